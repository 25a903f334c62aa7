/*
 * Closes the Kafka producer stored on the object, which sends buffered records first, and clears
 * the stored reference. It returns nil or a producer error.
 */
package org.belmezo.messaging.kafka.nativeimpl.producer;

import org.apache.kafka.clients.producer.KafkaProducer;
import org.apache.kafka.common.KafkaException;

import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.messaging.kafka.KafkaUtils;

/**
 * Sends what is buffered and closes the producer.
 */
public class Close {

    public static Object close(Strand strand, ObjectValue producer) {
        KafkaProducer<byte[], byte[]> kafkaProducer = KafkaUtils.getProducer(producer);
        if (kafkaProducer == null) {
            // A null producer means init never succeeded or an earlier close already ran.
            return KafkaUtils.createProducerError("Kafka producer is not initialized or already closed");
        }
        try {
            kafkaProducer.close();
        } catch (KafkaException e) {
            return KafkaUtils.producerError("close the Kafka producer", e);
        } finally {
            // This runs in finally so the reference is cleared even when close throws. A second
            // close then reports the producer as not initialized instead of closing it again.
            producer.addNativeData(KafkaUtils.NATIVE_PRODUCER, null);
        }
        return null;
    }
}
