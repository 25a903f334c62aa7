/*
 * Turns a listener's registered services into broker consumers. start marks the listener as
 * started by giving it a consumer-tag list, then runs consume for each service; RegisterListener
 * also calls consume directly for services added after that. consume declares the queue named in
 * the service's ServiceConfig, subscribes a consumer on the listener's channel and records the tag
 * that Stop later cancels. Each delivery goes to dispatch, which wraps it in a Message and calls
 * the chosen resource on a new strand.
 */
package org.belmezo.messaging.rabbitmq.nativeimpl.listener;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import com.rabbitmq.client.AMQP;
import com.rabbitmq.client.Channel;
import com.rabbitmq.client.DefaultConsumer;
import com.rabbitmq.client.Envelope;

import org.belmezo.jvm.scheduling.Scheduler;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.AttachedFunction;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.ValueCreator;
import org.belmezo.messaging.rabbitmq.RabbitMQUtils;

/**
 * Declares each registered service's queue and consumes it. Every delivery becomes a Message passed
 * to the service's onMessage resource (its first resource when there is none of that name).
 */
public class Start {

    /**
     * Creates the tag list only when absent, so a second start keeps the tags of consumers already
     * running. The list's presence is what RegisterListener checks to decide whether a new service
     * should start consuming at once.
     */
    @SuppressWarnings("unchecked")
    public static Object start(Strand strand, ObjectValue listener) {
        if (listener.getNativeData(RabbitMQUtils.LISTENER_CONSUMER_TAGS) == null) {
            listener.addNativeData(RabbitMQUtils.LISTENER_CONSUMER_TAGS, new CopyOnWriteArrayList<String>());
        }
        List<ObjectValue> services = (List<ObjectValue>) listener.getNativeData(RabbitMQUtils.LISTENER_SERVICES);
        if (services != null) {
            for (ObjectValue service : services) {
                // The loop stops at the first service that fails. Consumers already created for
                // earlier services keep running, and their tags stay recorded for Stop.
                Object error = consume(strand, listener, service);
                if (error != null) {
                    return error;
                }
            }
        }
        return null;
    }

    /**
     * Assumes the service carries the ServiceConfig annotation, which RegisterListener enforces
     * before adding it.
     */
    @SuppressWarnings("unchecked")
    static Object consume(Strand strand, ObjectValue listener, ObjectValue service) {
        Channel channel = RabbitMQUtils.getChannel((ObjectValue) listener.get("amqpChannel"));
        MapValue serviceConfig = (MapValue) service.getType().getAnnotation(RabbitMQUtils.SERVICE_CONFIG);
        MapValue queueConfig = (MapValue) serviceConfig.get("queueConfig");
        String queueName = (String) queueConfig.get("queueName");
        // Auto-ack is on unless ackMode is exactly "client", so a missing or misspelled mode means
        // the broker treats each delivery as settled on send.
        boolean autoAck = !"client".equals(serviceConfig.get("ackMode"));
        // The scheduler is captured here because handleDelivery runs later on the client's
        // delivery thread, where this strand is not at hand.
        Scheduler scheduler = strand.scheduler;
        try {
            // Unset flags default to non-durable, non-exclusive and auto-delete, so by default the
            // queue is removed once its last consumer goes.
            channel.queueDeclare(queueName, RabbitMQUtils.toBoolean(queueConfig.get("durable"), false),
                    RabbitMQUtils.toBoolean(queueConfig.get("exclusive"), false),
                    RabbitMQUtils.toBoolean(queueConfig.get("autoDelete"), true),
                    RabbitMQUtils.toArguments(queueConfig.get("arguments")));
            // With no tag given, basicConsume returns a broker-generated consumer tag, which is
            // kept so Stop can cancel this consumer.
            String tag = channel.basicConsume(queueName, autoAck, new DefaultConsumer(channel) {
                @Override
                public void handleDelivery(String consumerTag, Envelope envelope, AMQP.BasicProperties properties,
                                           byte[] body) {
                    dispatch(scheduler, channel, service, autoAck, envelope.getDeliveryTag(), properties, body);
                }
            });
            ((List<String>) listener.getNativeData(RabbitMQUtils.LISTENER_CONSUMER_TAGS)).add(tag);
            return null;
        } catch (IOException e) {
            // Only IOException is caught here, which both queueDeclare and basicConsume declare.
            return RabbitMQUtils.createError("Error occurred while starting to consume " + queueName, e);
        }
    }

    /**
     * Stores everything the message readers need as native data on a fresh Message. The channel
     * and auto-ack flag let BasicAck and BasicNack settle the delivery on the same channel, and
     * the delivery tag identifies it there.
     */
    private static void dispatch(Scheduler scheduler, Channel channel, ObjectValue service, boolean autoAck,
                                 long deliveryTag, AMQP.BasicProperties properties, byte[] body) {
        ObjectValue message = ValueCreator.getValueCreator(RabbitMQUtils.PACKAGE)
                .createObjectValue("Message", scheduler, null, null, new Object[0]);
        message.addNativeData(RabbitMQUtils.CHANNEL_NATIVE_OBJECT, channel);
        message.addNativeData(RabbitMQUtils.MESSAGE_CONTENT, body);
        message.addNativeData(RabbitMQUtils.MESSAGE_DELIVERY_TAG, deliveryTag);
        message.addNativeData(RabbitMQUtils.MESSAGE_AUTO_ACK, autoAck);
        // Properties are only stored when present, so GetProperties returns an empty record for a
        // delivery without them.
        if (properties != null) {
            message.addNativeData(RabbitMQUtils.MESSAGE_PROPERTIES, properties);
        }
        AttachedFunction[] resources = service.getType().getAttachedFunctions();
        // A resource named onMessage wins anywhere in the list. Otherwise the first one is used.
        // For example, [onReceive, onMessage] calls onMessage, [onReceive] calls onReceive, and no
        // resources at all still tries onMessage.
        String resource = resources.length > 0 ? resources[0].getName() : "onMessage";
        for (AttachedFunction function : resources) {
            if ("onMessage".equals(function.getName())) {
                resource = "onMessage";
            }
        }
        try {
            // Each delivery gets its own strand on the captured scheduler.
            service.call(new Strand(scheduler), resource, message, true);
        } catch (Throwable e) {
            // A panicking resource must not stop the consumer; an unacknowledged message stays with the broker.
            System.err.println("error in resource " + resource + ": " + e);
        }
    }
}
