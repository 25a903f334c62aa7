/*
 * Sets up a subscriber listener's native data with two concurrent maps: service objects keyed by
 * name, and topic strings keyed by service name.
 */
package org.belmezo.net.websub.nativeimpl;

import java.util.concurrent.ConcurrentHashMap;

import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.values.ObjectValue;

/** Gives the subscriber listener empty service and topic registries. */
public class InitWebSubSubscriberServiceEndpoint {
    public static void initWebSubSubscriberServiceEndpoint(Strand strand, ObjectValue listener) {
        listener.addNativeData(Subscribers.SERVICES, new ConcurrentHashMap<String, ObjectValue>());
        listener.addNativeData(Subscribers.TOPICS, new ConcurrentHashMap<String, String>());
    }
}
