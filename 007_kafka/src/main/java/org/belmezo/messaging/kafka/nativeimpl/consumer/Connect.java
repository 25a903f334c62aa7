/*
 * Builds a Kafka client from the object's consumerConfig map and stores it as native data, which
 * the other consumer functions read back. It must run before them, and it can run again after a
 * close.
 */
package org.belmezo.messaging.kafka.nativeimpl.consumer;

import org.apache.kafka.clients.consumer.KafkaConsumer;
import org.apache.kafka.common.KafkaException;

import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.messaging.kafka.KafkaUtils;

/**
 * Creates the Kafka client from the object's consumerConfig and keeps it on the object.
 */
public class Connect {

    public static Object connect(Strand strand, ObjectValue consumer) {
        // Refuses to build a second client while one is held, so an open client is never replaced
        // and left running.
        if (KafkaUtils.getConsumer(consumer) != null) {
            return KafkaUtils.createConsumerError("Kafka consumer is already connected to external broker; "
                    + "close it before re-connecting");
        }
        try {
            MapValue config = (MapValue) consumer.get("consumerConfig");
            consumer.addNativeData(KafkaUtils.NATIVE_CONSUMER,
                    new KafkaConsumer<byte[], byte[]>(KafkaUtils.consumerProperties(config)));
        } catch (KafkaException | IllegalArgumentException e) {
            return KafkaUtils.consumerError("connect to the Kafka broker", e);
        }
        return null;
    }
}
