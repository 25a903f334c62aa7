/*
 * Sends one response message on a server call. Any headers given are first merged into the
 * caller's CallInfo.toSend metadata. The response is then converted to a protobuf DynamicMessage
 * using the output descriptor stored on the caller, and pushed to the response observer. Any
 * failure becomes the module's error value instead of propagating.
 */
package org.belmezo.net.grpc.nativeimpl.calleraction;

import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.DynamicMessage;

import io.grpc.stub.StreamObserver;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.net.grpc.GrpcServer;
import org.belmezo.net.grpc.GrpcUtils;

/**
 * Sends one answer to the caller; headers given go out with the first answer.
 */
public class Send {
    @SuppressWarnings("unchecked")
    public static Object send(Strand strand, ObjectValue caller, Object response, Object headers) {
        StreamObserver<DynamicMessage> observer =
                (StreamObserver<DynamicMessage>) caller.getNativeData(GrpcServer.CALLER_OBSERVER);
        try {
            if (headers != null) {
                GrpcServer.CallInfo info = (GrpcServer.CallInfo) caller.getNativeData(GrpcServer.CALLER_INFO);
                // The CallInfo is locked while merging so that two sends on the same call never
                // change toSend at the same time.
                synchronized (info) {
                    info.toSend.merge(GrpcUtils.toMetadata(headers));
                }
            }
            DynamicMessage message = GrpcUtils.toMessage(
                    (Descriptor) caller.getNativeData(GrpcServer.CALLER_OUTPUT), response);
            // Locking the observer serialises this onNext with Complete and SendError on the same
            // call, which lock the same object.
            synchronized (observer) {
                observer.onNext(message);
            }
            return null;
        } catch (Throwable e) {
            return GrpcUtils.error(e);
        }
    }
}
