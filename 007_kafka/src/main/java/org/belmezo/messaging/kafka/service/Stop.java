/*
 * Shuts down the poller thread, then closes the consumer and clears both references from the
 * object. It returns a consumer error when nothing was started, the wait is interrupted, or close
 * fails.
 */
package org.belmezo.messaging.kafka.service;

import org.apache.kafka.clients.consumer.KafkaConsumer;
import org.apache.kafka.common.KafkaException;

import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.messaging.kafka.KafkaUtils;

/**
 * Ends the polling thread started by start and closes the consumer.
 */
public class Stop {

    public static Object stop(Strand strand, ObjectValue consumer) {
        Poller poller = (Poller) consumer.getNativeData(KafkaUtils.POLLER);
        if (poller == null) {
            return KafkaUtils.createConsumerError("The Kafka consumer is not started");
        }
        try {
            // This waits up to 10 seconds for the polling thread, so close below normally runs
            // after polling has ended.
            poller.shutdown();
        } catch (InterruptedException e) {
            // Restoring the interrupt flag lets the caller still see the interruption.
            Thread.currentThread().interrupt();
            return KafkaUtils.createConsumerError("Interrupted while stopping the Kafka consumer");
        } finally {
            // The poller is cleared even after an interrupt, so a later stop reports not started.
            consumer.addNativeData(KafkaUtils.POLLER, null);
        }
        KafkaConsumer<byte[], byte[]> kafkaConsumer = KafkaUtils.getConsumer(consumer);
        if (kafkaConsumer == null) {
            return KafkaUtils.notConnected();
        }
        // The reference is cleared before close, so a failing close still leaves the object
        // disconnected.
        consumer.addNativeData(KafkaUtils.NATIVE_CONSUMER, null);
        try {
            kafkaConsumer.close();
        } catch (KafkaException e) {
            return KafkaUtils.consumerError("close the consumer", e);
        }
        return null;
    }
}
