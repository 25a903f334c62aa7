package org.belmezo.messaging.rabbitmq;

import java.util.HashMap;
import java.util.Map;

import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.ValueCreator;

/**
 * Native data keys, the module's error and small conversions shared by the natives.
 */
public final class RabbitMQUtils {
    public static final String PACKAGE = "ballerina/rabbitmq";
    public static final String ERROR_REASON = "{ballerina/rabbitmq}RabbitMQError";
    /** Key of the service annotation (a RabbitMQServiceConfig) on a service type. */
    public static final String SERVICE_CONFIG = "ballerina/rabbitmq:ServiceConfig";
    public static final String ACK_AUTO = "auto";

    public static final String CONNECTION_NATIVE_OBJECT = "rabbitmq_connection";
    public static final String CHANNEL_NATIVE_OBJECT = "rabbitmq_channel";
    public static final String LISTENER_SERVICES = "rabbitmq_services";
    public static final String LISTENER_CONSUMER_TAGS = "rabbitmq_consumer_tags";
    public static final String MESSAGE_CONTENT = "message_content";
    public static final String MESSAGE_DELIVERY_TAG = "delivery_tag";
    public static final String MESSAGE_PROPERTIES = "basic_properties";
    public static final String MESSAGE_AUTO_ACK = "auto_ack";
    public static final String MESSAGE_ACKED = "message_acked";

    private RabbitMQUtils() {
    }

    /** A RabbitMQError whose Detail holds the message and, when there is one, the cause's text. */
    public static ErrorValue createError(String message, Throwable cause) {
        MapValue detail = ValueCreator.getValueCreator(PACKAGE).createRecordValue("Detail");
        String text = message;
        if (cause != null) {
            String causeText = cause.getMessage() != null ? cause.getMessage()
                    : cause.getCause() != null ? String.valueOf(cause.getCause()) : cause.getClass().getSimpleName();
            text = message + ": " + causeText;
        }
        detail.put("message", text);
        return new ErrorValue(ballerina.rabbitmq.___init.$type$RabbitMQError, ERROR_REASON, detail);
    }

    public static ErrorValue createError(String message) {
        return createError(message, null);
    }

    /** The AMQP channel behind a Channel object, or null when it was never opened. */
    public static com.rabbitmq.client.Channel getChannel(ObjectValue channel) {
        return channel == null ? null : (com.rabbitmq.client.Channel) channel.getNativeData(CHANNEL_NATIVE_OBJECT);
    }

    public static boolean toBoolean(Object value, boolean orElse) {
        return value == null ? orElse : (Boolean) value;
    }

    /** A map&lt;any&gt; of arguments as a plain map (ints stay Long, strings String). */
    public static Map<String, Object> toArguments(Object arguments) {
        if (arguments == null) {
            return null;
        }
        Map<String, Object> result = new HashMap<>();
        for (Object entry : ((MapValue) arguments).entrySet()) {
            Map.Entry e = (Map.Entry) entry;
            result.put(String.valueOf(e.getKey()), e.getValue());
        }
        return result;
    }
}
