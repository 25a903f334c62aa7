/*
 * Drops both topic subscriptions and partitions assigned by hand from the stored consumer. It
 * returns nil or a consumer error.
 */
package org.belmezo.messaging.kafka.nativeimpl.consumer;

import org.apache.kafka.clients.consumer.KafkaConsumer;
import org.apache.kafka.common.KafkaException;

import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.messaging.kafka.KafkaUtils;

/**
 * Drops the consumer's subscriptions and manual assignments.
 */
public class Unsubscribe {

    public static Object unsubscribe(Strand strand, ObjectValue consumer) {
        KafkaConsumer<byte[], byte[]> kafkaConsumer = KafkaUtils.getConsumer(consumer);
        if (kafkaConsumer == null) {
            return KafkaUtils.notConnected();
        }
        try {
            // IllegalArgumentException is not listed because this call takes no argument. A
            // rebalance listener that was registered may still be invoked while partitions are
            // released.
            kafkaConsumer.unsubscribe();
        } catch (KafkaException | IllegalStateException e) {
            return KafkaUtils.consumerError("unsubscribe", e);
        }
        return null;
    }
}
