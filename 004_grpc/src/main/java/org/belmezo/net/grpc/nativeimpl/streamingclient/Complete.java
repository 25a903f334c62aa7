/*
 * Closes the request stream of a client-streaming or bidirectional call by calling onCompleted on
 * the observer that StreamingExecute stored.
 */
package org.belmezo.net.grpc.nativeimpl.streamingclient;

import io.grpc.stub.StreamObserver;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.net.grpc.GrpcUtils;

/**
 * Ends the stream of messages to the server.
 */
public class Complete {
    public static Object complete(Strand strand, ObjectValue streamingClient) {
        StreamObserver<?> requests = (StreamObserver<?>) streamingClient.getNativeData(Send.REQUESTS);
        try {
            // This uses the same lock as Send and SendError on the request observer, so completion
            // never overlaps an onNext or onError.
            synchronized (requests) {
                requests.onCompleted();
            }
            return null;
        } catch (Throwable e) {
            return GrpcUtils.error(e);
        }
    }
}
