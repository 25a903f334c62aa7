/*
 * Tests the grpc module end to end over real sockets: its Listener serving services built here,
 * its Client calling a plain grpc-java server, choosing a service by config, TLS with and without
 * client certificates, and error reasons. One protobuf file for package demo is built in code; its
 * serialized bytes in hex go to the module as the service descriptor, while the same descriptor
 * drives DynamicMessage marshallers on the grpc-java side. Svc plays a user service or callback:
 * it answers through a Caller when given one and otherwise records what it received. Listener
 * tests take a free port, attach, start, call and then stop.
 */
package ballerina.grpc;

import static com.google.protobuf.DescriptorProtos.FieldDescriptorProto.Type.*;
import static org.junit.jupiter.api.Assertions.*;

import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HexFormat;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import com.google.protobuf.DescriptorProtos.*;
import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.Descriptors.FileDescriptor;
import com.google.protobuf.DynamicMessage;
import com.google.protobuf.Int64Value;
import com.google.protobuf.WrappersProto;
import io.grpc.*;
import io.grpc.protobuf.ProtoUtils;
import io.grpc.stub.ClientCalls;
import io.grpc.stub.MetadataUtils;
import io.grpc.stub.ServerCalls;
import io.grpc.stub.StreamObserver;
import org.belmezo.jvm.scheduling.Scheduler;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.*;
import org.belmezo.jvm.values.*;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class GrpcTest {
    /**
     * Hex of the serialized hello.proto, the form the module takes as descriptor data.
     */
    static String hex;
    static FileDescriptor fd;
    /**
     * One strand shared by every test for calls into module objects.
     */
    static Strand s = new Strand(new Scheduler(1, false));

    @BeforeAll
    static void init() throws Exception {
        // Runs the grpc module's main once before any test.
        ___init.main(new String[0]);
        String sv = ".google.protobuf.StringValue";
        // Person has one field of each of four scalar kinds; Hello has unary, server-streaming,
        // bidi, message and client-streaming methods, plus missing, which the plain server does
        // not register, and fail, which it answers with an error.
        FileDescriptorProto p = FileDescriptorProto.newBuilder().setName("hello.proto").setPackage("demo")
                .addDependency("google/protobuf/wrappers.proto")
                .addMessageType(DescriptorProto.newBuilder().setName("Person").addField(f("name", 1, TYPE_STRING))
                        .addField(f("age", 2, TYPE_INT64)).addField(f("score", 3, TYPE_DOUBLE)).addField(f("ok", 4, TYPE_BOOL)))
                .addService(ServiceDescriptorProto.newBuilder().setName("Hello")
                        .addMethod(rpc("hello", sv, sv, false, false)).addMethod(rpc("lots", sv, sv, false, true))
                        .addMethod(rpc("chat", sv, sv, true, true)).addMethod(rpc("greet", ".demo.Person", ".demo.Person", false, false))
                        .addMethod(rpc("sum", ".google.protobuf.Int64Value", ".google.protobuf.Int64Value", true, false))
                        .addMethod(rpc("missing", sv, sv, false, false)).addMethod(rpc("fail", sv, sv, false, false))).build();
        hex = HexFormat.of().formatHex(p.toByteArray());
        // The wrappers file is given as a dependency because the methods use StringValue and
        // Int64Value.
        fd = FileDescriptor.buildFrom(p, new FileDescriptor[] {WrappersProto.getDescriptor()});
    }

    static FieldDescriptorProto f(String n, int i, FieldDescriptorProto.Type t) {
        return FieldDescriptorProto.newBuilder().setName(n).setNumber(i).setType(t).build();
    }

    /**
     * cs and ss set client and server streaming.
     */
    static MethodDescriptorProto rpc(String n, String in, String out, boolean cs, boolean ss) {
        return MethodDescriptorProto.newBuilder().setName(n).setInputType(in).setOutputType(out)
                .setClientStreaming(cs).setServerStreaming(ss).build();
    }

    /**
     * Builds a grpc-java method for a Hello method: both streaming flags give BIDI_STREAMING,
     * client only CLIENT_STREAMING, server only SERVER_STREAMING, neither UNARY. The marshallers
     * parse into DynamicMessage of the method's input and output types, so no generated classes
     * are needed.
     */
    static MethodDescriptor<DynamicMessage, DynamicMessage> m(String n) {
        var md = fd.findServiceByName("Hello").findMethodByName(n);
        var t = md.isClientStreaming() ? (md.isServerStreaming() ? MethodDescriptor.MethodType.BIDI_STREAMING
                : MethodDescriptor.MethodType.CLIENT_STREAMING) : (md.isServerStreaming()
                ? MethodDescriptor.MethodType.SERVER_STREAMING : MethodDescriptor.MethodType.UNARY);
        return MethodDescriptor.<DynamicMessage, DynamicMessage>newBuilder().setType(t).setFullMethodName("demo.Hello/" + n)
                .setRequestMarshaller(ProtoUtils.marshaller(DynamicMessage.getDefaultInstance(md.getInputType())))
                .setResponseMarshaller(ProtoUtils.marshaller(DynamicMessage.getDefaultInstance(md.getOutputType()))).build();
    }

    /**
     * Sets the value field of a wrapper message such as StringValue or Int64Value.
     */
    static DynamicMessage wrap(Descriptor d, Object v) {
        return DynamicMessage.newBuilder(d).setField(d.findFieldByName("value"), v).build();
    }

    /**
     * hello's input type is StringValue, so this wraps a string request.
     */
    static DynamicMessage str(String v) {
        return wrap(fd.findServiceByName("Hello").findMethodByName("hello").getInputType(), v);
    }

    /**
     * Builds a map from alternating keys and values: map("a", 1) gives {a=1}.
     */
    static MapValue<String, Object> map(Object... kv) {
        MapValue<String, Object> map = new MapValueImpl<>();
        for (int i = 0; i < kv.length; i += 2) {
            map.put((String) kv[i], kv[i + 1]);
        }
        return map;
    }

    static Object val(DynamicMessage msg) {
        return msg.getField(msg.getDescriptorForType().findFieldByName("value"));
    }

    /**
     * Lets the OS pick a port, closes the socket and returns the number for a listener or server
     * to bind.
     */
    static int freePort() throws Exception {
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        }
    }

    /** A service whose resources answer through the Caller, or record what they get. */
    static class Svc extends AbstractObjectValue {
        /**
         * Calls that come without a Caller are recorded here as name:firstArg and polled by the
         * tests with a timeout.
         */
        final BlockingQueue<Object> got = new LinkedBlockingQueue<>();

        /**
         * Each resource string is a digit for the parameter count followed by the name: 3hello
         * declares hello with three parameters, 0onComplete declares onComplete with none.
         */
        Svc(String... resources) {
            // Named Hello to match the service in the descriptor.
            super(new BServiceType("Hello", new BPackage("test", "grpc", ""), 0));
            BServiceType t = (BServiceType) getType();
            AttachedFunction[] fns = new AttachedFunction[resources.length];
            for (int i = 0; i < fns.length; i++) {
                fns[i] = new AttachedFunction(resources[i].substring(1), t,
                        new BFunctionType(new BType[resources[i].charAt(0) - '0'], BTypes.typeNull), 1);
            }
            // The descriptor reaches the module as a ServiceDescriptorData annotation stored under
            // the service type's name.
            MapValue<String, Object> data = new ___init().createRecordValue("ServiceDescriptorData");
            data.put("descriptor", hex);
            MapValue<String, Object> annots = new MapValueImpl<>();
            annots.put("Hello", map("ballerina/grpc:ServiceDescriptorData", data));
            t.setAttachedFuncsAndProcessAnnots(annots, s, t, fns);
        }

        @Override
        public Object call(Strand st, String n, Object... a) {
            ObjectValue c = a.length > 0 && a[0] instanceof Caller ? (ObjectValue) a[0] : null;
            if (c == null) {
                // Callback path: onMessage with Hi Bob records onMessage:Hi Bob, and onComplete
                // with no arguments records onComplete:.
                got.add(n + ":" + (a.length > 0 ? a[0] : ""));
                return null;
            }
            switch (n) {
                case "hello":
                    // Replies with the request text and the x-id header, which reads as null when
                    // the client sent none.
                    c.call(st, "send", "Hello " + a[2] + " " + ((ObjectValue) a[4]).call(st, "get", "x-id", true), true, null, false);
                    break;
                case "lots":
                    c.call(st, "send", a[2] + "1", true, null, false);
                    c.call(st, "send", a[2] + "2", true, null, false);
                    break;
                case "onMessage":
                    // Each bidi message is echoed at once without completing; the stream ends when
                    // onComplete falls through to complete.
                    return c.call(st, "send", "echo:" + a[2], true, null, false);
                default:
            }
            // Reached by hello and lots after they send, and by any other resource such as
            // onComplete, which completes the call.
            return c.call(st, "complete");
        }

        public Object get(String k) { return null; }

        public void set(String k, Object v) { }
    }

    @Test
    void listenerServesUnaryStreamingAndBidiThenStops() throws Exception {
        int port = freePort();
        // Port and config go as value/flag pairs; a null config gives a plain-text listener.
        ObjectValue listener = new ___init().createObjectValue("Listener", new Scheduler(1, false), null, null,
                new Object[] {(long) port, true, null, true});
        // hello, lots and onMessage are declared with three parameters and onComplete with two.
        assertNull(listener.call(s, "__attach", new Svc("3hello", "3lots", "3onMessage", "2onComplete"), true, null, true));
        assertNull(listener.call(s, "__start"));
        // The 16 MiB inbound limit lets the client take the 5 MiB reply, which grpc-java's default
        // 4 MiB limit would refuse.
        ManagedChannel ch = ManagedChannelBuilder.forAddress("127.0.0.1", port).usePlaintext()
                .maxInboundMessageSize(16 << 20).build();
        Metadata h = new Metadata();
        h.put(Metadata.Key.of("x-id", Metadata.ASCII_STRING_MARSHALLER), "7");
        Channel withH = ClientInterceptors.intercept(ch, MetadataUtils.newAttachHeadersInterceptor(h));
        // Only withH carries x-id 7, so the reply is Hello Alice 7.
        assertEquals("Hello Alice 7", val(ClientCalls.blockingUnaryCall(withH, m("hello"), CallOptions.DEFAULT, str("Alice"))));
        // 5 << 20 is 5,242,880 characters; the reply adds Hello and a space (6), one space (1) and
        // null (4) for the missing header, 11 in all.
        String big = "x".repeat(5 << 20);
        assertEquals(big.length() + 11,
                ((String) val(ClientCalls.blockingUnaryCall(ch, m("hello"), CallOptions.DEFAULT, str(big)))).length());
        // lots sends a1 and a2 and then completes, so the iterator ends after two.
        Iterator<DynamicMessage> lots = ClientCalls.blockingServerStreamingCall(ch, m("lots"), CallOptions.DEFAULT, str("a"));
        assertEquals("a1", val(lots.next()));
        assertEquals("a2", val(lots.next()));
        assertFalse(lots.hasNext());
        BlockingQueue<Object> answers = new LinkedBlockingQueue<>();
        StreamObserver<DynamicMessage> req = ClientCalls.asyncBidiStreamingCall(ch.newCall(m("chat"), CallOptions.DEFAULT),
                new StreamObserver<DynamicMessage>() {
                    public void onNext(DynamicMessage v) { answers.add(val(v)); }
                    public void onError(Throwable t) { answers.add(t); }
                    public void onCompleted() { answers.add("done"); }
                });
        // Waiting for echo:x before sending y shows each message is answered when it arrives, not
        // after the client finishes.
        req.onNext(str("x"));
        assertEquals("echo:x", answers.poll(5, TimeUnit.SECONDS));
        req.onNext(str("y"));
        req.onCompleted();
        assertEquals("echo:y", answers.poll(5, TimeUnit.SECONDS));
        // done comes from onComplete, after the client half-closes.
        assertEquals("done", answers.poll(5, TimeUnit.SECONDS));
        assertNull(listener.call(s, "__stop"));
        // After __stop the port takes no calls, which the client sees as UNAVAILABLE.
        StatusRuntimeException e = assertThrows(StatusRuntimeException.class,
                () -> ClientCalls.blockingUnaryCall(ch, m("hello"), CallOptions.DEFAULT, str("Bob")));
        assertEquals(Status.Code.UNAVAILABLE, e.getStatus().getCode());
        ch.shutdownNow();
    }

    @Test
    void clientCallsAPlainServer() throws Exception {
        int port = freePort();
        Descriptor i64 = fd.findServiceByName("Hello").findMethodByName("sum").getInputType();
        // A plain grpc-java server: hello prefixes Hi, greet echoes the Person, fail answers
        // NOT_FOUND with a description, and sum adds up each Int64Value and replies once at the
        // end; missing is not registered.
        ServerServiceDefinition def = ServerServiceDefinition.builder("demo.Hello")
                .addMethod(m("hello"), ServerCalls.asyncUnaryCall((r, o) -> { o.onNext(str("Hi " + val(r))); o.onCompleted(); }))
                .addMethod(m("greet"), ServerCalls.asyncUnaryCall((r, o) -> { o.onNext(r); o.onCompleted(); }))
                .addMethod(m("fail"), ServerCalls.asyncUnaryCall((r, o) -> o.onError(Status.NOT_FOUND.withDescription("no such user").asException())))
                .addMethod(m("sum"), ServerCalls.asyncClientStreamingCall(o -> new StreamObserver<DynamicMessage>() {
                    long total;
                    public void onNext(DynamicMessage v) { total += (Long) val(v); }
                    public void onError(Throwable t) { }
                    public void onCompleted() { o.onNext(wrap(i64, total)); o.onCompleted(); }
                })).build();
        // Adds the response header x-srv: 1 to every call so the module's header object can be
        // checked.
        Server server = ServerBuilder.forPort(port).addService(ServerInterceptors.intercept(def, new ServerInterceptor() {
            public <Q, R> ServerCall.Listener<Q> interceptCall(ServerCall<Q, R> call, Metadata md, ServerCallHandler<Q, R> next) {
                return next.startCall(new ForwardingServerCall.SimpleForwardingServerCall<Q, R>(call) {
                    public void sendHeaders(Metadata out) {
                        out.put(Metadata.Key.of("x-srv", Metadata.ASCII_STRING_MARSHALLER), "1");
                        super.sendHeaders(out);
                    }
                }, md);
            }
        })).build().start();
        try {
            ObjectValue client = new ___init().createObjectValue("Client", new Scheduler(1, false), null, null,
                    new Object[] {"http://127.0.0.1:" + port, true, null, true});
            // A blocking stub built from the hex descriptor; the Svc with no resources only fills
            // the service argument.
            assertNull(client.call(s, "initStub", new Svc(), true, "blocking", true, hex, true, new MapValueImpl<>(), true));
            // blockingExecute returns the reply at index 0 and the response headers at index 1.
            ArrayValue res = (ArrayValue) client.call(s, "blockingExecute", "demo.Hello/hello", true, "Alice", true, null, false);
            assertEquals("Hi Alice", res.get(0));
            assertEquals("1", ((ObjectValue) res.get(1)).call(s, "get", "x-srv", true));
            MapValue<String, Object> person = map("name", "Ann", "age", 30L, "score", 1.5, "ok", true);
            // The Person goes out as a map and comes back equal, so all four field kinds survive
            // both conversions.
            assertEquals(person, ((ArrayValue) client.call(s, "blockingExecute", "demo.Hello/greet", true, person, true, null, false)).get(0));
            // The client hands this callback no Caller, so its calls are recorded.
            Svc callback = new Svc("2onMessage", "1onError", "0onComplete");
            assertNull(client.call(s, "nonBlockingExecute", "demo.Hello/hello", true, "Bob", true, callback, true, null, false));
            assertEquals("onMessage:Hi Bob", callback.got.poll(5, TimeUnit.SECONDS));
            assertEquals("onComplete:", callback.got.poll(5, TimeUnit.SECONDS));
            // Client streaming: 1 and 2 go out, complete half-closes, and the server's single
            // reply 3 reaches onMessage.
            ObjectValue stream = (ObjectValue) client.call(s, "streamingExecute", "demo.Hello/sum", true, callback, true, null, false);
            stream.call(s, "send", 1L, true);
            stream.call(s, "send", 2L, true);
            stream.call(s, "complete");
            assertEquals("onMessage:3", callback.got.poll(5, TimeUnit.SECONDS));
            // missing is in the descriptor but not on the server, so the call fails with
            // UnimplementedError.
            ErrorValue e = (ErrorValue) client.call(s, "blockingExecute", "demo.Hello/missing", true, "x", true, null, false);
            assertEquals("{ballerina/grpc}UnimplementedError", e.getReason());
            e = (ErrorValue) client.call(s, "blockingExecute", "demo.Hello/fail", true, "x", true, null, false);
            // NOT_FOUND becomes NotFoundError, and the status description becomes the detail
            // message.
            assertEquals("{ballerina/grpc}NotFoundError", e.getReason());
            assertEquals("no such user", ((Map<?, ?>) e.getDetails()).get("message"));
        } finally {
            server.shutdownNow();
        }
    }

    @Test
    void serviceConfigNamePicksTheServiceInTheDescriptor() throws Exception {
        String i64 = ".google.protobuf.Int64Value";
        // Two services in one descriptor have the same add method; the ServiceConfig name Adder
        // decides which one the listener serves.
        FileDescriptorProto p = FileDescriptorProto.newBuilder().setName("adder.proto").setPackage("demo")
                .addDependency("google/protobuf/wrappers.proto")
                .addService(ServiceDescriptorProto.newBuilder().setName("Other").addMethod(rpc("add", i64, i64, false, false)))
                .addService(ServiceDescriptorProto.newBuilder().setName("Adder").addMethod(rpc("add", i64, i64, false, false)))
                .build();
        // The type is named MyAdder, which matches neither service, and the annotation map is
        // keyed by that name.
        BServiceType t = new BServiceType("MyAdder", new BPackage("test", "grpc", ""), 0);
        MapValue<String, Object> data = new ___init().createRecordValue("ServiceDescriptorData");
        data.put("descriptor", HexFormat.of().formatHex(p.toByteArray()));
        MapValue<String, Object> config = new ___init().createRecordValue("GrpcServiceConfig");
        config.put("name", "Adder");
        t.setAttachedFuncsAndProcessAnnots(map("MyAdder", map("ballerina/grpc:ServiceDescriptorData", data,
                "ballerina/grpc:ServiceConfig", config)), s, t, new AttachedFunction[] {
                    new AttachedFunction("add", t, new BFunctionType(new BType[3], BTypes.typeNull), 1)});
        // Adds one to the request at a[2] and completes, so 41 must come back as 42.
        ObjectValue adder = new AbstractObjectValue(t) {
            public Object call(Strand st, String n, Object... a) {
                ((ObjectValue) a[0]).call(st, "send", (Long) a[2] + 1, true, null, false);
                return ((ObjectValue) a[0]).call(st, "complete");
            }

            public Object get(String k) { return null; }

            public void set(String k, Object v) { }
        };
        int port = freePort();
        ObjectValue listener = new ___init().createObjectValue("Listener", new Scheduler(1, false), null, null,
                new Object[] {(long) port, true, null, true});
        assertNull(listener.call(s, "__attach", adder, true, null, true));
        assertNull(listener.call(s, "__start"));
        ManagedChannel ch = ManagedChannelBuilder.forAddress("127.0.0.1", port).usePlaintext().build();
        // A generated Int64Value marshaller works here because the descriptor's add uses that
        // wrapper type.
        MethodDescriptor<Int64Value, Int64Value> add = MethodDescriptor.<Int64Value, Int64Value>newBuilder()
                .setType(MethodDescriptor.MethodType.UNARY).setFullMethodName("demo.Adder/add")
                .setRequestMarshaller(ProtoUtils.marshaller(Int64Value.getDefaultInstance()))
                .setResponseMarshaller(ProtoUtils.marshaller(Int64Value.getDefaultInstance())).build();
        try {
            assertEquals(42L, ClientCalls.blockingUnaryCall(ch, add, CallOptions.DEFAULT, Int64Value.of(41)).getValue());
        } finally {
            ch.shutdownNow();
            listener.call(s, "__stop");
        }
    }

    @Test
    void secureSocketsMakeListenerAndClientTalkTls() throws Exception {
        Path dir = Files.createTempDirectory("grpc-tls");
        String key = dir.resolve("key.p12").toString(), trust = dir.resolve("trust.p12").toString();
        String cert = dir.resolve("key.cer").toString();
        keytool("-genkeypair", "-alias", "srv", "-keyalg", "RSA", "-dname", "CN=localhost", "-ext", "SAN=ip:127.0.0.1",
                "-storetype", "PKCS12", "-keystore", key, "-storepass", "secret");
        keytool("-exportcert", "-alias", "srv", "-keystore", key, "-storepass", "secret", "-file", cert);
        keytool("-importcert", "-noprompt", "-alias", "srv", "-file", cert, "-storetype", "PKCS12", "-keystore", trust,
                "-storepass", "secret");
        MapValue<String, Object> serverSocket = new ___init().createRecordValue("ServiceSecureSocket");
        // With a wrong key store password, building or starting the listener throws.
        serverSocket.put("keyStore", store(key, "wrong"));
        assertThrows(ErrorValue.class, () -> secureListener(freePort(), serverSocket));
        serverSocket.put("keyStore", store(key, "secret"));
        int port = freePort();
        ObjectValue listener = secureListener(port, serverSocket);
        MapValue<String, Object> clientSocket = new ___init().createRecordValue("SecureSocket");
        clientSocket.put("trustStore", store(trust, "secret"));
        try {
            // No x-id header is sent, so the reply ends in null; a client with no secure socket
            // cannot talk to the TLS listener.
            assertEquals("Hello Alice null", secureCall(port, clientSocket));
            assertTrue(secureCall(port, null) instanceof ErrorValue);
        } finally {
            listener.call(s, "__stop");
        }
        // Once client verification is required, a client without a key store is refused; giving it
        // the server's own key, which the trust store trusts, lets it through.
        serverSocket.put("sslVerifyClient", "require");
        serverSocket.put("trustStore", store(trust, "secret"));
        // port is set to a new free port within the same statement.
        listener = secureListener(port = freePort(), serverSocket);
        try {
            assertTrue(secureCall(port, clientSocket) instanceof ErrorValue);
            clientSocket.put("keyStore", store(key, "secret"));
            assertEquals("Hello Alice null", secureCall(port, clientSocket));
        } finally {
            listener.call(s, "__stop");
        }
    }

    /**
     * Runs the JDK's keytool with the given arguments and fails the test on a non-zero exit.
     */
    static void keytool(String... args) throws Exception {
        String[] command = new String[args.length + 1];
        command[0] = Path.of(System.getProperty("java.home"), "bin", "keytool").toString();
        System.arraycopy(args, 0, command, 1, args.length);
        assertEquals(0, new ProcessBuilder(command).inheritIO().start().waitFor());
    }

    static MapValue<String, Object> store(String path, String password) {
        // Stores come from the crypto module's KeyStore record.
        MapValue<String, Object> store = new ballerina.crypto.___init().createRecordValue("KeyStore");
        store.put("path", path);
        store.put("password", password);
        return store;
    }

    /**
     * Builds a Listener whose ServiceEndpointConfiguration carries the given secure socket,
     * attaches a hello-only Svc and starts it.
     */
    static ObjectValue secureListener(int port, MapValue<String, Object> secureSocket) {
        MapValue<String, Object> config = new ___init().createRecordValue("ServiceEndpointConfiguration");
        config.put("secureSocket", secureSocket);
        ObjectValue listener = new ___init().createObjectValue("Listener", new Scheduler(1, false), null, null,
                new Object[] {(long) port, true, config, true});
        assertNull(listener.call(s, "__attach", new Svc("3hello"), true, null, true));
        assertNull(listener.call(s, "__start"));
        return listener;
    }

    /** The answer to hello("Alice") from a client on https with the given secureSocket, or its error. */
    static Object secureCall(int port, MapValue<String, Object> secureSocket) {
        // A null secureSocket leaves the client config with none.
        MapValue<String, Object> config = new ___init().createRecordValue("ClientEndpointConfig");
        config.put("secureSocket", secureSocket);
        ObjectValue client = new ___init().createObjectValue("Client", new Scheduler(1, false), null, null,
                new Object[] {"https://127.0.0.1:" + port, true, config, true});
        assertNull(client.call(s, "initStub", new Svc(), true, "blocking", true, hex, true, new MapValueImpl<>(), true));
        Object res = client.call(s, "blockingExecute", "demo.Hello/hello", true, "Alice", true, null, false);
        // A successful call returns an array whose first item is the reply; an error comes back as
        // is.
        return res instanceof ArrayValue ? ((ArrayValue) res).get(0) : res;
    }

    @Test
    void badDescriptorAndUnknownMethodGiveErrors() {
        ObjectValue client = new ___init().createObjectValue("Client", new Scheduler(1, false), null, null,
                new Object[] {"http://127.0.0.1:1", true, null, true});
        // zz holds characters that are not hex, so initStub fails with InternalError, and a later
        // call on the same client fails the same way.
        ErrorValue e = (ErrorValue) client.call(s, "initStub", new Svc(), true, "blocking", true, "zz", true, new MapValueImpl<>(), true);
        assertEquals("{ballerina/grpc}InternalError", e.getReason());
        e = (ErrorValue) client.call(s, "blockingExecute", "demo.Hello/hello", true, "x", true, null, false);
        assertEquals("{ballerina/grpc}InternalError", e.getReason());
    }

    @Test
    void prepareErrorKnownAndUnknownReason() {
        // A known reason builds an error whose details carry the message; an unknown reason throws
        // instead of returning an error.
        ErrorValue e = (ErrorValue) grpc_errors.prepareError(s, "{ballerina/grpc}InternalError", true, "boom", true, null, false);
        assertEquals("boom", ((Map<?, ?>) e.getDetails()).get("message"));
        assertThrows(ErrorValue.class, () -> grpc_errors.prepareError(s, "{ballerina/grpc}Nope", true, "x", true, null, false));
    }
}
