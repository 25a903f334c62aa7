package org.belmezo.net.websub.nativeimpl;

import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.ObjectValue;

/** Starts the subscriber listener's http endpoint; a start error is thrown. */
public class StartWebSubSubscriberServiceEndpoint {
    public static void startWebSubSubscriberServiceEndpoint(Strand strand, ObjectValue listener) {
        Object result = ((ObjectValue) listener.get("serviceEndpoint")).call(strand, "__start");
        if (result instanceof ErrorValue) {
            throw (ErrorValue) result;
        }
    }
}
