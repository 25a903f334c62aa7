package org.belmezo.messaging.rabbitmq.nativeimpl.channel;

import com.rabbitmq.client.Channel;

import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.messaging.rabbitmq.RabbitMQUtils;

/**
 * Opens an AMQP channel on the given Connection object and keeps it on the Channel object. Channel.__init
 * cannot return an error, so a failure is thrown.
 */
public class CreateChannel {

    public static void createChannel(Strand strand, ObjectValue channel, Object connection) {
        com.rabbitmq.client.Connection conn = connection == null ? null : (com.rabbitmq.client.Connection)
                ((ObjectValue) connection).getNativeData(RabbitMQUtils.CONNECTION_NATIVE_OBJECT);
        if (conn == null) {
            throw RabbitMQUtils.createError("Connection is not open");
        }
        try {
            Channel amqpChannel = conn.createChannel();
            if (amqpChannel == null) {
                throw RabbitMQUtils.createError("No channel number is available");
            }
            channel.addNativeData(RabbitMQUtils.CHANNEL_NATIVE_OBJECT, amqpChannel);
        } catch (java.io.IOException | com.rabbitmq.client.AlreadyClosedException e) {
            throw RabbitMQUtils.createError("Error occurred while creating the channel", e);
        }
    }
}
