/*
 * Finishes a server call successfully by calling onCompleted on the caller's stored response
 * observer. It returns nil on success, or the module's error value when the observer throws.
 */
package org.belmezo.net.grpc.nativeimpl.calleraction;

import io.grpc.stub.StreamObserver;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.net.grpc.GrpcServer;
import org.belmezo.net.grpc.GrpcUtils;

/**
 * Ends the call with status OK.
 */
public class Complete {
    public static Object complete(Strand strand, ObjectValue caller) {
        StreamObserver<?> observer = (StreamObserver<?>) caller.getNativeData(GrpcServer.CALLER_OBSERVER);
        try {
            // The observer is locked because Send and SendError in this package lock the same
            // object, so completion can never overlap an onNext or onError.
            synchronized (observer) {
                observer.onCompleted();
            }
            return null;
        } catch (Throwable e) {
            return GrpcUtils.error(e);
        }
    }
}
