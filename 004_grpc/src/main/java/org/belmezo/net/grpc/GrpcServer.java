/*
 * Runs a Netty gRPC server whose fallback registry holds one definition for each registered
 * service, built from the service's descriptor annotation. Each call passes through INTERCEPTOR,
 * which stores a CallInfo in the gRPC Context. When the call starts, handler builds a Caller from
 * that info. dispatch then passes the caller, the request values and the received headers to the
 * service's resource. It turns a missing resource, an error result or an exception into an error
 * status on the call. Headers placed in CallInfo.toSend are merged into the first answer's
 * headers. start and stop share the instance lock.
 */
package org.belmezo.net.grpc;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.SocketAddress;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

import com.google.protobuf.Descriptors;
import com.google.protobuf.Descriptors.FileDescriptor;
import com.google.protobuf.Descriptors.ServiceDescriptor;
import com.google.protobuf.DynamicMessage;

import io.grpc.Context;
import io.grpc.Contexts;
import io.grpc.ForwardingServerCall;
import io.grpc.Grpc;
import io.grpc.Metadata;
import io.grpc.Server;
import io.grpc.ServerCall;
import io.grpc.ServerCallHandler;
import io.grpc.ServerInterceptor;
import io.grpc.ServerInterceptors;
import io.grpc.ServerServiceDefinition;
import io.grpc.Status;
import io.grpc.netty.shaded.io.grpc.netty.NettyServerBuilder;
import io.grpc.netty.shaded.io.netty.handler.ssl.SslContext;
import io.grpc.stub.ServerCalls;
import io.grpc.stub.StreamObserver;
import io.grpc.util.MutableHandlerRegistry;
import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.ObjectValue;

/**
 * The gRPC server behind a Listener: services are added to a registry, which the server consults
 * on each call, so services attached after start are served too.
 */
public class GrpcServer {
    /**
     * Native-data keys on a Caller: the response observer, the method's output type and the call's
     * CallInfo.
     */
    public static final String CALLER_OBSERVER = "observer";
    public static final String CALLER_OUTPUT = "outputType";
    public static final String CALLER_INFO = "callInfo";
    /**
     * Context key that carries the current call's CallInfo from INTERCEPTOR to caller, which runs
     * inside that context.
     */
    private static final Context.Key<CallInfo> CALL = Context.key("grpc-call");
    /**
     * Source of instanceId values; the first Caller gets 1 and each later one the next number,
     * across every server in the process.
     */
    private static final AtomicLong IDS = new AtomicLong();

    /**
     * Looked up on every call, so register can add services before or after start.
     */
    private final MutableHandlerRegistry registry = new MutableHandlerRegistry();
    private final InetSocketAddress address;
    private final int maxHeaderSize;
    private final int maxMessageSize;
    private final SslContext ssl;
    private Server server;

    /** Headers of one call: those received, and those to send with the first answer. */
    public static final class CallInfo {
        public final Metadata received;
        /**
         * sendHeaders merges this into the outgoing headers under this CallInfo's monitor when the
         * answer headers go out, so entries added after that point are not sent.
         */
        public final Metadata toSend = new Metadata();
        final SocketAddress remote;
        final SocketAddress local;

        CallInfo(Metadata received, SocketAddress remote, SocketAddress local) {
            this.received = received;
            this.remote = remote;
            this.local = local;
        }
    }

    private static final ServerInterceptor INTERCEPTOR = new ServerInterceptor() {
        @Override
        public <Q, R> ServerCall.Listener<Q> interceptCall(ServerCall<Q, R> call, Metadata headers,
                                                          ServerCallHandler<Q, R> next) {
            // The transport attributes may lack an address, in which case setAddress leaves that
            // record as it was.
            CallInfo info = new CallInfo(headers, call.getAttributes().get(Grpc.TRANSPORT_ATTR_REMOTE_ADDR),
                    call.getAttributes().get(Grpc.TRANSPORT_ATTR_LOCAL_ADDR));
            // Wraps the call so that the headers sent carry whatever had been put into toSend by
            // then.
            ServerCall<Q, R> withHeaders = new ForwardingServerCall.SimpleForwardingServerCall<Q, R>(call) {
                @Override
                public void sendHeaders(Metadata out) {
                    synchronized (info) {
                        out.merge(info.toSend);
                    }
                    super.sendHeaders(out);
                }
            };
            // Contexts.interceptCall runs the listener callbacks inside the new context, which is
            // how CALL.get() in caller finds this call's info.
            return Contexts.interceptCall(Context.current().withValue(CALL, info), withHeaders, headers, next);
        }
    };

