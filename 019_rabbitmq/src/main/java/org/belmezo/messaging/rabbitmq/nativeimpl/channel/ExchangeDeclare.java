/*
 * Declares an exchange from a configuration record on the channel stored in a Channel object,
 * returning nil or a RabbitMQError.
 */
package org.belmezo.messaging.rabbitmq.nativeimpl.channel;

import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.messaging.rabbitmq.RabbitMQUtils;

public class ExchangeDeclare {

    public static Object exchangeDeclare(Strand strand, ObjectValue channel, MapValue config) {
        try {
            // Absent durable and autoDelete mean false, and absent arguments mean null; an
            // unopened channel fails here and is caught.
            RabbitMQUtils.getChannel(channel).exchangeDeclare((String) config.get("exchangeName"),
                    (String) config.get("exchangeType"), RabbitMQUtils.toBoolean(config.get("durable"), false),
                    RabbitMQUtils.toBoolean(config.get("autoDelete"), false),
                    RabbitMQUtils.toArguments(config.get("arguments")));
            return null;
        } catch (Exception e) {
            return RabbitMQUtils.createError("Error occurred while declaring the exchange", e);
        }
    }
}
