/*
 * Closes the AMQP channel stored on a Channel object, giving nil on success and a returned
 * RabbitMQError for any exception.
 */
package org.belmezo.messaging.rabbitmq.nativeimpl.channel;

import com.rabbitmq.client.AMQP;
import com.rabbitmq.client.Channel;

import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.messaging.rabbitmq.RabbitMQUtils;

/**
 * Closes the channel; code and reason default to 200 "OK".
 */
public class Close {

    public static Object close(Strand strand, ObjectValue channel, Object code, Object reason) {
        try {
            // Code arrives as a Number narrowed to int; a never-opened channel makes this throw
            // NullPointerException, which is caught below.
            RabbitMQUtils.getChannel(channel).close(code == null ? AMQP.REPLY_SUCCESS : ((Number) code).intValue(),
                    reason == null ? "OK" : (String) reason);
            return null;
        } catch (Exception e) {
            return RabbitMQUtils.createError("Error occurred while closing the channel", e);
        }
    }
}
