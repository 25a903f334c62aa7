/*
 * Looks up a topic's partitions through the producer's metadata and returns them as TopicPartition
 * records built by KafkaUtils. It returns a producer error on failure.
 */
package org.belmezo.messaging.kafka.nativeimpl.producer;

import java.util.ArrayList;
import java.util.List;

import org.apache.kafka.clients.producer.KafkaProducer;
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

    public static Object getTopicPartitions(Strand strand, ObjectValue producer, String topic) {
        KafkaProducer<byte[], byte[]> kafkaProducer = KafkaUtils.getProducer(producer);
        if (kafkaProducer == null) {
            return KafkaUtils.createProducerError("Kafka producer is not initialized or already closed");
        }
        try {
            List<TopicPartition> partitions = new ArrayList<>();
            // partitionsFor may block while it fetches metadata, and a timeout there arrives as a
            // TimeoutException, a subclass of KafkaException.
            for (PartitionInfo info : kafkaProducer.partitionsFor(topic)) {
                // Only the topic and partition number are kept; leader and replica details from
                // PartitionInfo are dropped.
                partitions.add(new TopicPartition(info.topic(), info.partition()));
            }
            // A topic reported with no partitions gives an empty array.
            return KafkaUtils.topicPartitionArray(partitions);
        } catch (KafkaException e) {
            return KafkaUtils.producerError("fetch partitions from the producer", e);
        }
    }
}
