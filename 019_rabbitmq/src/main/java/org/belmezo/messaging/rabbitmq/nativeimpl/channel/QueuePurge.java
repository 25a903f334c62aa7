/*
 * Purges the named queue through the channel stored on a Channel object, returning nil on success
 * or a RabbitMQError for any exception, including one from an unopened channel.
 */
package org.belmezo.messaging.rabbitmq.nativeimpl.channel;

import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.messaging.rabbitmq.RabbitMQUtils;

public class QueuePurge {

    public static Object queuePurge(Strand strand, ObjectValue channel, String queueName) {
        try {
            RabbitMQUtils.getChannel(channel).queuePurge(queueName);
            return null;
        } catch (Exception e) {
            return RabbitMQUtils.createError("Error occurred while purging the queue", e);
        }
    }
}
