/*
 * Builds a fresh SubscriberDetails array from Hub.subscribers, which first drops expired leases.
 * Only callback, leaseSeconds and createdAt are copied, so the stored secret and topic stay out of
 * the result; an unknown topic gives an empty array.
 */
package org.belmezo.net.websub.nativeimpl;

import ballerina.websub.SubscriberDetails;
import ballerina.websub.___init;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BArrayType;
import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.ObjectValue;

/** The topic's live subscribers as SubscriberDetails: callback, lease and creation time. */
public class GetSubscribers {
    public static ArrayValue getSubscribers(Strand strand, ObjectValue hub, String topic) {
        ArrayValue subscribers = new ArrayValue(new BArrayType(___init.$type$SubscriberDetails), -1L);
        for (MapValue subscription : Hub.subscribers(topic)) {
            MapValue details = new SubscriberDetails(___init.$type$SubscriberDetails);
            details.put("callback", subscription.get("callback"));
            details.put("leaseSeconds", subscription.get("leaseSeconds"));
            details.put("createdAt", subscription.get("createdAt"));
            // Each entry is a new map, so changes by the caller don't reach the hub's stored
            // subscription.
            subscribers.append(details);
        }
        return subscribers;
    }
}
