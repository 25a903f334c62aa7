/*
 * Deletes the named exchange through the channel stored on a Channel object, returning nil on
 * success or a RabbitMQError built from whatever exception the delete or a null channel raises.
 */
package org.belmezo.messaging.rabbitmq.nativeimpl.channel;

import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.messaging.rabbitmq.RabbitMQUtils;

public class ExchangeDelete {

    public static Object exchangeDelete(Strand strand, ObjectValue channel, String exchangeName) {
        try {
            RabbitMQUtils.getChannel(channel).exchangeDelete(exchangeName);
            return null;
        } catch (Exception e) {
            return RabbitMQUtils.createError("Error occurred while deleting the exchange", e);
        }
    }
}
