/*
 * Runs queue.declare on the channel stored in a Channel object and reports the outcome as a value:
 * the broker-chosen name, nil, or a RabbitMQError.
 */
package org.belmezo.messaging.rabbitmq.nativeimpl.channel;

import com.rabbitmq.client.Channel;

import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.messaging.rabbitmq.RabbitMQUtils;

/**
 * Declares the queue of a QueueConfiguration; with no configuration the broker names a non-durable,
 * exclusive, auto-delete queue and that name is returned.
 */
public class QueueDeclare {

    public static Object queueDeclare(Strand strand, ObjectValue channel, Object config) {
        // A null channel here only fails at the calls below, inside the try.
        Channel amqpChannel = RabbitMQUtils.getChannel(channel);
        try {
            if (config == null) {
                return amqpChannel.queueDeclare().getQueue();
            }
            MapValue queueConfig = (MapValue) config;
            // Unlike durable and exclusive, which default to false, autoDelete defaults to true.
            // The declared name is not returned on this path, so the caller must already have it.
            amqpChannel.queueDeclare((String) queueConfig.get("queueName"),
                    RabbitMQUtils.toBoolean(queueConfig.get("durable"), false),
                    RabbitMQUtils.toBoolean(queueConfig.get("exclusive"), false),
                    RabbitMQUtils.toBoolean(queueConfig.get("autoDelete"), true),
                    RabbitMQUtils.toArguments(queueConfig.get("arguments")));
            return null;
        } catch (Exception e) {
            return RabbitMQUtils.createError("Error occurred while declaring the queue", e);
        }
    }
}
