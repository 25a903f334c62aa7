/*
 * Polls the object's Kafka client once, waiting at most the given milliseconds, and turns each
 * fetched record into a ConsumerRecord value. poll returns the array, or an error value when no
 * client is held or polling fails; toRecordArray does the conversion.
 */
package org.belmezo.messaging.kafka.nativeimpl.consumer;

import java.time.Duration;

import org.apache.kafka.clients.consumer.ConsumerRecord;
import org.apache.kafka.clients.consumer.ConsumerRecords;
import org.apache.kafka.clients.consumer.KafkaConsumer;
import org.apache.kafka.common.KafkaException;

import ballerina.kafka.___init;

import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.ValueCreator;
import org.belmezo.messaging.kafka.KafkaUtils;

/**
 * Polls for records for at most the given milliseconds; each becomes a ConsumerRecord (a null key an empty array).
 */
public class Poll {

    public static Object poll(Strand strand, ObjectValue consumer, long timeout) {
        KafkaConsumer<byte[], byte[]> kafkaConsumer = KafkaUtils.getConsumer(consumer);
        if (kafkaConsumer == null) {
            return KafkaUtils.notConnected();
        }
        try {
            // A negative timeout makes Kafka throw IllegalArgumentException, which comes back as
            // an error value; when nothing arrives in time, the loop appends no records.
            return toRecordArray(kafkaConsumer.poll(Duration.ofMillis(timeout)));
        } catch (KafkaException | IllegalStateException | IllegalArgumentException e) {
            return KafkaUtils.consumerError("poll from the Kafka server", e);
        }
    }

    public static ArrayValue toRecordArray(ConsumerRecords<byte[], byte[]> records) {
        ArrayValue result = KafkaUtils.newArray(___init.$type$ConsumerRecord);
        for (ConsumerRecord<byte[], byte[]> record : records) {
            MapValue value = ValueCreator.getValueCreator(KafkaUtils.PACKAGE).createRecordValue("ConsumerRecord");
            // A null key or value becomes a zero-length array, so the fields are never null: a
            // record with no key and a 3-byte value gives an empty key and a 3-element value.
            value.put("key", new ArrayValue(record.key() == null ? new byte[0] : record.key()));
            value.put("value", new ArrayValue(record.value() == null ? new byte[0] : record.value()));
            value.put("offset", record.offset());
            // The int partition is widened to long for the record field.
            value.put("partition", (long) record.partition());
            value.put("timestamp", record.timestamp());
            value.put("topic", record.topic());
            result.append(value);
        }
        return result;
    }
}