    /** With a secureSocket, the server talks TLS; its key and trust stores are read here. */
    public GrpcServer(String host, int port, MapValue requestLimits, MapValue secureSocket) throws Exception {
        // The TLS context is built here, so a bad store path or password fails the constructor
        // rather than start.
        this.ssl = secureSocket == null ? null : GrpcSsl.server(secureSocket);
        // A null or empty host binds every local interface on the port.
        this.address = host == null || host.isEmpty() ? new InetSocketAddress(port) : new InetSocketAddress(host, port);
        // -1 marks a limit that was not given; start then keeps Netty's header default and raises
        // the message limit to Integer.MAX_VALUE.
        this.maxHeaderSize = limit(requestLimits, "maxHeaderSize");
        this.maxMessageSize = limit(requestLimits, "maxEntityBodySize");
    }

    private static int limit(MapValue limits, String name) {
        Object value = limits == null ? null : limits.get(name);
        // Only positive Long values count, clamped to int. 8192 gives 8192, 3000000000 gives
        // Integer.MAX_VALUE, and 0, a negative or a non-Long gives -1.
        return value instanceof Long && (Long) value > 0 ? (int) Math.min((Long) value, Integer.MAX_VALUE) : -1;
    }

    /**
     * Serves the service described by its ServiceDescriptorData annotation, picked in the descriptor
     * by its ServiceConfig name, else the attach name, else its type's name.
     */
    public void register(ObjectValue service, Object name) throws Exception {
        Object data = service.getType().getAnnotation(GrpcUtils.DESCRIPTOR_ANNOTATION);
        if (!(data instanceof MapValue)) {
            throw new IllegalArgumentException("service '" + service.getType().getName()
                    + "' has no ServiceDescriptorData annotation");
        }
        MapValue<?, ?> annotation = (MapValue<?, ?>) data;
        // The annotation holds the hex descriptor of the service's file, plus descMap with the
        // files it imports.
        FileDescriptor file = GrpcUtils.fileDescriptor(String.valueOf(annotation.get("descriptor")),
                (Map<?, ?>) annotation.get("descMap"));
        ServiceDescriptor descriptor = null;
        Object config = service.getType().getAnnotation(GrpcUtils.SERVICE_CONFIG_ANNOTATION);
        Object configName = config instanceof MapValue ? ((MapValue<?, ?>) config).get("name") : null;
        // The ServiceConfig name is used when it is a non-empty string, else the attach name when
        // it is a string, else the service type's name.
        String serviceName = configName instanceof String && !((String) configName).isEmpty() ? (String) configName
                : name instanceof String ? (String) name : service.getType().getName();
        for (ServiceDescriptor candidate : file.getServices()) {
            // A file with one service matches whatever the name; with several, the last service
            // whose simple name equals serviceName is kept.
            if (file.getServices().size() == 1 || candidate.getName().equals(serviceName)) {
                descriptor = candidate;
            }
        }
        if (descriptor == null) {
            throw new IllegalArgumentException("no service '" + serviceName + "' in the descriptor");
        }
        // Each method is served under its full name from the descriptor, and the whole definition
        // passes through INTERCEPTOR.
        ServerServiceDefinition.Builder builder = ServerServiceDefinition.builder(descriptor.getFullName());
        for (Descriptors.MethodDescriptor method : descriptor.getMethods()) {
            builder.addMethod(GrpcUtils.method(method), handler(service, method));
        }
        // MutableHandlerRegistry replaces an earlier definition with the same service name.
        registry.addService(ServerInterceptors.intercept(builder.build(), INTERCEPTOR));
    }

    private static ServerCallHandler<DynamicMessage, DynamicMessage> handler(ObjectValue service,
                                                                            Descriptors.MethodDescriptor method) {
        // Unary and server-streaming methods call the resource named after the method once, with
        // the decoded request. Client- and bidi-streaming methods call onMessage for each message
        // and then onComplete.
        if (!method.isClientStreaming()) {
            if (method.isServerStreaming()) {
                return ServerCalls.asyncServerStreamingCall((request, observer) -> dispatch(service,
                        method.getName(), observer, caller(observer, method), GrpcUtils.fromMessage(request)));
            }
            return ServerCalls.asyncUnaryCall((request, observer) -> dispatch(service, method.getName(), observer,
                    caller(observer, method), GrpcUtils.fromMessage(request)));
        }
        // One Caller is made when the stream opens and is shared by every onMessage, onError and
        // onComplete of that call.
        ServerCalls.BidiStreamingMethod<DynamicMessage, DynamicMessage> streaming = observer -> {
            ObjectValue caller = caller(observer, method);
            return new StreamObserver<DynamicMessage>() {
                @Override
                public void onNext(DynamicMessage message) {
                    dispatch(service, "onMessage", observer, caller, GrpcUtils.fromMessage(message));
                }

                @Override
                public void onError(Throwable t) {
                    // The result of onError, and a missing onError resource, are both ignored
                    // here.
                    GrpcUtils.invoke(service, "onError", caller, GrpcUtils.error(Status.fromThrowable(t)));
                }

                @Override
                public void onCompleted() {
                    // onComplete gets the caller and headers, and a service without onComplete
                    // fails the call with UNIMPLEMENTED.
                    dispatch(service, "onComplete", observer, caller);
                }
            };
        };
        // Client streaming reuses the same lambda through a method reference, as both shapes take
        // the response observer and return the request observer.
        return method.isServerStreaming() ? ServerCalls.asyncBidiStreamingCall(streaming)
                : ServerCalls.asyncClientStreamingCall(streaming::invoke);
    }

