/*
 * Waits for every record handed to the stored producer so far to complete. It returns nil or a
 * producer error.
 */
package org.belmezo.messaging.kafka.nativeimpl.producer;

import org.apache.kafka.clients.producer.KafkaProducer;
import org.apache.kafka.common.KafkaException;

import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.messaging.kafka.KafkaUtils;

/**
 * Blocks until every record sent so far is acknowledged.
 */
public class FlushRecords {

    public static Object flushRecords(Strand strand, ObjectValue producer) {
        KafkaProducer<byte[], byte[]> kafkaProducer = KafkaUtils.getProducer(producer);
        if (kafkaProducer == null) {
            return KafkaUtils.createProducerError("Kafka producer is not initialized or already closed");
        }
        try {
            // flush does not report failures of single records. Those appear on each send's
            // future, which Send waits on itself, so flush is needed only for records sent without
            // waiting.
            kafkaProducer.flush();
        } catch (KafkaException e) {
            return KafkaUtils.producerError("flush Kafka records", e);
        }
        return null;
    }
}
