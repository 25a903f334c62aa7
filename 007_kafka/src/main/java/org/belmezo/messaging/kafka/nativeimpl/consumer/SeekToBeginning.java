/*
 * Makes the next fetch of the object's Kafka client from each given partition start at that
 * partition's first offset. Returns null on success, or an error value when no client is held or
 * Kafka rejects the call.
 */
package org.belmezo.messaging.kafka.nativeimpl.consumer;

import org.apache.kafka.clients.consumer.KafkaConsumer;
import org.apache.kafka.common.KafkaException;

import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.messaging.kafka.KafkaUtils;

/**
 * Seeks the given partitions to their first offsets.
 */
public class SeekToBeginning {

    public static Object seekToBeginning(Strand strand, ObjectValue consumer, ArrayValue partitions) {
        KafkaConsumer<byte[], byte[]> kafkaConsumer = KafkaUtils.getConsumer(consumer);
        if (kafkaConsumer == null) {
            return KafkaUtils.notConnected();
        }
        try {
            // Kafka applies this seek lazily, at the next poll or position call; an empty
            // collection applies it to every assigned partition.
            kafkaConsumer.seekToBeginning(KafkaUtils.toTopicPartitions(partitions));
        } catch (KafkaException | IllegalStateException | IllegalArgumentException e) {
            return KafkaUtils.consumerError("seekToBeginning", e);
        }
        return null;
    }
}
