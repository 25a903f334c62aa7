/*
 * Hands a service and its optional name to the GrpcServer that InitEndpoint stored on the listener
 * under InitEndpoint.SERVER. Any exception from registration is returned as the module's error
 * value.
 */
package org.belmezo.net.grpc.nativeimpl.serviceendpoint;

import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.net.grpc.GrpcServer;
import org.belmezo.net.grpc.GrpcUtils;

/**
 * Attaches a service to the listener's server.
 */
public class Register {
    public static Object register(Strand strand, ObjectValue listener, ObjectValue service, Object name) {
        try {
            ((GrpcServer) listener.getNativeData(InitEndpoint.SERVER)).register(service, name);
            return null;
        } catch (Throwable e) {
            return GrpcUtils.error(e);
        }
    }
}
