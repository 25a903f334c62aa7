package org.belmezo.net.websub.nativeimpl;

import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.values.ObjectValue;

/** Records the topic a registered subscriber service subscribes to. */
public class SetTopic {
    public static void setTopic(Strand strand, ObjectValue listener, String serviceName, String topic) {
        Subscribers.topics(listener).put(serviceName, topic);
    }
}
