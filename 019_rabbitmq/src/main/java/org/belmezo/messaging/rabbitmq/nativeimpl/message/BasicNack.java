/*
 * Negatively acknowledges a message after the same checks as BasicAck and marks it settled, so
 * neither an ack nor a second nack is allowed afterward.
 */
package org.belmezo.messaging.rabbitmq.nativeimpl.message;

import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.messaging.rabbitmq.RabbitMQUtils;

/**
 * Rejects the delivery; requeue (default true) hands it back to the broker for redelivery.
 */
public class BasicNack {

    public static Object basicNack(Strand strand, ObjectValue message, Object multiple, Object requeue) {
        Object error = MessageUtils.checkAckable(message);
        if (error != null) {
            return error;
        }
        try {
            RabbitMQUtils.getChannel(message).basicNack(MessageUtils.deliveryTag(message),
                    RabbitMQUtils.toBoolean(multiple, false), RabbitMQUtils.toBoolean(requeue, true));
            // The same flag BasicAck sets, which checkAckable reads to refuse a second settlement.
            message.addNativeData(RabbitMQUtils.MESSAGE_ACKED, true);
            return null;
        } catch (Exception e) {
            return RabbitMQUtils.createError("Error occurred while rejecting the message", e);
        }
    }
}
