/*
 * Reads the content as UTF-8 and parses it as a float, returning an error value on failure.
 */
package org.belmezo.messaging.rabbitmq.nativeimpl.message;

import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.messaging.rabbitmq.RabbitMQUtils;

/**
 * The content's text as a float.
 */
public class GetFloatContent {

    public static Object getFloatContent(Strand strand, ObjectValue message) {
        String text = MessageUtils.text(message);
        try {
            // Surrounding whitespace is trimmed first, so " 3.5\n" gives 3.5.
            return Double.parseDouble(text.trim());
        } catch (NumberFormatException e) {
            // The untrimmed text is quoted in the error.
            return RabbitMQUtils.createError("Error occurred while reading the content as float: '" + text + "'");
        }
    }
}
