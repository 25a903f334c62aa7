/*
 * Performs a unary gRPC call and blocks until it ends. The client's GrpcClient resolves the method
 * by id and builds a call that carries the outgoing headers, along with a reference for received
 * metadata. The converted answer and a Headers object made from that reference are returned as a
 * two-element any[].
 */
package org.belmezo.net.grpc.nativeimpl.client;

import java.util.concurrent.atomic.AtomicReference;

import com.google.protobuf.Descriptors;
import com.google.protobuf.DynamicMessage;

import io.grpc.Metadata;
import io.grpc.StatusRuntimeException;
import io.grpc.stub.ClientCalls;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BArrayType;
import org.belmezo.jvm.types.BTypes;
import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.net.grpc.GrpcClient;
import org.belmezo.net.grpc.GrpcUtils;

/**
 * Makes a unary call and waits: the answer and its Headers, or the module's error.
 */
public class BlockingExecute {
    public static Object blockingExecute(Strand strand, ObjectValue client, String methodId, Object payload,
                                         Object headers) {
        try {
            GrpcClient grpcClient = GrpcClient.of(client);
            Descriptors.MethodDescriptor method = grpcClient.method(methodId);
            // This reference is passed into newCall and read only after blockingUnaryCall has
            // returned.
            AtomicReference<Metadata> received = new AtomicReference<>();
            DynamicMessage answer = ClientCalls.blockingUnaryCall(grpcClient.newCall(method, headers, received, true),
                    GrpcUtils.toMessage(method.getInputType(), payload));
            return new ArrayValue(new Object[] {GrpcUtils.fromMessage(answer), GrpcUtils.newHeaders(received.get())},
                    new BArrayType(BTypes.typeAny));
        } catch (StatusRuntimeException e) {
            // This catch must stay before the Throwable catch, because it keeps the call's gRPC
            // Status (code and description) rather than wrapping the exception.
            return GrpcUtils.error(e.getStatus());
        } catch (Throwable e) {
            return GrpcUtils.error(e);
        }
    }
}
