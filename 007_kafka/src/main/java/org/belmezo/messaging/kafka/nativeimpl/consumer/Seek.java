/*
 * Reads the partition and the offset from a PartitionOffset record, and moves the next fetch of
 * the object's Kafka client for that partition to that offset. Returns null on success, or an
 * error value when no client is held or Kafka rejects the offset.
 */
package org.belmezo.messaging.kafka.nativeimpl.consumer;

import org.apache.kafka.clients.consumer.KafkaConsumer;
import org.apache.kafka.common.KafkaException;

import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.messaging.kafka.KafkaUtils;

/**
 * Moves the fetch position of a partition to the offset of a PartitionOffset record.
 */
public class Seek {

    public static Object seek(Strand strand, ObjectValue consumer, MapValue partitionOffset) {
        KafkaConsumer<byte[], byte[]> kafkaConsumer = KafkaUtils.getConsumer(consumer);
        if (kafkaConsumer == null) {
            return KafkaUtils.notConnected();
        }
        try {
            // A negative offset raises IllegalArgumentException and an unassigned partition raises
            // IllegalStateException; both come back as error values.
            kafkaConsumer.seek(KafkaUtils.toTopicPartition((MapValue) partitionOffset.get("partition")),
                    (Long) partitionOffset.get("offset"));
        } catch (KafkaException | IllegalStateException | IllegalArgumentException e) {
            return KafkaUtils.consumerError("seek", e);
        }
        return null;
    }
}
