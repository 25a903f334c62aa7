/*
 * Converts a message to a DynamicMessage with the stored input descriptor and pushes it onto the
 * request observer. The two constants here are the native-data keys under which StreamingExecute
 * stores both values.
 */
package org.belmezo.net.grpc.nativeimpl.streamingclient;

import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.DynamicMessage;

import io.grpc.stub.StreamObserver;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.net.grpc.GrpcUtils;

/**
 * Sends one message of the stream to the server.
 */
public class Send {
    /**
     * This is the key of the request StreamObserver, read here and by Complete and SendError.
     */
    public static final String REQUESTS = "requests";
    /**
     * This is the key of the method's input Descriptor, used to convert each outgoing message.
     */
    public static final String INPUT_TYPE = "inputType";

    @SuppressWarnings("unchecked")
    public static Object send(Strand strand, ObjectValue streamingClient, Object message) {
        StreamObserver<DynamicMessage> requests =
                (StreamObserver<DynamicMessage>) streamingClient.getNativeData(REQUESTS);
        try {
            DynamicMessage request = GrpcUtils.toMessage((Descriptor) streamingClient.getNativeData(INPUT_TYPE), message);
            // A StreamObserver is not thread-safe, so each send locks it. The conversion happens
            // before the lock, keeping the lock short.
            synchronized (requests) {
                requests.onNext(request);
            }
            return null;
        } catch (Throwable e) {
            return GrpcUtils.error(e);
        }
    }
}
