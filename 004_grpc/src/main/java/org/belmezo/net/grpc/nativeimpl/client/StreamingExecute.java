/*
 * Opens a gRPC call whose requests are sent as a stream and returns a StreamingClient object for
 * sending them. The request observer that ClientCalls returns is stored under Send.REQUESTS, and
 * the method's input descriptor under Send.INPUT_TYPE. The streamingclient Send, Complete and
 * SendError read both later. Responses go to an observer built from the callback service and the
 * reference for received headers.
 */
package org.belmezo.net.grpc.nativeimpl.client;

import java.util.concurrent.atomic.AtomicReference;

import com.google.protobuf.Descriptors;
import com.google.protobuf.DynamicMessage;

import io.grpc.ClientCall;
import io.grpc.Metadata;
import io.grpc.stub.ClientCalls;
import io.grpc.stub.StreamObserver;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.net.grpc.GrpcClient;
import org.belmezo.net.grpc.GrpcUtils;
import org.belmezo.net.grpc.nativeimpl.streamingclient.Send;

/**
 * Opens a client- or bidirectional-streaming call: a StreamingClient sends, the callback service
 * gets the answers.
 */
public class StreamingExecute {
    public static Object streamingExecute(Strand strand, ObjectValue client, String methodId,
                                          ObjectValue callbackService, Object headers) {
        try {
            GrpcClient grpcClient = GrpcClient.of(client);
            Descriptors.MethodDescriptor method = grpcClient.method(methodId);
            AtomicReference<Metadata> received = new AtomicReference<>();
            ClientCall<DynamicMessage, DynamicMessage> call = grpcClient.newCall(method, headers, received, false);
            StreamObserver<DynamicMessage> answers = GrpcClient.callback(callbackService, received);
            // Server streaming decides between the bidirectional and client-streaming helpers. In
            // both cases the returned observer is the request stream.
            StreamObserver<DynamicMessage> requests = method.isServerStreaming()
                    ? ClientCalls.asyncBidiStreamingCall(call, answers)
                    : ClientCalls.asyncClientStreamingCall(call, answers);
            // No request message is sent here; requests go out only through Send on the returned
            // object.
            ObjectValue streamingClient = GrpcUtils.newObject("StreamingClient");
            // Both keys must be set, because streamingclient Send casts their values without
            // checking them.
            streamingClient.addNativeData(Send.REQUESTS, requests);
            streamingClient.addNativeData(Send.INPUT_TYPE, method.getInputType());
            return streamingClient;
        } catch (Throwable e) {
            return GrpcUtils.error(e);
        }
    }
}
