package org.belmezo.net.websub.nativeimpl;

import java.util.Map;

import org.belmezo.jvm.values.ObjectValue;

/** Where a subscriber Listener keeps its services by name and their topics, in its native data. */
final class Subscribers {
    static final String SERVICES = "websub.services";
    static final String TOPICS = "websub.topics";
    /** The annotation a subscriber service's SubscriberServiceConfiguration is stored under. */
    static final String CONFIG_ANNOTATION = "ballerina/websub:SubscriberServiceConfig";

    private Subscribers() {
    }

    @SuppressWarnings("unchecked")
    static Map<String, ObjectValue> services(ObjectValue listener) {
        return (Map<String, ObjectValue>) listener.getNativeData(SERVICES);
    }

    @SuppressWarnings("unchecked")
    static Map<String, String> topics(ObjectValue listener) {
        return (Map<String, String>) listener.getNativeData(TOPICS);
    }
}
