/*
 * Closes the object's Kafka client, waiting at most the time limit derived from the duration
 * argument, and then removes the client from the object so a later connect can create a fresh one.
 */
package org.belmezo.messaging.kafka.nativeimpl.consumer;

import org.apache.kafka.clients.consumer.KafkaConsumer;
import org.apache.kafka.common.KafkaException;

import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.messaging.kafka.KafkaUtils;

/**
 * Closes the consumer and drops it from the object; later calls report a consumer that is not connected.
 */
public class Close {

    public static Object close(Strand strand, ObjectValue consumer, long duration) {
        KafkaConsumer<byte[], byte[]> kafkaConsumer = KafkaUtils.getConsumer(consumer);
        if (kafkaConsumer == null) {
            return KafkaUtils.notConnected();
        }
        try {
            kafkaConsumer.close(KafkaUtils.duration(consumer, duration));
        } catch (KafkaException | IllegalStateException e) {
            return KafkaUtils.consumerError("close the consumer", e);
        } finally {
            // Runs in finally, so the client is dropped even when close throws; otherwise the
            // object would keep a half-closed client and connect would keep refusing.
            consumer.addNativeData(KafkaUtils.NATIVE_CONSUMER, null);
        }
        return null;
    }
}
