/*
 * Ends a server call with an error. The status code and message are built into a gRPC Status, and
 * the given headers, converted to Metadata, become the trailers of the exception passed to
 * onError.
 */
package org.belmezo.net.grpc.nativeimpl.calleraction;

import io.grpc.Status;
import io.grpc.stub.StreamObserver;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.net.grpc.GrpcServer;
import org.belmezo.net.grpc.GrpcUtils;

/**
 * Ends the call with the given status code and message; headers given go out as trailers.
 */
public class SendError {
    public static Object sendError(Strand strand, ObjectValue caller, long statusCode, String message,
                                   Object headers) {
        StreamObserver<?> observer = (StreamObserver<?>) caller.getNativeData(GrpcServer.CALLER_OBSERVER);
        try {
            synchronized (observer) {
                // The long code is narrowed to int. gRPC maps a value that is not a known status
                // code to UNKNOWN.
                observer.onError(Status.fromCodeValue((int) statusCode).withDescription(message)
                        .asRuntimeException(GrpcUtils.toMetadata(headers)));
            }
            return null;
        } catch (Throwable e) {
            return GrpcUtils.error(e);
        }
    }
}
