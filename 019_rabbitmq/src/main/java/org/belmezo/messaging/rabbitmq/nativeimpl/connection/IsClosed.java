/*
 * Reports whether the connection object's native client connection is unusable, that is, missing
 * or no longer open.
 */
package org.belmezo.messaging.rabbitmq.nativeimpl.connection;

import com.rabbitmq.client.Connection;

import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.messaging.rabbitmq.RabbitMQUtils;

/**
 * A connection never opened counts as closed.
 */
public class IsClosed {

    public static boolean isClosed(Strand strand, ObjectValue connection) {
        Connection conn = (Connection) connection.getNativeData(RabbitMQUtils.CONNECTION_NATIVE_OBJECT);
        // isOpen turns false once the client has closed the connection or lost it.
        return conn == null || !conn.isOpen();
    }
}
