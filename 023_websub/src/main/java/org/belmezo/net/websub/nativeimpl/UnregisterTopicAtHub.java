package org.belmezo.net.websub.nativeimpl;

import org.belmezo.jvm.scheduling.Strand;

/** Unregisters a topic and drops its subscriptions; an error when none runs or it isn't registered. */
public class UnregisterTopicAtHub {
    public static Object unregisterTopicAtHub(Strand strand, String topic) {
        synchronized (Hub.class) {
            if (Hub.running == null) {
                return Hub.error(Hub.NOT_RUNNING);
            }
            if (!Hub.TOPICS.remove(topic)) {
                return Hub.error("Topic unregistration not allowed at the Hub: topic not registered[" + topic + "]");
            }
            Hub.SUBSCRIPTIONS.remove(topic);
            return null;
        }
    }
}
