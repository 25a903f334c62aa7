package org.belmezo.messaging.kafka.nativeimpl.producer;

import org.apache.kafka.clients.producer.KafkaProducer;
import org.apache.kafka.common.KafkaException;

import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.messaging.kafka.KafkaUtils;

/**
 * Runs a producer action, inside a transaction of its own when the producer is transactional; a failed
 * transaction is aborted. Returns nil or a ProducerError.
 */
class Transactions {

    static Object run(ObjectValue producer, KafkaProducer<byte[], byte[]> kafkaProducer, String action,
                      Runnable body) {
        boolean transactional = producer.getNativeData(KafkaUtils.TRANSACTIONAL) != null;
        try {
            if (transactional) {
                kafkaProducer.beginTransaction();
            }
            body.run();
            if (transactional) {
                kafkaProducer.commitTransaction();
            }
            return null;
        } catch (KafkaException | IllegalStateException | IllegalArgumentException e) {
            if (transactional) {
                try {
                    kafkaProducer.abortTransaction();
                } catch (KafkaException | IllegalStateException ignored) {
                    // The original failure is reported.
                }
            }
            return KafkaUtils.producerError(action, e);
        }
    }
}
