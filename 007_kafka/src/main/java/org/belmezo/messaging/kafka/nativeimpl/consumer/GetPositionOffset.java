/*
 * Returns the offset of the next record the object's Kafka client will fetch from one partition,
 * as a plain Long rather than a record. Returns an error value when no client is held or Kafka
 * rejects the call.
 */
package org.belmezo.messaging.kafka.nativeimpl.consumer;

import org.apache.kafka.clients.consumer.KafkaConsumer;
import org.apache.kafka.common.KafkaException;

import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.messaging.kafka.KafkaUtils;

/**
 * The offset of the next record the consumer will fetch from a partition.
 */
public class GetPositionOffset {

    public static Object getPositionOffset(Strand strand, ObjectValue consumer, MapValue partition, long duration) {
        KafkaConsumer<byte[], byte[]> kafkaConsumer = KafkaUtils.getConsumer(consumer);
        if (kafkaConsumer == null) {
            return KafkaUtils.notConnected();
        }
        try {
            // Kafka throws IllegalStateException for a partition not assigned to the client, and
            // it may block up to the time limit to fetch a position it does not yet know.
            return kafkaConsumer.position(KafkaUtils.toTopicPartition(partition),
                    KafkaUtils.duration(consumer, duration));
        } catch (KafkaException | IllegalStateException | IllegalArgumentException e) {
            return KafkaUtils.consumerError("get the position offset", e);
        }
    }
}
