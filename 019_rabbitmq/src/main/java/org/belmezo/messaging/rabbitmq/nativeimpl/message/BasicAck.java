/*
 * Acknowledges a received message on the channel it arrived on, once MessageUtils.checkAckable has
 * passed, and marks the message settled.
 */
package org.belmezo.messaging.rabbitmq.nativeimpl.message;

import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.messaging.rabbitmq.RabbitMQUtils;

/**
 * Acknowledges the delivery; only for client acknowledgement and only once.
 */
public class BasicAck {

    public static Object basicAck(Strand strand, ObjectValue message, Object multiple) {
        Object error = MessageUtils.checkAckable(message);
        if (error != null) {
            return error;
        }
        try {
            RabbitMQUtils.getChannel(message).basicAck(MessageUtils.deliveryTag(message),
                    RabbitMQUtils.toBoolean(multiple, false));
            // The flag is set only after the broker call returns. If the call fails, the message
            // stays ackable and can be tried again.
            message.addNativeData(RabbitMQUtils.MESSAGE_ACKED, true);
            return null;
        } catch (Exception e) {
            return RabbitMQUtils.createError("Error occurred while acknowledging the message", e);
        }
    }
}
