package org.belmezo.net.grpc.nativeimpl.serviceendpoint;

import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.net.grpc.GrpcServer;
import org.belmezo.net.grpc.GrpcUtils;

/**
 * Sets up the listener's server on its port and host, with TLS when the config has a secureSocket;
 * it binds when started.
 */
public class InitEndpoint {
    public static final String SERVER = "server";

    public static Object initEndpoint(Strand strand, ObjectValue listener) {
        try {
            MapValue config = (MapValue) listener.get("config");
            Object host = config == null ? null : config.get("host");
            Object limits = config == null ? null : config.get("requestLimits");
            listener.addNativeData(SERVER, new GrpcServer((String) host, (int) listener.getIntValue("port"),
                    limits instanceof MapValue ? (MapValue) limits : null,
                    config == null ? null : (MapValue) config.get("secureSocket")));
            return null;
        } catch (Throwable e) {
            return GrpcUtils.error(e);
        }
    }
}
