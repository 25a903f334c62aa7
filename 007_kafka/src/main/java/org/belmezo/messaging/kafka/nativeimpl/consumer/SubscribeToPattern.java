/*
 * Subscribes the stored consumer to topics matched by a regular expression. It returns nil, or an
 * error whose text names the pattern.
 */
package org.belmezo.messaging.kafka.nativeimpl.consumer;

import java.util.regex.Pattern;

import org.apache.kafka.clients.consumer.KafkaConsumer;
import org.apache.kafka.common.KafkaException;

import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.messaging.kafka.KafkaUtils;

/**
 * Subscribes the consumer to every topic whose name matches a regular expression.
 */
public class SubscribeToPattern {

    public static Object subscribeToPattern(Strand strand, ObjectValue consumer, String pattern) {
        KafkaConsumer<byte[], byte[]> kafkaConsumer = KafkaUtils.getConsumer(consumer);
        if (kafkaConsumer == null) {
            return KafkaUtils.notConnected();
        }
        try {
            // An invalid expression makes Pattern.compile throw PatternSyntaxException, a subclass
            // of IllegalArgumentException. That exception is caught below and becomes a consumer
            // error instead of escaping. The client checks the pattern against topic names as they
            // appear, not only once.
            kafkaConsumer.subscribe(Pattern.compile(pattern));
        } catch (KafkaException | IllegalStateException | IllegalArgumentException e) {
            return KafkaUtils.consumerError("subscribe to " + pattern, e);
        }
        return null;
    }
}
