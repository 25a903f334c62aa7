/*
 * Starts a Poller for a connected consumer that has a registered service. It reads the polling
 * timeout and interval from the consumer's consumerConfig field. It returns a consumer error when
 * there is no consumer, no service, or a running poller.
 */
package org.belmezo.messaging.kafka.service;

import org.apache.kafka.clients.consumer.KafkaConsumer;

import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.messaging.kafka.KafkaUtils;

/**
 * Starts polling on a thread of its own and hands each non-empty batch to the attached service.
 */
public class Start {

    public static Object start(Strand strand, ObjectValue consumer) {
        KafkaConsumer<byte[], byte[]> kafkaConsumer = KafkaUtils.getConsumer(consumer);
        if (kafkaConsumer == null) {
            return KafkaUtils.notConnected();
        }
        ObjectValue service = (ObjectValue) consumer.getNativeData(KafkaUtils.SERVICE);
        if (service == null) {
            return KafkaUtils.createConsumerError("No service attached to the Kafka consumer");
        }
        // A stored poller means start already ran and stop has not, so a second thread on the same
        // consumer is refused.
        if (consumer.getNativeData(KafkaUtils.POLLER) != null) {
            return KafkaUtils.createConsumerError("The Kafka consumer is already started");
        }
        MapValue config = (MapValue) consumer.get("consumerConfig");
        Poller poller = new Poller(consumer, kafkaConsumer, service,
                setting(config, "pollingTimeoutInMillis", 1000), setting(config, "pollingIntervalInMillis", 0));
        // The poller is stored before it starts, so a concurrent stop or second start sees it.
        consumer.addNativeData(KafkaUtils.POLLER, poller);
        poller.start();
        return null;
    }

    /**
     * Returns a non-negative Long setting, or the default otherwise. A null config, a missing key,
     * a non-Long value or -5 all give the default.
     */
    private static long setting(MapValue config, String key, long otherwise) {
        Object value = config == null ? null : config.get(key);
        return value instanceof Long && (Long) value >= 0 ? (Long) value : otherwise;
    }
}
