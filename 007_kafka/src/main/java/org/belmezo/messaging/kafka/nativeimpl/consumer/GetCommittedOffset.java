/*
 * Looks up the last committed offset of one partition on the object's Kafka client, bounded by the
 * time limit derived from the duration, and returns it as a PartitionOffset record. Returns an
 * error value when no client is held or the lookup fails.
 */
package org.belmezo.messaging.kafka.nativeimpl.consumer;

import java.util.Collections;
import java.util.Map;

import org.apache.kafka.clients.consumer.KafkaConsumer;
import org.apache.kafka.clients.consumer.OffsetAndMetadata;
import org.apache.kafka.common.KafkaException;
import org.apache.kafka.common.TopicPartition;

import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.messaging.kafka.KafkaUtils;

/**
 * The last committed offset of a partition, as a PartitionOffset record; -1 when nothing was committed.
 */
public class GetCommittedOffset {

    public static Object getCommittedOffset(Strand strand, ObjectValue consumer, MapValue partition, long duration) {
        KafkaConsumer<byte[], byte[]> kafkaConsumer = KafkaUtils.getConsumer(consumer);
        if (kafkaConsumer == null) {
            return KafkaUtils.notConnected();
        }
        try {
            TopicPartition topicPartition = KafkaUtils.toTopicPartition(partition);
            Map<TopicPartition, OffsetAndMetadata> committed = kafkaConsumer.committed(
                    Collections.singleton(topicPartition), KafkaUtils.duration(consumer, duration));
            // get yields null when Kafka has no commit for the partition, and the record then
            // carries -1: a partition never committed returns offset -1, while one committed at 42
            // returns 42.
            OffsetAndMetadata offset = committed.get(topicPartition);
            return KafkaUtils.partitionOffset(topicPartition, offset == null ? -1 : offset.offset());
        } catch (KafkaException | IllegalStateException e) {
            return KafkaUtils.consumerError("get the committed offset", e);
        }
    }
}
