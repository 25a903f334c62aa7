/*
 * Wraps the raw delivery body in an array value; a message without content gives an empty array.
 */
package org.belmezo.messaging.rabbitmq.nativeimpl.message;

import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.ObjectValue;

public class GetByteArrayContent {

    public static ArrayValue getByteArrayContent(Strand strand, ObjectValue message) {
        return new ArrayValue(MessageUtils.content(message));
    }
}
