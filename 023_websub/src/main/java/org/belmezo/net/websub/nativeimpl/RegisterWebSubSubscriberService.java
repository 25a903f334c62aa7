package org.belmezo.net.websub.nativeimpl;

import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.values.ObjectValue;

/** Keeps a subscriber service on the listener under its type's name. */
public class RegisterWebSubSubscriberService {
    public static void registerWebSubSubscriberService(Strand strand, ObjectValue listener, Object service) {
        ObjectValue subscriber = (ObjectValue) service;
        Subscribers.services(listener).put(subscriber.getType().getName(), subscriber);
    }
}
