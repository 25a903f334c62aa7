/*
 * Turns a Ballerina message into a byte body, optionally builds AMQP basic properties from a
 * record, and publishes through the channel stored on the Channel object. Success gives nil, and
 * any exception gives a returned RabbitMQError.
 */
package org.belmezo.messaging.rabbitmq.nativeimpl.channel;

import java.nio.charset.StandardCharsets;

import com.rabbitmq.client.AMQP;

import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.TypeTags;
import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.XMLValue;
import org.belmezo.langlib.value.ToJsonString;
import org.belmezo.messaging.rabbitmq.RabbitMQUtils;

/**
 * Publishes to exchange (the empty string is the default exchange) with routingKey. Strings go as
 * UTF-8, byte arrays as they are, xml as its text and other values as JSON text.
 */
public class BasicPublish {

    public static Object basicPublish(Strand strand, ObjectValue channel, Object message, String exchange,
                                      String routingKey, Object properties) {
        try {
            byte[] body;
            // Only arrays whose element type is byte are sent raw; an int array, for example, is
            // not byte-typed and falls through to the JSON branch.
            if (message instanceof ArrayValue && ((ArrayValue) message).getElementType().getTag()
                    == TypeTags.BYTE) {
                body = ((ArrayValue) message).getBytes();
            } else if (message instanceof String) {
                // UTF-8 may use more than one byte per character, so "é" becomes a two-byte body.
                body = ((String) message).getBytes(StandardCharsets.UTF_8);
            } else if (message instanceof XMLValue) {
                body = message.toString().getBytes(StandardCharsets.UTF_8);
            } else {
                body = ToJsonString.toJsonString(strand, message).getBytes(StandardCharsets.UTF_8);
            }
            // Left null when no properties record is given. Only replyTo, contentType,
            // contentEncoding and correlationId are copied, and a key the record lacks reads as
            // null and leaves that property unset.
            AMQP.BasicProperties props = null;
            if (properties != null) {
                MapValue p = (MapValue) properties;
                props = new AMQP.BasicProperties.Builder()
                        .replyTo((String) p.get("replyTo"))
                        .contentType((String) p.get("contentType"))
                        .contentEncoding((String) p.get("contentEncoding"))
                        .correlationId((String) p.get("correlationId"))
                        .build();
            }
            RabbitMQUtils.getChannel(channel).basicPublish(exchange, routingKey, props, body);
            return null;
        } catch (Exception e) {
            return RabbitMQUtils.createError("Error occurred while publishing the message", e);
        }
    }
}
