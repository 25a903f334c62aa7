/*
 * Decodes the content as UTF-8 and hands it to the language's JSON parser.
 */
package org.belmezo.messaging.rabbitmq.nativeimpl.message;

import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.langlib.value.FromJsonString;
import org.belmezo.messaging.rabbitmq.RabbitMQUtils;

/**
 * The content's text parsed as JSON by lang.value's fromJsonString.
 */
public class GetJSONContent {

    public static Object getJSONContent(Strand strand, ObjectValue message) {
        Object json = FromJsonString.fromJsonString(strand, MessageUtils.text(message));
        // The parser reports failure by returning an error value rather than throwing. Here that
        // error becomes the cause of a RabbitMQ-specific one.
        if (json instanceof ErrorValue) {
            return RabbitMQUtils.createError("Error occurred while reading the content as JSON", (ErrorValue) json);
        }
        return json;
    }
}
