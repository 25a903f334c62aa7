/*
 * Aborts the broker connection stored on a Connection object; it returns a RabbitMQError when no
 * connection was stored and nil after the abort.
 */
package org.belmezo.messaging.rabbitmq.nativeimpl.connection;

import com.rabbitmq.client.AMQP;
import com.rabbitmq.client.Connection;

import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.messaging.rabbitmq.RabbitMQUtils;

/**
 * Like close, but every error while closing is ignored.
 */
public class AbortConnection {

    public static Object abortConnection(Strand strand, ObjectValue connection, Object code, Object reason,
                                         Object timeout) {
        Connection conn = (Connection) connection.getNativeData(RabbitMQUtils.CONNECTION_NATIVE_OBJECT);
        if (conn == null) {
            return RabbitMQUtils.createError("Connection is not open");
        }
        // A nil code, reason or timeout becomes 200, "OK" or -1, and -1 is the client's value for
        // no time limit.
        conn.abort(code == null ? AMQP.REPLY_SUCCESS : ((Number) code).intValue(),
                reason == null ? "OK" : (String) reason, timeout == null ? -1 : ((Number) timeout).intValue());
        return null;
    }
}