    private static ObjectValue caller(StreamObserver<DynamicMessage> observer, Descriptors.MethodDescriptor method) {
        // Must run inside the call's context: CALL.get() reads the info set by INTERCEPTOR, and
        // that info is dereferenced below.
        ObjectValue caller = GrpcUtils.newObject("Caller");
        CallInfo info = CALL.get();
        caller.addNativeData(CALLER_OBSERVER, observer);
        caller.addNativeData(CALLER_OUTPUT, method.getOutputType());
        caller.addNativeData(CALLER_INFO, info);
        caller.set("instanceId", IDS.incrementAndGet());
        setAddress((MapValue) caller.get("remoteDetails"), info.remote);
        setAddress((MapValue) caller.get("local"), info.local);
        return caller;
    }

    @SuppressWarnings("unchecked")
    private static void setAddress(MapValue record, SocketAddress address) {
        // Other address kinds leave host and port as the record already had them.
        if (address instanceof InetSocketAddress) {
            record.put("host", ((InetSocketAddress) address).getHostString());
            record.put("port", (long) ((InetSocketAddress) address).getPort());
        }
    }

    /** Calls the resource with the caller, the values and the received headers; a failure ends the call. */
    private static void dispatch(ObjectValue service, String resource, StreamObserver<DynamicMessage> observer,
                                 ObjectValue caller, Object... values) {
        // Arguments are laid out as caller, then the values, then a Headers object built from the
        // received headers. A unary request gives [caller, request, headers], which invoke trims
        // to the resource's parameter count.
        Object[] args = new Object[values.length + 2];
        args[0] = caller;
        System.arraycopy(values, 0, args, 1, values.length);
        args[args.length - 1] = GrpcUtils.newHeaders(((CallInfo) caller.getNativeData(CALLER_INFO)).received);
        Status failure;
        try {
            Object result = GrpcUtils.invoke(service, resource, args);
            // A normal result ends here; only a missing resource, an error value or a thrown
            // exception fails the call.
            if (result == GrpcUtils.NO_RESOURCE) {
                failure = Status.UNIMPLEMENTED.withDescription("no resource '" + resource + "' in the service");
            } else if (result instanceof ErrorValue) {
                failure = Status.INTERNAL.withDescription(((ErrorValue) result).getMessage());
            } else {
                return;
            }
        } catch (Throwable e) {
            // An exception without a message gives the description "null" through String.valueOf.
            failure = Status.INTERNAL.withDescription(String.valueOf(e.getMessage()));
        }
        try {
            // Holding the observer's monitor serialises this error with any other code that locks
            // the same observer.
            synchronized (observer) {
                observer.onError(failure.asRuntimeException());
            }
        } catch (IllegalStateException closed) {
            // the resource had already ended the call
        }
    }

    public synchronized void start() throws IOException {
        // Repeated starts do nothing while running; after stop, a new server is built with the
        // same registry and settings.
        if (server == null) {
            NettyServerBuilder builder = NettyServerBuilder.forAddress(address).fallbackHandlerRegistry(registry);
            if (maxHeaderSize > 0) {
                builder.maxInboundMetadataSize(maxHeaderSize);
            }
            // Without a message limit, the inbound size is raised to Integer.MAX_VALUE instead of
            // gRPC's 4 MiB default.
            builder.maxInboundMessageSize(maxMessageSize > 0 ? maxMessageSize : Integer.MAX_VALUE);
            if (ssl != null) {
                builder.sslContext(ssl);
            }
            server = builder.build().start();
        }
    }

    public synchronized void stop() throws InterruptedException {
        if (server != null) {
            // Cancels calls in flight and waits at most five seconds. The reference is cleared
            // even when the wait times out, but an interrupt leaves it set.
            server.shutdownNow().awaitTermination(5, TimeUnit.SECONDS);
            server = null;
        }
    }
}
