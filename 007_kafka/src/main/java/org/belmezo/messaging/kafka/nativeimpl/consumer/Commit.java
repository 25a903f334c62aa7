/*
 * Synchronously commits the offsets from the last poll on the object's Kafka client. Returns null
 * on success, or an error value when no client is held or the commit fails.
 */
package org.belmezo.messaging.kafka.nativeimpl.consumer;

import org.apache.kafka.clients.consumer.KafkaConsumer;
import org.apache.kafka.common.KafkaException;

import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.messaging.kafka.KafkaUtils;

/**
 * Commits the offsets returned by the last poll.
 */
public class Commit {

    public static Object commit(Strand strand, ObjectValue consumer) {
        KafkaConsumer<byte[], byte[]> kafkaConsumer = KafkaUtils.getConsumer(consumer);
        if (kafkaConsumer == null) {
            return KafkaUtils.notConnected();
        }
        try {
            // Blocks until the broker confirms, or until the client's default API timeout runs
            // out.
            kafkaConsumer.commitSync();
        } catch (KafkaException | IllegalStateException e) {
            return KafkaUtils.consumerError("commit offsets", e);
        }
        return null;
    }
}
