/*
 * Aborts the AMQP channel stored on a Channel object, returning nil or a RabbitMQError instead of
 * throwing.
 */
package org.belmezo.messaging.rabbitmq.nativeimpl.channel;

import com.rabbitmq.client.AMQP;
import com.rabbitmq.client.Channel;

import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.messaging.rabbitmq.RabbitMQUtils;

/**
 * Like close, but every error while closing is ignored.
 */
public class AbortChannel {

    public static Object abortChannel(Strand strand, ObjectValue channel, Object code, Object reason) {
        try {
            // A channel that was never opened gives null here, so the call throws
            // NullPointerException, which the catch turns into an error.
            RabbitMQUtils.getChannel(channel).abort(code == null ? AMQP.REPLY_SUCCESS : ((Number) code).intValue(),
                    reason == null ? "OK" : (String) reason);
            return null;
        } catch (Exception e) {
            return RabbitMQUtils.createError("Error occurred while aborting the channel", e);
        }
    }
}
