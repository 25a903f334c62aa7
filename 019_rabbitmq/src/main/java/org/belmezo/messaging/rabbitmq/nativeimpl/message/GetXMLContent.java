/*
 * Decodes the content as UTF-8 and parses it as XML.
 */
package org.belmezo.messaging.rabbitmq.nativeimpl.message;

import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.XMLValue;
import org.belmezo.messaging.rabbitmq.RabbitMQUtils;

/**
 * The content's text parsed as XML.
 */
public class GetXMLContent {

    public static Object getXMLContent(Strand strand, ObjectValue message) {
        try {
            return XMLValue.parse(MessageUtils.text(message));
        } catch (ErrorValue e) {
            // XMLValue.parse signals bad XML by throwing an error value, which becomes the cause
            // here.
            return RabbitMQUtils.createError("Error occurred while reading the content as XML", e);
        }
    }
}
