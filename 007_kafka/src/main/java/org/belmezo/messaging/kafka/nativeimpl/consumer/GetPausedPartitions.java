/*
 * Returns the partitions on the object's Kafka client that pause has stopped and resume has not
 * yet restarted, as TopicPartition records. Returns an error value when no client is held or the
 * call fails.
 */
package org.belmezo.messaging.kafka.nativeimpl.consumer;

import org.apache.kafka.clients.consumer.KafkaConsumer;
import org.apache.kafka.common.KafkaException;

import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.messaging.kafka.KafkaUtils;

/**
 * The partitions paused by an earlier pause, as TopicPartition records.
 */
public class GetPausedPartitions {

    public static Object getPausedPartitions(Strand strand, ObjectValue consumer) {
        KafkaConsumer<byte[], byte[]> kafkaConsumer = KafkaUtils.getConsumer(consumer);
        if (kafkaConsumer == null) {
            return KafkaUtils.notConnected();
        }
        try {
            // Kafka keeps this set in the client itself, so the call does not contact the broker.
            return KafkaUtils.topicPartitionArray(kafkaConsumer.paused());
        } catch (KafkaException | IllegalStateException e) {
            return KafkaUtils.consumerError("get the paused partitions", e);
        }
    }
}
