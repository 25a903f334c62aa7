/*
 * Returns the topic names the object's Kafka client is subscribed to, as a string array. Returns
 * an error value when no client is held or the call fails.
 */
package org.belmezo.messaging.kafka.nativeimpl.consumer;

import org.apache.kafka.clients.consumer.KafkaConsumer;
import org.apache.kafka.common.KafkaException;

import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.messaging.kafka.KafkaUtils;

/**
 * The topics the consumer is subscribed to.
 */
public class GetSubscription {

    public static Object getSubscription(Strand strand, ObjectValue consumer) {
        KafkaConsumer<byte[], byte[]> kafkaConsumer = KafkaUtils.getConsumer(consumer);
        if (kafkaConsumer == null) {
            return KafkaUtils.notConnected();
        }
        try {
            // A client that used assign instead of subscribe has an empty subscription, so the
            // array has no elements.
            return new ArrayValue(kafkaConsumer.subscription().toArray(new String[0]));
        } catch (KafkaException | IllegalStateException e) {
            return KafkaUtils.consumerError("get the subscription", e);
        }
    }
}
