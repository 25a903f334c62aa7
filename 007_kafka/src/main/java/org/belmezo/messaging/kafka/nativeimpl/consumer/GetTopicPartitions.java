/*
 * Fetches the partition metadata of one topic from the object's Kafka client within the time limit
 * derived from the duration, and returns it as TopicPartition records. When no client is held or
 * the lookup fails, it returns an error value whose message names the topic.
 */
package org.belmezo.messaging.kafka.nativeimpl.consumer;

import java.util.ArrayList;
import java.util.List;

import org.apache.kafka.clients.consumer.KafkaConsumer;
import org.apache.kafka.common.KafkaException;
import org.apache.kafka.common.PartitionInfo;
import org.apache.kafka.common.TopicPartition;

import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.messaging.kafka.KafkaUtils;

/**
 * The partitions of a topic, as TopicPartition records.
 */
public class GetTopicPartitions {

    public static Object getTopicPartitions(Strand strand, ObjectValue consumer, String topic, long duration) {
        KafkaConsumer<byte[], byte[]> kafkaConsumer = KafkaUtils.getConsumer(consumer);
        if (kafkaConsumer == null) {
            return KafkaUtils.notConnected();
        }
        try {
            List<TopicPartition> partitions = new ArrayList<>();
            for (PartitionInfo info : kafkaConsumer.partitionsFor(topic, KafkaUtils.duration(consumer, duration))) {
                // Keeps only the topic and the partition number from each PartitionInfo, dropping
                // the leader and replica details.
                partitions.add(new TopicPartition(info.topic(), info.partition()));
            }
            return KafkaUtils.topicPartitionArray(partitions);
        } catch (KafkaException | IllegalStateException e) {
            return KafkaUtils.consumerError("get the partitions of " + topic, e);
        }
    }
}
