/*
 * Answers whether the hub's topic set holds a topic, reading it under the Hub class lock.
 */
package org.belmezo.net.websub.nativeimpl;

import org.belmezo.jvm.scheduling.Strand;

public class IsTopicRegistered {
    public static boolean isTopicRegistered(Strand strand, String topic) {
        synchronized (Hub.class) {
            return Hub.TOPICS.contains(topic);
        }
    }
}
