/*
 * Lists the topics visible to the object's Kafka client within the time limit derived from the
 * duration, and returns their names as a string array. Returns an error value on failure or when
 * no client is held.
 */
package org.belmezo.messaging.kafka.nativeimpl.consumer;

import org.apache.kafka.clients.consumer.KafkaConsumer;
import org.apache.kafka.common.KafkaException;

import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.messaging.kafka.KafkaUtils;

/**
 * The names of the topics the user may read.
 */
public class GetAvailableTopics {

    public static Object getAvailableTopics(Strand strand, ObjectValue consumer, long duration) {
        KafkaConsumer<byte[], byte[]> kafkaConsumer = KafkaUtils.getConsumer(consumer);
        if (kafkaConsumer == null) {
            return KafkaUtils.notConnected();
        }
        try {
            // listTopics maps each topic to its partition details; only the keys are kept, copied
            // into an array that toArray sizes itself.
            return new ArrayValue(kafkaConsumer.listTopics(KafkaUtils.duration(consumer, duration)).keySet()
                    .toArray(new String[0]));
        } catch (KafkaException | IllegalStateException e) {
            return KafkaUtils.consumerError("get the available topics", e);
        }
    }
}
