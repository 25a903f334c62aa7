/*
 * Reports whether the client cancelled the current server call, reading the state from the
 * observer stored on the caller.
 */
package org.belmezo.net.grpc.nativeimpl.calleraction;

import io.grpc.stub.ServerCallStreamObserver;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.net.grpc.GrpcServer;

/**
 * Whether the client has cancelled the call.
 */
public class IsCancelled {
    public static boolean isCancelled(Strand strand, ObjectValue caller) {
        Object observer = caller.getNativeData(GrpcServer.CALLER_OBSERVER);
        // Any observer that is not a ServerCallStreamObserver, including null, gives false rather
        // than failing.
        return observer instanceof ServerCallStreamObserver && ((ServerCallStreamObserver<?>) observer).isCancelled();
    }
}
