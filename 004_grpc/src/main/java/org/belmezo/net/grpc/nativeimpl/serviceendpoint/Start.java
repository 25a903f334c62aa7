/*
 * Starts the GrpcServer that InitEndpoint stored on the listener. Any exception thrown while
 * starting is returned as the module's error value instead of propagating.
 */
package org.belmezo.net.grpc.nativeimpl.serviceendpoint;

import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.net.grpc.GrpcServer;
import org.belmezo.net.grpc.GrpcUtils;

/**
 * Binds and starts the listener's server.
 */
public class Start {
    public static Object start(Strand strand, ObjectValue listener) {
        try {
            ((GrpcServer) listener.getNativeData(InitEndpoint.SERVER)).start();
            return null;
        } catch (Throwable e) {
            return GrpcUtils.error(e);
        }
    }
}
