/*
 * Asks the object's Kafka client for the earliest offset of each given partition, bounded by the
 * time limit derived from the duration, and wraps each answer in a PartitionOffset record. Returns
 * the array of records, or an error value when no client is held or the lookup fails.
 */
package org.belmezo.messaging.kafka.nativeimpl.consumer;

import java.util.Map;

import org.apache.kafka.clients.consumer.KafkaConsumer;
import org.apache.kafka.common.KafkaException;
import org.apache.kafka.common.TopicPartition;

import ballerina.kafka.___init;

import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.messaging.kafka.KafkaUtils;

/**
 * The first offset of each given partition, as PartitionOffset records.
 */
public class GetBeginningOffsets {

    public static Object getBeginningOffsets(Strand strand, ObjectValue consumer, ArrayValue partitions, long duration) {
        KafkaConsumer<byte[], byte[]> kafkaConsumer = KafkaUtils.getConsumer(consumer);
        if (kafkaConsumer == null) {
            return KafkaUtils.notConnected();
        }
        try {
            Map<TopicPartition, Long> offsets = kafkaConsumer.beginningOffsets(KafkaUtils.toTopicPartitions(partitions),
                    KafkaUtils.duration(consumer, duration));
            ArrayValue result = KafkaUtils.newArray(___init.$type$PartitionOffset);
            // Records follow the iteration order of the returned map, which need not match the
            // input order, so match the results by their partition field rather than by position.
            for (Map.Entry<TopicPartition, Long> offset : offsets.entrySet()) {
                result.append(KafkaUtils.partitionOffset(offset.getKey(), offset.getValue()));
            }
            return result;
        } catch (KafkaException | IllegalStateException e) {
            return KafkaUtils.consumerError("get the beginning offsets", e);
        }
    }
}
