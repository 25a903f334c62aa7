/*
 * Builds the client's GrpcClient from the URL, the timeout and the secureSocket settings, and
 * stores it under GrpcClient.CLIENT. The pool configuration is kept as separate native data.
 */
package org.belmezo.net.grpc.nativeimpl.clientendpoint;

import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.net.grpc.GrpcClient;
import org.belmezo.net.grpc.GrpcUtils;

/**
 * Opens the client's connection to the URL (http: plain text, https: TLS with the config's secureSocket).
 */
public class Init {
    public static Object init(Strand strand, ObjectValue client, String url, MapValue config, MapValue poolConfig) {
        try {
            Object timeout = config == null ? null : config.get("timeoutInMillis");
            // A timeoutInMillis that is absent or not a Long becomes 0; for example,
            // {timeoutInMillis: 5000} gives 5000. A null config passes null for secureSocket.
            client.addNativeData(GrpcClient.CLIENT, new GrpcClient(url, timeout instanceof Long ? (Long) timeout : 0,
                    config == null ? null : (MapValue) config.get("secureSocket")));
            client.addNativeData("poolConfig", poolConfig);
            return null;
        } catch (Throwable e) {
            return GrpcUtils.error(e);
        }
    }
}
