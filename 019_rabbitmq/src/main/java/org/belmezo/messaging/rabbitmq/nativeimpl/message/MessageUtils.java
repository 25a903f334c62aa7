/*
 * Reads the native data that Start's dispatch stores on a Message and decides whether the message
 * may still be settled. Every content getter and both acknowledgement classes go through these
 * helpers, so defaults for missing data live here.
 */
package org.belmezo.messaging.rabbitmq.nativeimpl.message;

import java.nio.charset.StandardCharsets;

import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.messaging.rabbitmq.RabbitMQUtils;

/**
 * Reads what the listener stored on a Message.
 */
final class MessageUtils {

    private MessageUtils() {
    }

    static long deliveryTag(ObjectValue message) {
        Object tag = message.getNativeData(RabbitMQUtils.MESSAGE_DELIVERY_TAG);
        // The tag is stored as a boxed long, and -1 marks a message that came from no delivery.
        return tag == null ? -1L : (Long) tag;
    }

    static byte[] content(ObjectValue message) {
        byte[] body = (byte[]) message.getNativeData(RabbitMQUtils.MESSAGE_CONTENT);
        // Missing content reads as zero bytes, so the text getters see an empty string instead of
        // failing.
        return body == null ? new byte[0] : body;
    }

    static String text(ObjectValue message) {
        // Bytes that are not valid UTF-8 become replacement characters rather than causing an
        // error.
        return new String(content(message), StandardCharsets.UTF_8);
    }

    /** An error when the message cannot be acknowledged (auto-ack mode, already settled, no channel). */
    static ErrorValue checkAckable(ObjectValue message) {
        // The checks run in this order, so a message with no channel reports that before its ack
        // mode is considered.
        if (RabbitMQUtils.getChannel(message) == null) {
            return RabbitMQUtils.createError("Message was not received from a channel");
        }
        if (Boolean.TRUE.equals(message.getNativeData(RabbitMQUtils.MESSAGE_AUTO_ACK))) {
            return RabbitMQUtils.createError("Trying to acknowledge a message in auto-ack mode");
        }
        // The settled flag is set by both BasicAck and BasicNack.
        if (Boolean.TRUE.equals(message.getNativeData(RabbitMQUtils.MESSAGE_ACKED))) {
            return RabbitMQUtils.createError("Message is already acknowledged");
        }
        return null;
    }
}
