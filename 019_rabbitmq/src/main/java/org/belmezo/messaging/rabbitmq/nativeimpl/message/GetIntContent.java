/*
 * Reads the content as UTF-8 and parses it as a 64-bit int, returning an error value on failure.
 */
package org.belmezo.messaging.rabbitmq.nativeimpl.message;

import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.messaging.rabbitmq.RabbitMQUtils;

/**
 * The content's text as an int.
 */
public class GetIntContent {

    public static Object getIntContent(Strand strand, ObjectValue message) {
        String text = MessageUtils.text(message);
        try {
            // A decimal point or a value outside the long range both fail, for example "12.0".
            return Long.parseLong(text.trim());
        } catch (NumberFormatException e) {
            return RabbitMQUtils.createError("Error occurred while reading the content as int: '" + text + "'");
        }
    }
}
