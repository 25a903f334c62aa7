/*
 * Drops one callback's subscription from a topic under the Hub class lock; an unknown topic or
 * callback leaves the hub's subscriptions unchanged.
 */
package org.belmezo.net.websub.nativeimpl;

import java.util.Map;

import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.values.MapValue;

public class RemoveSubscription {
    public static void removeSubscription(Strand strand, String topic, String callback) {
        synchronized (Hub.class) {
            Map<String, MapValue> byCallback = Hub.SUBSCRIPTIONS.get(topic);
            if (byCallback != null) {
                byCallback.remove(callback);
            }
        }
    }
}
