package org.belmezo.net.grpc.nativeimpl.client;

import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.net.grpc.GrpcClient;
import org.belmezo.net.grpc.GrpcUtils;

/**
 * Gives the client the methods of the services in the descriptor (hex text of a FileDescriptorProto,
 * its imports in descMap).
 */
public class InitStub {
    public static Object initStub(Strand strand, ObjectValue client, ObjectValue endpoint, String stubType,
                                  String descriptor, MapValue descMap) {
        try {
            GrpcClient.of(client).initStub(stubType, GrpcUtils.fileDescriptor(descriptor, descMap));
            return null;
        } catch (Throwable e) {
            return GrpcUtils.error(e);
        }
    }
}
