/*
 * Replaces the consumer's topic subscription with the given topic names. It returns nil, or an
 * error value when there is no consumer or the client rejects the list.
 */
package org.belmezo.messaging.kafka.nativeimpl.consumer;

import java.util.Arrays;

import org.apache.kafka.clients.consumer.KafkaConsumer;
import org.apache.kafka.common.KafkaException;

import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.messaging.kafka.KafkaUtils;

/**
 * Subscribes the consumer to the given topics.
 */
public class Subscribe {

    public static Object subscribe(Strand strand, ObjectValue consumer, ArrayValue topics) {
        KafkaConsumer<byte[], byte[]> kafkaConsumer = KafkaUtils.getConsumer(consumer);
        if (kafkaConsumer == null) {
            return KafkaUtils.notConnected();
        }
        try {
            // Kafka subscriptions are not incremental, so this list replaces any earlier one, and
            // an empty list acts like unsubscribe. IllegalStateException comes from a consumer
            // that already has a manual assignment or a pattern subscription.
            kafkaConsumer.subscribe(Arrays.asList(topics.getStringArray()));
        } catch (KafkaException | IllegalStateException | IllegalArgumentException e) {
            return KafkaUtils.consumerError("subscribe", e);
        }
        return null;
    }
}
