/*
 * Applies a listener's prefetch limits to its channel, turning nil values into the client's zero
 * and turning any client failure into an error value.
 */
package org.belmezo.messaging.rabbitmq.nativeimpl.listener;

import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.messaging.rabbitmq.RabbitMQUtils;

/**
 * Both values nil leaves the broker's defaults; one nil counts as 0 (no limit).
 */
public class SetQosSettings {

    public static Object setQosSettings(Strand strand, ObjectValue listener, Object prefetchCount,
                                        Object prefetchSize) {
        if (prefetchCount == null && prefetchSize == null) {
            return null;
        }
        try {
            // basicQos takes the size first and the count second, the reverse of this method's
            // parameters. For example, count 10 with size nil sends (0, 10, false). The false
            // makes the limit per consumer, not channel-wide.
            RabbitMQUtils.getChannel((ObjectValue) listener.get("amqpChannel")).basicQos(
                    prefetchSize == null ? 0 : ((Number) prefetchSize).intValue(),
                    prefetchCount == null ? 0 : ((Number) prefetchCount).intValue(), false);
            return null;
        } catch (Exception e) {
            return RabbitMQUtils.createError("Error occurred while setting the QoS settings", e);
        }
    }
}
