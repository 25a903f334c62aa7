/*
 * Deletes a queue through the channel stored on a Channel object, returning nil or a RabbitMQError
 * for any exception.
 */
package org.belmezo.messaging.rabbitmq.nativeimpl.channel;

import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.messaging.rabbitmq.RabbitMQUtils;

/**
 * ifUnused and ifEmpty default to false.
 */
public class QueueDelete {

    public static Object queueDelete(Strand strand, ObjectValue channel, String queueName, Object ifUnused,
                                     Object ifEmpty) {
        try {
            // toBoolean maps a missing flag to false, so a plain delete removes the queue even
            // when it has consumers or messages.
            RabbitMQUtils.getChannel(channel).queueDelete(queueName, RabbitMQUtils.toBoolean(ifUnused, false),
                    RabbitMQUtils.toBoolean(ifEmpty, false));
            return null;
        } catch (Exception e) {
            return RabbitMQUtils.createError("Error occurred while deleting the queue", e);
        }
    }
}
