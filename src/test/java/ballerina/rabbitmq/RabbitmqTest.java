/*
 * Exercises the rabbitmq module's Connection, Channel and Listener objects against a live broker
 * by calling their methods through ObjectValue.call on one shared strand. init runs the module's
 * init and start functions once before any test. Every test then builds objects through create,
 * using the config and queue record helpers. In each call, every supplied argument is followed by
 * true and every null placeholder by false. The tests cover normal paths, queue depths read from
 * the native client channel, listener callbacks with nack then ack, and the module error that is
 * returned or thrown on a closed or unreachable endpoint.
 */
package ballerina.rabbitmq;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.ServerSocket;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.belmezo.jvm.TypeChecker;
import org.belmezo.jvm.scheduling.Scheduler;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.AttachedFunction;
import org.belmezo.jvm.types.BFunctionType;
import org.belmezo.jvm.types.BMapType;
import org.belmezo.jvm.types.BPackage;
import org.belmezo.jvm.types.BServiceType;
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.types.BTypes;
import org.belmezo.jvm.values.AbstractObjectValue;
import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MapValueImpl;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.ValueCreator;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Needs a broker on 127.0.0.1:5672 (guest/guest). */
class RabbitmqTest {
    /**
     * Set once in init and passed to every call. Its scheduler also goes to each created object.
     */
    static Strand strand;
    static ValueCreator vc;

    @BeforeAll
    static void init() {
        // The strand has to exist first because both module functions below take it.
        strand = new Strand(new Scheduler(4, false));
        // Module init runs before start, and both run before the value creator is looked up, so
        // the record and object types are ready when the tests create values.
        ___init.ballerina_rabbitmq__init_(strand);
        ___init.ballerina_rabbitmq__start_(strand);
        vc = ValueCreator.getValueCreator("ballerina/rabbitmq");
    }

    /**
     * The args go straight to the named type's constructor, so they follow the same
     * value-then-flag pairing as method calls. The two nulls are left unset for every object built
     * here.
     */
    static ObjectValue create(String name, Object... args) {
        return vc.createObjectValue(name, strand.scheduler, null, null, args);
    }

    /**
     * Connects to the loopback host only. The port is stored as a long, matching the long values
     * used for integer fields throughout these tests.
     */
    static MapValue config(int port) {
        MapValue c = vc.createRecordValue("ConnectionConfiguration");
        c.put("host", "127.0.0.1");
        c.put("port", (long) port);
        return c;
    }

    /**
     * Only queueName is set. Every other QueueConfiguration field keeps its record default.
     */
    static MapValue queue(String name) {
        MapValue q = vc.createRecordValue("QueueConfiguration");
        q.put("queueName", name);
        return q;
    }

    /** Messages ready in the queue, once it holds the expected count (the broker counts a little late). */
    static long ready(ObjectValue channel, String queue, long expected) throws Exception {
        // Reaches past the module wrapper to the client library's channel, stored under the
        // native-data key "rabbitmq_channel", so the broker can be asked for the queue depth
        // directly.
        com.rabbitmq.client.Channel amqp = (com.rabbitmq.client.Channel) channel.getNativeData("rabbitmq_channel");
        long count = amqp.messageCount(queue);
        // Re-reads up to 50 more times, 100 ms apart (about 5 s), and stops as soon as the count
        // matches. For example, with expected 2 and reads of 0, 0, 2 it returns after about 200
        // ms. On timeout it returns the last count, so the caller's assertEquals reports the
        // mismatch.
        for (int i = 0; i < 50 && count != expected; i++, count = amqp.messageCount(queue)) {
            Thread.sleep(100);
        }
        return count;
    }

    @Test
    void connectionOpensAndCloses() {
        ObjectValue conn = create("Connection", config(5672), true);
        assertEquals(false, conn.call(strand, "isClosed"));
        // close takes three optional arguments, all omitted here. A successful close returns null.
        assertNull(conn.call(strand, "close", null, false, null, false, null, false));
        assertEquals(true, conn.call(strand, "isClosed"));
    }

    @Test
    void channelDeclaresBindsPublishesPurgesAndDeletes() throws Exception {
        // The Channel is built straight from a connection config rather than from an existing
        // Connection object.
        ObjectValue ch = create("Channel", config(5672), true);
        assertNull(ch.call(strand, "queueDeclare", queue("rt.q1"), true));
        MapValue ex = vc.createRecordValue("ExchangeConfiguration");
        ex.put("exchangeName", "rt.ex");
        assertNull(ch.call(strand, "exchangeDeclare", ex, true));
        // Binds rt.q1 to rt.ex with routing key rk. Both publishes below use that exchange and
        // key, so they land in rt.q1 and give a depth of 2.
        assertNull(ch.call(strand, "queueBind", "rt.q1", true, "rt.ex", true, "rk", true));
        assertNull(ch.call(strand, "basicPublish", "one", true, "rt.ex", true, "rk", true, null, false));
        assertNull(ch.call(strand, "basicPublish", "two", true, "rt.ex", true, "rk", true, null, false));
        assertEquals(2, ready(ch, "rt.q1", 2));
        assertNull(ch.call(strand, "queuePurge", "rt.q1", true));
        // After the purge the depth must fall to 0. ready waits for the broker's count to catch
        // up.
        assertEquals(0, ready(ch, "rt.q1", 0));
        // Cleanup goes queue, then exchange, then channel, so the names rt.q1 and rt.ex are free
        // for the next run.
        assertNull(ch.call(strand, "queueDelete", "rt.q1", true, null, false, null, false));
        assertNull(ch.call(strand, "exchangeDelete", "rt.ex", true));
        assertNull(ch.call(strand, "close", null, false, null, false));
    }

