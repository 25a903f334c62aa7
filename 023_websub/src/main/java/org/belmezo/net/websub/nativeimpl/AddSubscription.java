package org.belmezo.net.websub.nativeimpl;

import java.util.LinkedHashMap;

import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.values.MapValue;

/**
 * Adds a SubscriptionDetails to its topic, replacing the same callback's earlier one; the lease
 * counts from createdAt (now when unset).
 */
public class AddSubscription {
    @SuppressWarnings("unchecked")
    public static void addSubscription(Strand strand, MapValue subscriptionDetails) {
        Object createdAt = subscriptionDetails.get("createdAt");
        if (!(createdAt instanceof Number) || ((Number) createdAt).longValue() == 0) {
            subscriptionDetails.put("createdAt", System.currentTimeMillis());
        }
        synchronized (Hub.class) {
            Hub.SUBSCRIPTIONS.computeIfAbsent((String) subscriptionDetails.get("topic"), t -> new LinkedHashMap<>())
                    .put((String) subscriptionDetails.get("callback"), subscriptionDetails);
        }
    }
}
