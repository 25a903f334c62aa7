/*
 * Subscribes the stored consumer to topic names and wires a rebalance listener that forwards each
 * revocation and assignment to two function values. The partitions are converted to an array
 * through KafkaUtils before each call. The callbacks fire later, not here, on the thread that is
 * inside poll.
 */
package org.belmezo.messaging.kafka.nativeimpl.consumer;

import java.util.Arrays;
import java.util.Collection;

import org.apache.kafka.clients.consumer.ConsumerRebalanceListener;
import org.apache.kafka.clients.consumer.KafkaConsumer;
import org.apache.kafka.common.KafkaException;
import org.apache.kafka.common.TopicPartition;

import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.FPValue;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.messaging.kafka.KafkaUtils;

/**
 * Subscribes to the given topics; each rebalance calls onPartitionsRevoked / onPartitionsAssigned with
 * the consumer and the TopicPartition records concerned (from within poll).
 */
public class SubscribeWithPartitionRebalance {

    /**
     * The unchecked warning is suppressed for the generic value types handled by the function
     * values and KafkaUtils.
     */
    @SuppressWarnings("unchecked")
    public static Object subscribeWithPartitionRebalance(Strand strand, ObjectValue consumer, ArrayValue topics,
                                                         FPValue onPartitionsRevoked, FPValue onPartitionsAssigned) {
        KafkaConsumer<byte[], byte[]> kafkaConsumer = KafkaUtils.getConsumer(consumer);
        if (kafkaConsumer == null) {
            return KafkaUtils.notConnected();
        }
        // The anonymous listener captures strand and consumer from this call. Every later
        // rebalance therefore invokes the function values with the strand that subscribed, even
        // when poll runs elsewhere.
        ConsumerRebalanceListener listener = new ConsumerRebalanceListener() {
            @Override
            public void onPartitionsRevoked(Collection<TopicPartition> partitions) {
                // Kafka calls this before partitions are taken away, so the function value is the
                // last chance to commit offsets for them.
                onPartitionsRevoked.apply(new Object[] {strand, consumer, true,
                        KafkaUtils.topicPartitionArray(partitions), true});
            }

            @Override
            public void onPartitionsAssigned(Collection<TopicPartition> partitions) {
                onPartitionsAssigned.apply(new Object[] {strand, consumer, true,
                        KafkaUtils.topicPartitionArray(partitions), true});
            }
        };
        try {
            // This uses the same replace-not-add rule as a plain subscribe, and the listener
            // applies to the whole new subscription.
            kafkaConsumer.subscribe(Arrays.asList(topics.getStringArray()), listener);
        } catch (KafkaException | IllegalStateException | IllegalArgumentException e) {
            return KafkaUtils.consumerError("subscribe", e);
        }
        return null;
    }
}