    @Test
    void listenerServiceReadsNacksAndAcks() throws Exception {
        // Builds the service type by hand. The annotation map is keyed first by type name, then by
        // "ballerina/rabbitmq:ServiceConfig", and names queue rt.q2 with client ack mode. The type
        // gets one attached onMessage function that takes a Message and returns nil.
        BServiceType type = new BServiceType("RtService", new BPackage("test", "rt", ""), 0);
        MapValue serviceConfig = vc.createRecordValue("RabbitMQServiceConfig");
        serviceConfig.put("queueConfig", queue("rt.q2"));
        serviceConfig.put("ackMode", "client");
        MapValue annotations = new MapValueImpl(new BMapType(BTypes.typeAny));
        annotations.put("ballerina/rabbitmq:ServiceConfig", serviceConfig);
        MapValue moduleAnnotations = new MapValueImpl(new BMapType(BTypes.typeAny));
        moduleAnnotations.put("RtService", annotations);
        type.setAttachedFuncsAndProcessAnnots(moduleAnnotations, strand, type, new AttachedFunction[] {
            new AttachedFunction("onMessage", type, new BFunctionType(new BType[] {___init.$type$Message},
                    BTypes.typeNull), 0)});
        // Holds one list per delivery, so the test thread can wait with a timeout for the
        // callbacks.
        BlockingQueue<List<Object>> seen = new LinkedBlockingQueue<>();
        // Every dispatched method goes through call. get and set do nothing because the service
        // has no fields.
        ObjectValue service = new AbstractObjectValue(type) {
            public Object call(Strand s, String name, Object... args) {
                ObjectValue m = (ObjectValue) args[0];
                // The first delivery is nacked (and requeued), the redelivery acked.
                Object settled = seen.isEmpty() ? m.call(s, "basicNack", null, false, null, false)
                        : m.call(s, "basicAck", null, false);
                // Records the method name, the payload read as text, int and JSON, and the settle
                // result. For the payload "7" this gives "onMessage", "7", 7L, 7L and null.
                seen.add(Arrays.asList(name, m.call(s, "getTextContent"), m.call(s, "getIntContent"),
                        m.call(s, "getJSONContent"), settled));
                return null;
            }

            public Object get(String field) {
                return null;
            }

            public void set(String field, Object value) {
            }
        };
        // The Listener takes the connection config, and its two optional arguments are omitted.
        ObjectValue listener = create("Listener", config(5672), true, null, false, null, false);
        // The service is attached without a name before __start, and both calls return null on
        // success.
        assertNull(listener.call(strand, "__attach", service, true, null, false));
        assertNull(listener.call(strand, "__start"));
        ObjectValue ch = create("Channel", config(5672), true);
        // Publishes to the default exchange "" with routing key rt.q2, which in AMQP routes
        // straight to the queue of that name.
        assertNull(ch.call(strand, "basicPublish", "7", true, "", true, "rt.q2", true, null, false));
        List<Object> expected = Arrays.asList("onMessage", "7", 7L, 7L, null);
        // Two identical entries are expected: the first from the nacked delivery and the second
        // from its redelivery. poll gives null after 10 s, so a missing delivery fails the
        // equality.
        assertEquals(expected, seen.poll(10, TimeUnit.SECONDS));
        assertEquals(expected, seen.poll(10, TimeUnit.SECONDS));
        assertNull(listener.call(strand, "__stop"));
        ch.call(strand, "close", null, false, null, false);
    }

    @Test
    void publishOnClosedChannelFails() {
        ObjectValue ch = create("Channel", config(5672), true);
        assertNull(ch.call(strand, "close", null, false, null, false));
        // On a closed channel, basicPublish returns the error value rather than throwing it.
        ErrorValue e = (ErrorValue) ch.call(strand, "basicPublish", "x", true, "", true, "rt.q3", true, null, false);
        assertEquals("{ballerina/rabbitmq}RabbitMQError", e.getReason());
        ((ObjectValue) ch.call(strand, "getConnection")).call(strand, "close", null, false, null, false, null, false);
    }

    @Test
    void channelOnClosedConnectionFails() {
        ObjectValue conn = create("Connection", config(5672), true);
        assertNull(conn.call(strand, "close", null, false, null, false, null, false));
        // Here the error is thrown from the Channel constructor, unlike basicPublish above, so
        // assertThrows catches it.
        ErrorValue e = assertThrows(ErrorValue.class, () -> create("Channel", conn, true));
        assertEquals("{ballerina/rabbitmq}RabbitMQError", e.getReason());
    }

    @Test
    void closedPortFailsWithModuleError() throws Exception {
        int port;
        // Binding port 0 yields a free port. The socket is closed at once, so nothing listens
        // there when the connection is attempted.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        ErrorValue e = assertThrows(ErrorValue.class, () -> create("Connection", config(port), true));
        assertEquals("{ballerina/rabbitmq}RabbitMQError", e.getReason());
        // Besides its reason string, the error must match the module's RabbitMQError type and
        // carry a message detail.
        assertTrue(TypeChecker.checkIsType(e, ___init.$type$RabbitMQError));
        assertNotNull(((MapValue) e.getDetails()).get("message"));
    }
}
