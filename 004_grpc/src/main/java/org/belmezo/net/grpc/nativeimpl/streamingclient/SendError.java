/*
 * Aborts the request stream. The status code, narrowed to int, and the message become a
 * StatusRuntimeException without trailers, which is passed to onError on the stored request
 * observer.
 */
package org.belmezo.net.grpc.nativeimpl.streamingclient;

import io.grpc.Status;
import io.grpc.stub.StreamObserver;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.net.grpc.GrpcUtils;

/**
 * Ends the stream to the server with an error status code and message.
 */
public class SendError {
    public static Object sendError(Strand strand, ObjectValue streamingClient, long statusCode, String message) {
        StreamObserver<?> requests = (StreamObserver<?>) streamingClient.getNativeData(Send.REQUESTS);
        try {
            // This is the same lock that Send and Complete take, so the error never overlaps
            // another call on the observer.
            synchronized (requests) {
                requests.onError(Status.fromCodeValue((int) statusCode).withDescription(message).asRuntimeException());
            }
            return null;
        } catch (Throwable e) {
            return GrpcUtils.error(e);
        }
    }
}
