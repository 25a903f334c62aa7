/*
 * Starts a unary or server-streaming gRPC call and returns at once. Responses go to an observer
 * built from the callback service and the shared reference for received headers. Only failures
 * during setup, such as an unknown method id or a payload that cannot be converted, come back from
 * this method as an error value.
 */
package org.belmezo.net.grpc.nativeimpl.client;

import java.util.concurrent.atomic.AtomicReference;

import com.google.protobuf.Descriptors;
import com.google.protobuf.DynamicMessage;

import io.grpc.ClientCall;
import io.grpc.Metadata;
import io.grpc.stub.ClientCalls;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.net.grpc.GrpcClient;
import org.belmezo.net.grpc.GrpcUtils;

/**
 * Makes a unary or server-streaming call without waiting; the answers go to the callback service.
 */
public class NonBlockingExecute {
    public static Object nonBlockingExecute(Strand strand, ObjectValue client, String methodId, Object payload,
                                            ObjectValue callbackService, Object headers) {
        try {
            GrpcClient grpcClient = GrpcClient.of(client);
            Descriptors.MethodDescriptor method = grpcClient.method(methodId);
            AtomicReference<Metadata> received = new AtomicReference<>();
            ClientCall<DynamicMessage, DynamicMessage> call = grpcClient.newCall(method, headers, received, true);
            DynamicMessage request = GrpcUtils.toMessage(method.getInputType(), payload);
            // A server-streaming method uses asyncServerStreamingCall so the observer can receive
            // many messages; any other method is sent with asyncUnaryCall.
            if (method.isServerStreaming()) {
                ClientCalls.asyncServerStreamingCall(call, request, GrpcClient.callback(callbackService, received));
            } else {
                ClientCalls.asyncUnaryCall(call, request, GrpcClient.callback(callbackService, received));
            }
            // The call is still running here, so later results reach only the callback observer,
            // not this return value.
            return null;
        } catch (Throwable e) {
            return GrpcUtils.error(e);
        }
    }
}
