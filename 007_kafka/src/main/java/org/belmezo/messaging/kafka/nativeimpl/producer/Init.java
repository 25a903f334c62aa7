/*
 * Builds a Kafka producer from the config map, turns on transactions when a transactional.id is
 * present, and stores the producer on the object. A failure closes whatever was created and
 * returns a producer error. No half-built producer is left on the object.
 */
package org.belmezo.messaging.kafka.nativeimpl.producer;

import java.util.Properties;

import org.apache.kafka.clients.producer.KafkaProducer;
import org.apache.kafka.common.KafkaException;

import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.messaging.kafka.KafkaUtils;

/**
 * Creates the Kafka producer from a ProducerConfig and keeps it on the object; a transactionalId makes it
 * a transactional producer.
 */
public class Init {

    public static Object init(Strand strand, ObjectValue producer, MapValue config) {
        Properties properties = KafkaUtils.producerProperties(config);
        // The producer is declared outside the try so the catch can close it.
        KafkaProducer<byte[], byte[]> kafkaProducer = null;
        try {
            kafkaProducer = new KafkaProducer<>(properties);
            if (properties.get("transactional.id") != null) {
                // initTransactions must run once before any beginTransaction. It also fences older
                // producers that share the same id.
                kafkaProducer.initTransactions();
                // Transactions.run, CommitConsumer and CommitConsumerOffsets read this flag to
                // decide whether to wrap work in a transaction.
                producer.addNativeData(KafkaUtils.TRANSACTIONAL, Boolean.TRUE);
            }
            // The producer is stored last, so the object only holds a producer when every earlier
            // step succeeded.
            producer.addNativeData(KafkaUtils.NATIVE_PRODUCER, kafkaProducer);
        } catch (KafkaException | IllegalStateException | IllegalArgumentException e) {
            if (kafkaProducer != null) {
                // Closing here releases the client's network thread when a later step failed, for
                // example initTransactions.
                kafkaProducer.close();
            }
            return KafkaUtils.producerError("initialize the producer", e);
        }
        return null;
    }
}
