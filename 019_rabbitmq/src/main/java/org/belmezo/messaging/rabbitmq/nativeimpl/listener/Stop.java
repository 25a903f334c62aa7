/*
 * Ends consumption by cancelling each consumer tag that Start recorded, then drops the tag list so
 * the listener reads as not started. Later registrations then stay idle until start runs again.
 */
package org.belmezo.messaging.rabbitmq.nativeimpl.listener;

import java.util.List;

import com.rabbitmq.client.Channel;

import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.messaging.rabbitmq.RabbitMQUtils;

/**
 * Cancels the listener's consumers; the channel stays open.
 */
public class Stop {

    @SuppressWarnings("unchecked")
    public static Object stop(Strand strand, ObjectValue listener) {
        List<String> tags = (List<String>) listener.getNativeData(RabbitMQUtils.LISTENER_CONSUMER_TAGS);
        // A listener never started, or already stopped, has no list, and stop then does nothing.
        if (tags == null) {
            return null;
        }
        Channel channel = RabbitMQUtils.getChannel((ObjectValue) listener.get("amqpChannel"));
        try {
            for (String tag : tags) {
                channel.basicCancel(tag);
            }
            // The list is only dropped after every cancel succeeds. A failure partway returns an
            // error with the remaining tags still recorded.
            listener.addNativeData(RabbitMQUtils.LISTENER_CONSUMER_TAGS, null);
            return null;
        } catch (Exception e) {
            return RabbitMQUtils.createError("Error occurred while stopping the listener", e);
        }
    }
}
