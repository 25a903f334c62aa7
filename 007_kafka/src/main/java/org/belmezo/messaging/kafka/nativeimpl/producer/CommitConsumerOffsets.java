/*
 * Commits caller-given offsets for a named group in a transaction of the producer. The offsets
 * come in as an array converted by CommitOffset.toOffsetMap. There is no consumer at hand, so the
 * group is identified by its id alone.
 */
package org.belmezo.messaging.kafka.nativeimpl.producer;

import org.apache.kafka.clients.consumer.ConsumerGroupMetadata;
import org.apache.kafka.clients.producer.KafkaProducer;

import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.messaging.kafka.KafkaUtils;
import org.belmezo.messaging.kafka.nativeimpl.consumer.CommitOffset;

/**
 * Commits PartitionOffset records for a consumer group in a transaction of a transactional producer.
 */
public class CommitConsumerOffsets {

    public static Object commitConsumerOffsets(Strand strand, ObjectValue producer, ArrayValue offsets,
                                               String groupId) {
        KafkaProducer<byte[], byte[]> kafkaProducer = KafkaUtils.getProducer(producer);
        if (kafkaProducer == null) {
            return KafkaUtils.createProducerError("Kafka producer is not initialized or already closed");
        }
        if (producer.getNativeData(KafkaUtils.TRANSACTIONAL) == null) {
            return KafkaUtils.createProducerError("Committing consumer offsets needs a transactional producer; "
                    + "set transactionalId");
        }
        // The map is converted inside the transaction body, so a conversion exception of a kind
        // Transactions.run catches aborts the transaction. ConsumerGroupMetadata built from the id
        // alone has no generation or member id, so the broker cannot fence an outdated group
        // member here.
        return Transactions.run(producer, kafkaProducer, "commit consumer offsets",
                () -> kafkaProducer.sendOffsetsToTransaction(CommitOffset.toOffsetMap(offsets),
                        new ConsumerGroupMetadata(groupId)));
    }
}
