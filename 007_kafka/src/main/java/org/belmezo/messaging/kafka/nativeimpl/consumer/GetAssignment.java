/*
 * Reads the partitions currently assigned to the object's Kafka client and returns them as
 * TopicPartition records. Returns an error value when no client is held or the call fails.
 */
package org.belmezo.messaging.kafka.nativeimpl.consumer;

import org.apache.kafka.clients.consumer.KafkaConsumer;
import org.apache.kafka.common.KafkaException;

import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.messaging.kafka.KafkaUtils;

/**
 * The partitions assigned to the consumer, as TopicPartition records.
 */
public class GetAssignment {

    public static Object getAssignment(Strand strand, ObjectValue consumer) {
        KafkaConsumer<byte[], byte[]> kafkaConsumer = KafkaUtils.getConsumer(consumer);
        if (kafkaConsumer == null) {
            return KafkaUtils.notConnected();
        }
        try {
            // The set comes either from assign or from a subscription rebalance, and it is empty
            // before either has taken effect.
            return KafkaUtils.topicPartitionArray(kafkaConsumer.assignment());
        } catch (KafkaException | IllegalStateException e) {
            return KafkaUtils.consumerError("get the assignment", e);
        }
    }
}
