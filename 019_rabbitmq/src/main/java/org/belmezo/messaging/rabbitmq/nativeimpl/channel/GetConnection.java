/*
 * Reads the channel's connection field directly; a nil field gives a RabbitMQError instead of nil,
 * so callers get either a Connection object or an error.
 */
package org.belmezo.messaging.rabbitmq.nativeimpl.channel;

import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.messaging.rabbitmq.RabbitMQUtils;

/**
 * The Connection object the channel was opened on.
 */
public class GetConnection {

    public static Object getConnection(Strand strand, ObjectValue channel) {
        Object connection = channel.get("connection");
        return connection != null ? connection : RabbitMQUtils.createError("Channel has no connection");
    }
}
