/*
 * Returns the stored delivery tag, or -1 when the message has none.
 */
package org.belmezo.messaging.rabbitmq.nativeimpl.message;

import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.values.ObjectValue;

public class GetDeliveryTag {

    public static long getDeliveryTag(Strand strand, ObjectValue message) {
        return MessageUtils.deliveryTag(message);
    }
}
