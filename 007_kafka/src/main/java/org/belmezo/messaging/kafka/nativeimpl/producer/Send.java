/*
 * Builds one ProducerRecord and sends it, waiting for the broker's acknowledgement.
 * Transactions.run wraps the send in its own transaction when the producer is transactional. Any
 * failure comes back as a producer error.
 */
package org.belmezo.messaging.kafka.nativeimpl.producer;

import java.util.concurrent.ExecutionException;

import org.apache.kafka.clients.producer.KafkaProducer;
import org.apache.kafka.clients.producer.ProducerRecord;
import org.apache.kafka.common.KafkaException;

import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.messaging.kafka.KafkaUtils;

/**
 * Sends a byte array to a topic, with an optional key, partition and timestamp. A transactional producer
 * sends each record in a transaction of its own.
 */
public class Send {

    public static Object send(Strand strand, ObjectValue producer, ArrayValue value, String topic, Object key,
                              Object partition, Object timestamp) {
        KafkaProducer<byte[], byte[]> kafkaProducer = KafkaUtils.getProducer(producer);
        if (kafkaProducer == null) {
            return KafkaUtils.createProducerError("Kafka producer is not initialized or already closed");
        }
        // partition arrives as a Long and is narrowed to int. A null partition lets the producer's
        // partitioner choose, and a null timestamp lets the producer stamp the record. The key is
        // optional bytes.
        ProducerRecord<byte[], byte[]> record = new ProducerRecord<>(topic,
                partition == null ? null : ((Long) partition).intValue(), (Long) timestamp,
                key == null ? null : ((ArrayValue) key).getBytes(), value.getBytes());
        return Transactions.run(producer, kafkaProducer, "send data", () -> {
            try {
                // Blocking on get makes each send synchronous, so the transaction commits only
                // after the record is acknowledged.
                kafkaProducer.send(record).get();
            } catch (InterruptedException | ExecutionException e) {
                // The checked exceptions are rewrapped as KafkaException so Transactions.run
                // catches them and aborts. The message prefers the cause's, for example the
                // message of a TimeoutException wrapped in ExecutionException.
                throw new KafkaException(e.getCause() == null ? e.getMessage() : e.getCause().getMessage(), e);
            }
        });
    }
}
