/*
 * Hands a list of partition records to the consumer object's Kafka client as its manual
 * assignment. Returns null on success, or an error value when no client is held or Kafka rejects
 * the call.
 */
package org.belmezo.messaging.kafka.nativeimpl.consumer;

import org.apache.kafka.clients.consumer.KafkaConsumer;
import org.apache.kafka.common.KafkaException;

import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.messaging.kafka.KafkaUtils;

/**
 * Assigns the consumer to the given partitions.
 */
public class Assign {

    public static Object assign(Strand strand, ObjectValue consumer, ArrayValue partitions) {
        KafkaConsumer<byte[], byte[]> kafkaConsumer = KafkaUtils.getConsumer(consumer);
        if (kafkaConsumer == null) {
            return KafkaUtils.notConnected();
        }
        try {
            // Replaces any earlier assignment; Kafka throws IllegalStateException if this client
            // already uses subscribe.
            kafkaConsumer.assign(KafkaUtils.toTopicPartitions(partitions));
        } catch (KafkaException | IllegalStateException | IllegalArgumentException e) {
            return KafkaUtils.consumerError("assign", e);
        }
        return null;
    }
}
