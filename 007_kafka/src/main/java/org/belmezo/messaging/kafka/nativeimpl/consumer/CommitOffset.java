/*
 * Commits caller-chosen offsets: toOffsetMap turns PartitionOffset records into the map Kafka
 * expects, and commitOffset sends that map in a synchronous commit bounded by the time limit
 * derived from the duration. Returns null on success, or an error value otherwise.
 */
package org.belmezo.messaging.kafka.nativeimpl.consumer;

import java.util.HashMap;
import java.util.Map;

import org.apache.kafka.clients.consumer.KafkaConsumer;
import org.apache.kafka.clients.consumer.OffsetAndMetadata;
import org.apache.kafka.common.KafkaException;
import org.apache.kafka.common.TopicPartition;

import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.messaging.kafka.KafkaUtils;

/**
 * Commits the given PartitionOffset records.
 */
public class CommitOffset {

    public static Object commitOffset(Strand strand, ObjectValue consumer, ArrayValue offsets, long duration) {
        KafkaConsumer<byte[], byte[]> kafkaConsumer = KafkaUtils.getConsumer(consumer);
        if (kafkaConsumer == null) {
            return KafkaUtils.notConnected();
        }
        try {
            kafkaConsumer.commitSync(toOffsetMap(offsets), KafkaUtils.duration(consumer, duration));
        } catch (KafkaException | IllegalStateException | IllegalArgumentException e) {
            return KafkaUtils.consumerError("commit offsets", e);
        }
        return null;
    }

    /**
     * Each element must be a map holding a "partition" map and a Long "offset"; otherwise the cast
     * throws ClassCastException, which commitOffset does not catch. Keys are TopicPartition
     * values, so a repeated partition keeps the last offset: offsets 5 then 9 for partition 0 of
     * topic t commit 9. An empty array gives an empty map.
     */
    public static Map<TopicPartition, OffsetAndMetadata> toOffsetMap(ArrayValue offsets) {
        Map<TopicPartition, OffsetAndMetadata> map = new HashMap<>();
        for (int i = 0; i < offsets.size(); i++) {
            MapValue offset = (MapValue) offsets.get(i);
            map.put(KafkaUtils.toTopicPartition((MapValue) offset.get("partition")),
                    new OffsetAndMetadata((Long) offset.get("offset")));
        }
        return map;
    }
}
