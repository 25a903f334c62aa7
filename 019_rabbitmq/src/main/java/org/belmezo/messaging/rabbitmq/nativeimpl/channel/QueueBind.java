/*
 * Binds a queue to an exchange with a routing key on the channel stored in a Channel object; any
 * exception, including one from an unopened channel, comes back as a RabbitMQError.
 */
package org.belmezo.messaging.rabbitmq.nativeimpl.channel;

import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.messaging.rabbitmq.RabbitMQUtils;

public class QueueBind {

    public static Object queueBind(Strand strand, ObjectValue channel, String queueName, String exchange,
                                   String routingKey) {
        try {
            RabbitMQUtils.getChannel(channel).queueBind(queueName, exchange, routingKey);
            return null;
        } catch (Exception e) {
            return RabbitMQUtils.createError("Error occurred while binding the queue", e);
        }
    }
}
