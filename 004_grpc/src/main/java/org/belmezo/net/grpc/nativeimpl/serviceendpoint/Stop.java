/*
 * Stops the GrpcServer stored on the listener by InitEndpoint. Any exception thrown while stopping
 * is returned as the module's error value.
 */
package org.belmezo.net.grpc.nativeimpl.serviceendpoint;

import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.net.grpc.GrpcServer;
import org.belmezo.net.grpc.GrpcUtils;

/**
 * Stops the listener's server.
 */
public class Stop {
    public static Object stop(Strand strand, ObjectValue listener) {
        try {
            ((GrpcServer) listener.getNativeData(InitEndpoint.SERVER)).stop();
            return null;
        } catch (Throwable e) {
            return GrpcUtils.error(e);
        }
    }
}
