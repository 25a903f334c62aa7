/*
 * Builds the record from the AMQP properties stored at delivery; a message with none gives an
 * empty record.
 */
package org.belmezo.messaging.rabbitmq.nativeimpl.message;

import com.rabbitmq.client.AMQP;

import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.ValueCreator;
import org.belmezo.messaging.rabbitmq.RabbitMQUtils;

/**
 * A BasicProperties record holding the properties the message carries; absent ones are left out.
 */
public class GetProperties {

    public static Object getProperties(Strand strand, ObjectValue message) {
        MapValue record = ValueCreator.getValueCreator(RabbitMQUtils.PACKAGE).createRecordValue("BasicProperties");
        AMQP.BasicProperties properties =
                (AMQP.BasicProperties) message.getNativeData(RabbitMQUtils.MESSAGE_PROPERTIES);
        // Only these four fields are copied. Headers and any other AMQP properties are not
        // exposed.
        if (properties != null) {
            put(record, "replyTo", properties.getReplyTo());
            put(record, "contentType", properties.getContentType());
            put(record, "contentEncoding", properties.getContentEncoding());
            put(record, "correlationId", properties.getCorrelationId());
        }
        return record;
    }

    /**
     * Skips nil values so absent properties are missing keys, not keys holding nil.
     */
    private static void put(MapValue record, String key, String value) {
        if (value != null) {
            record.put(key, value);
        }
    }
}
