/*
 * Commits the consumer's current positions for its group through a transactional producer. The
 * producer must exist and carry the transactional flag set by Init. The consumer must be
 * connected. The offsets are read outside the transaction, then sent in one transaction run by
 * Transactions.run, which aborts it on failure.
 */
package org.belmezo.messaging.kafka.nativeimpl.producer;

import java.util.HashMap;
import java.util.Map;

import org.apache.kafka.clients.consumer.KafkaConsumer;
import org.apache.kafka.clients.consumer.OffsetAndMetadata;
import org.apache.kafka.clients.producer.KafkaProducer;
import org.apache.kafka.common.KafkaException;
import org.apache.kafka.common.TopicPartition;

import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.messaging.kafka.KafkaUtils;

/**
 * Commits a consumer's current positions, for its group, in a transaction of a transactional producer.
 */
public class CommitConsumer {

    public static Object commitConsumer(Strand strand, ObjectValue producer, ObjectValue consumer) {
        KafkaProducer<byte[], byte[]> kafkaProducer = KafkaUtils.getProducer(producer);
        if (kafkaProducer == null) {
            return KafkaUtils.createProducerError("Kafka producer is not initialized or already closed");
        }
        // Init sets this flag only when a transactional.id is configured. sendOffsetsToTransaction
        // requires it.
        if (producer.getNativeData(KafkaUtils.TRANSACTIONAL) == null) {
            return KafkaUtils.createProducerError("Committing consumer offsets needs a transactional producer; "
                    + "set transactionalId");
        }
        KafkaConsumer<byte[], byte[]> kafkaConsumer = KafkaUtils.getConsumer(consumer);
        if (kafkaConsumer == null) {
            return KafkaUtils.createProducerError("Kafka consumer is not connected to external broker");
        }
        // The committed offset is the next record to read. For example, after records 0 to 9 of a
        // partition are consumed, its position is 10, and 10 is committed.
        Map<TopicPartition, OffsetAndMetadata> offsets = new HashMap<>();
        try {
            // Only assigned partitions are read, so an empty assignment sends an empty map.
            // Position may block to look up an offset for a partition that has none yet.
            for (TopicPartition partition : kafkaConsumer.assignment()) {
                offsets.put(partition, new OffsetAndMetadata(kafkaConsumer.position(partition)));
            }
        } catch (KafkaException | IllegalStateException e) {
            return KafkaUtils.producerError("read the consumer's positions", e);
        }
        // groupMetadata carries the group id with its generation and member id. This lets the
        // broker refuse the commit from a consumer that has been replaced in its group.
        return Transactions.run(producer, kafkaProducer, "commit consumer",
                () -> kafkaProducer.sendOffsetsToTransaction(offsets, kafkaConsumer.groupMetadata()));
    }
}
