package org.belmezo.messaging.kafka.service;

import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.messaging.kafka.KafkaUtils;

/**
 * Attaches a service to a consumer used as a listener; the service's resource gets each polled batch
 * after start.
 */
public class Register {

    public static Object register(Strand strand, ObjectValue consumer, ObjectValue service, Object name) {
        if (KafkaUtils.getConsumer(consumer) == null) {
            return KafkaUtils.notConnected();
        }
        consumer.addNativeData(KafkaUtils.SERVICE, service);
        return null;
    }
}
