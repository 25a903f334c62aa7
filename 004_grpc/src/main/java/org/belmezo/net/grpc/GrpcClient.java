/*
 * Holds the outbound side of a gRPC client. The constructor opens one Netty channel to the URL's
 * host and port, using plaintext unless the scheme is https. initStub then indexes every method of
 * a descriptor file's services. Callers fetch a method with method and open a call with newCall,
 * which attaches the outgoing headers and writes the answer's headers into a shared
 * AtomicReference. The observer from callback hands answers to a callback service. The method map
 * and stub type are guarded by the instance lock, and every call shares the one channel until
 * shutdown.
 */
package org.belmezo.net.grpc;

import java.net.URI;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import com.google.protobuf.Descriptors;
import com.google.protobuf.DynamicMessage;

import io.grpc.CallOptions;
import io.grpc.Channel;
import io.grpc.ClientCall;
import io.grpc.ClientInterceptors;
import io.grpc.ManagedChannel;
import io.grpc.Metadata;
import io.grpc.Status;
import io.grpc.netty.shaded.io.grpc.netty.NettyChannelBuilder;
import io.grpc.stub.MetadataUtils;
import io.grpc.stub.StreamObserver;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.ObjectValue;

/**
 * The connection behind a Client and the methods of its stub, found by full method name
 * ("package.Service/method").
 */
public class GrpcClient {
    /**
     * Native-data key under which the Client object holds this instance; of reads it back.
     */
    public static final String CLIENT = "client";
    private final ManagedChannel channel;
    private final long timeoutInMillis;
    /**
     * Filled by initStub and read by method, both under the instance lock, so a lookup sees either
     * none or all of one file's methods.
     */
    private final Map<String, Descriptors.MethodDescriptor> methods = new HashMap<>();
    private String stubType;

    /** On https, a secureSocket gives the trust and key to use, else the JDK's trust applies. */
    public GrpcClient(String url, long timeoutInMillis, MapValue secureSocket) throws Exception {
        URI uri = URI.create(url);
        boolean secure = "https".equalsIgnoreCase(uri.getScheme());
        int port = uri.getPort() > 0 ? uri.getPort() : secure ? 443 : 80;
        NettyChannelBuilder builder = NettyChannelBuilder.forAddress(uri.getHost(), port);
        if (secure && secureSocket != null) {
            builder.sslContext(GrpcSsl.client(secureSocket));
        }
        // Only non-https schemes switch to plaintext; an https channel without a secureSocket
        // still uses TLS with the builder's default context.
        this.channel = secure ? builder.build() : builder.usePlaintext().build();
        this.timeoutInMillis = timeoutInMillis;
    }

    public static GrpcClient of(ObjectValue client) {
        return (GrpcClient) client.getNativeData(CLIENT);
    }

    /**
     * A later call adds to the map and overwrites entries with the same key, but never removes
     * methods added from an earlier file.
     */
    public synchronized void initStub(String type, Descriptors.FileDescriptor file) {
        stubType = type;
        for (Descriptors.ServiceDescriptor service : file.getServices()) {
            for (Descriptors.MethodDescriptor method : service.getMethods()) {
                // Method Add in service pkg.Calc is stored as "pkg.Calc/Add", the form that method
                // expects.
                methods.put(service.getFullName() + "/" + method.getName(), method);
            }
        }
    }

    public synchronized String stubType() {
        return stubType;
    }

    public synchronized Descriptors.MethodDescriptor method(String methodId) {
        Descriptors.MethodDescriptor method = methods.get(methodId);
        if (method == null) {
            // An unknown id becomes the module's INTERNAL error instead of a null result.
            throw GrpcUtils.error(Status.Code.INTERNAL.value(), "no method '" + methodId + "' in the client's stub");
        }
        return method;
    }

    /** A new call sending the given headers and keeping the headers of the answer in received. */
    public ClientCall<DynamicMessage, DynamicMessage> newCall(Descriptors.MethodDescriptor method, Object headers,
                                                              AtomicReference<Metadata> received, boolean deadline) {
        // Interceptors are built per call, so each call sends its own headers and records the
        // answer's headers in its own received reference; trailers go into a fresh reference that
        // nothing reads.
        Channel intercepted = ClientInterceptors.intercept(channel,
                MetadataUtils.newAttachHeadersInterceptor(GrpcUtils.toMetadata(headers)),
                MetadataUtils.newCaptureMetadataInterceptor(received, new AtomicReference<>()));
        CallOptions options = CallOptions.DEFAULT;
        // A deadline is set only when asked for and the timeout is positive. A timeout of 0 leaves
        // the call without one, while 5000 ends it after five seconds with DEADLINE_EXCEEDED.
        if (deadline && timeoutInMillis > 0) {
            options = options.withDeadlineAfter(timeoutInMillis, TimeUnit.MILLISECONDS);
        }
        return intercepted.newCall(GrpcUtils.method(method), options);
    }

    /** Answers of a non-blocking or streaming call, handed to the callback service's resources. */
    public static StreamObserver<DynamicMessage> callback(ObjectValue service, AtomicReference<Metadata> received) {
        return new StreamObserver<DynamicMessage>() {
            @Override
            public void onNext(DynamicMessage message) {
                // received is read on each message, so it relies on gRPC delivering the answer
                // headers before the first message.
                GrpcUtils.invoke(service, "onMessage", GrpcUtils.fromMessage(message),
                        GrpcUtils.newHeaders(received.get()));
            }

            @Override
            public void onError(Throwable t) {
                // The failure status becomes the module error; onError gets only that error and no
                // headers.
                GrpcUtils.invoke(service, "onError", GrpcUtils.error(Status.fromThrowable(t)));
            }

            @Override
            public void onCompleted() {
                GrpcUtils.invoke(service, "onComplete");
            }
        };
    }

    public void shutdown() {
        // Cancels calls in flight and returns without waiting for them to end.
        channel.shutdownNow();
    }
}
