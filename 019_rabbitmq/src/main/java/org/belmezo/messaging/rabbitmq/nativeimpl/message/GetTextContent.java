/*
 * Returns the body decoded as UTF-8, or an empty string when the message has no content.
 */
package org.belmezo.messaging.rabbitmq.nativeimpl.message;

import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.values.ObjectValue;

/**
 * The content read as UTF-8.
 */
public class GetTextContent {

    public static Object getTextContent(Strand strand, ObjectValue message) {
        return MessageUtils.text(message);
    }
}
