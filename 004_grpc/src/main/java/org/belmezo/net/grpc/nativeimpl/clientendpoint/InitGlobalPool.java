/*
 * Records the global pool configuration in two places: on the connection manager object and in the
 * static GrpcUtils.globalPoolConfig.
 */
package org.belmezo.net.grpc.nativeimpl.clientendpoint;

import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.net.grpc.GrpcUtils;

/**
 * Keeps the configuration of the global connection pool.
 */
public class InitGlobalPool {
    public static void initGlobalPool(Strand strand, ObjectValue connectionManager, MapValue poolConfig) {
        connectionManager.addNativeData("poolConfig", poolConfig);
        // The field is static, so a later call replaces the value for every reader in the runtime.
        GrpcUtils.globalPoolConfig = poolConfig;
    }
}
