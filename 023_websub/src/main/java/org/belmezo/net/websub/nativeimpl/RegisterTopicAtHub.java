package org.belmezo.net.websub.nativeimpl;

import org.belmezo.jvm.scheduling.Strand;

/**
 * Registers a topic at the running hub; an error when none runs or the topic is already there.
 * loadingOnStartUp marks topics reloaded from a store; nothing is persisted in process.
 */
public class RegisterTopicAtHub {
    public static Object registerTopicAtHub(Strand strand, String topic, boolean loadingOnStartUp) {
        synchronized (Hub.class) {
            if (Hub.running == null) {
                return Hub.error(Hub.NOT_RUNNING);
            }
            if (!Hub.TOPICS.add(topic)) {
                return Hub.error("Topic registration not allowed at the Hub: topic already exists[" + topic + "]");
            }
            return null;
        }
    }
}
