/*
 * Returns the listener's amqpChannel field, or an error value when that field is nil, so callers
 * must check which kind they got.
 */
package org.belmezo.messaging.rabbitmq.nativeimpl.listener;

import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.messaging.rabbitmq.RabbitMQUtils;

public class GetChannel {

    public static Object getChannel(Strand strand, ObjectValue listener) {
        Object channel = listener.get("amqpChannel");
        return channel != null ? channel : RabbitMQUtils.createError("Listener has no channel");
    }
}
