/*
 * Runs the ballerina/kafka producer, consumer and listener bindings against a real broker. Before
 * the tests, init either uses the address in KAFKA_BOOTSTRAP or formats a temporary log directory
 * and starts an in-process broker-and-controller node on two free local ports. It then initialises
 * the module and keeps one strand and value creator for all tests. The helpers build config
 * records and call object methods with the value-and-flag convention. Each test uses its own topic
 * and consumer group, so offsets and committed state from one test do not leak into another.
 * Errors come back as ErrorValue results, except for constructor failures, which are thrown.
 */
package ballerina.kafka;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.io.PrintStream;
import java.io.OutputStream;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import kafka.server.KafkaConfig;
import kafka.server.KafkaRaftServer;
import org.apache.kafka.common.Uuid;
import org.apache.kafka.common.utils.Time;
import org.apache.kafka.metadata.storage.Formatter;
import org.apache.kafka.server.common.MetadataVersion;
import org.belmezo.jvm.scheduling.Scheduler;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.AttachedFunction;
import org.belmezo.jvm.types.BFunctionType;
import org.belmezo.jvm.types.BPackage;
import org.belmezo.jvm.types.BServiceType;
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.types.BTypes;
import org.belmezo.jvm.values.AbstractObjectValue;
import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.ValueCreator;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Starts a single-node KRaft broker on 127.0.0.1 in this JVM; KAFKA_BOOTSTRAP=host:port uses one of one's own. */
class KafkaTest {
    /**
     * Null when an external broker is used, which tells shutdown there is nothing to stop.
     */
    static KafkaRaftServer broker;
    static String servers;
    static Strand strand;
    static ValueCreator vc;

    @BeforeAll
    static void init() throws Exception {
        // Holds the host:port list handed to every producer and consumer config, whether it came
        // from the environment or from the local broker.
        servers = System.getenv("KAFKA_BOOTSTRAP");
        if (servers == null) {
            // Separate ports for client traffic and controller traffic, matching the two listeners
            // below.
            int port = freePort();
            int controllerPort = freePort();
            String dir = Files.createTempDirectory("kafka-test").toString();
            Properties p = new Properties();
            p.put("process.roles", "broker,controller");
            p.put("node.id", "1");
            // The single voter is this same node (id 1), so the node forms the controller quorum
            // by itself.
            p.put("controller.quorum.voters", "1@127.0.0.1:" + controllerPort);
            p.put("listeners", "PLAINTEXT://127.0.0.1:" + port + ",CONTROLLER://127.0.0.1:" + controllerPort);
            p.put("advertised.listeners", "PLAINTEXT://127.0.0.1:" + port);
            p.put("controller.listener.names", "CONTROLLER");
            p.put("listener.security.protocol.map", "PLAINTEXT:PLAINTEXT,CONTROLLER:PLAINTEXT");
            p.put("log.dirs", dir);
            // One partition per topic and replication factor 1 everywhere, because there is only
            // one broker; this is why tp always uses partition 0.
            p.put("num.partitions", "1");
            p.put("offsets.topic.replication.factor", "1");
            p.put("offsets.topic.num.partitions", "1");
            p.put("transaction.state.log.replication.factor", "1");
            p.put("transaction.state.log.min.isr", "1");
            p.put("transaction.state.log.num.partitions", "1");
            // Zero delay lets a new consumer group finish its first rebalance without waiting,
            // which keeps the poll loops short.
            p.put("group.initial.rebalance.delay.ms", "0");
            // The log directory must be formatted with a cluster id and the CONTROLLER listener
            // name before the server can start; the formatter's output goes to a null stream.
            new Formatter().setPrintStream(new PrintStream(OutputStream.nullOutputStream()))
                    .setNodeId(1).setClusterId(Uuid.randomUuid().toString()).addDirectory(dir)
                    .setMetadataLogDirectory(dir).setControllerListenerName("CONTROLLER")
                    .setReleaseVersion(MetadataVersion.LATEST_PRODUCTION).run();
            // Startup happens here, before the module is initialised, so the bootstrap address is
            // live when the first client is created.
            broker = new KafkaRaftServer(new KafkaConfig(p), Time.SYSTEM);
            broker.startup();
            servers = "127.0.0.1:" + port;
        }
        strand = new Strand(new Scheduler(4, false));
        ___init.ballerina_kafka__init_(strand);
        ___init.ballerina_kafka__start_(strand);
        vc = ValueCreator.getValueCreator("ballerina/kafka");
    }

    @AfterAll
    static void shutdown() {
        // Shutdown is followed by awaitShutdown so the broker has stopped before the JVM moves on.
        if (broker != null) {
            broker.shutdown();
            broker.awaitShutdown();
        }
    }

    static int freePort() throws Exception {
        // Binding to port 0 makes the OS pick a free port; the socket is closed on return so the
        // broker can bind that number.
        try (ServerSocket s = new ServerSocket(0)) {
            return s.getLocalPort();
        }
    }

    /**
     * A null transactional id gives a plain producer; a non-null one makes commitConsumerOffsets
     * possible.
     */
    static ObjectValue producer(String transactionalId) {
        MapValue cfg = vc.createRecordValue("ProducerConfig");
        cfg.put("bootstrapServers", servers);
        cfg.put("transactionalId", transactionalId);
        return vc.createObjectValue("Producer", strand.scheduler, null, null, new Object[] {cfg, true});
    }

    static ObjectValue consumer(String group, String topic) {
        MapValue cfg = vc.createRecordValue("ConsumerConfig");
        cfg.put("bootstrapServers", servers);
        cfg.put("groupId", group);
        // earliest makes a new group start from the first record, so records sent before the
        // consumer exists are still read.
        cfg.put("offsetReset", "earliest");
        // With auto-commit off, offsets are only stored when commit is called, which is what the
        // committed-offset checks rely on.
        cfg.put("autoCommit", false);
        // A null topic leaves the consumer unsubscribed, for tests that assign partitions by hand
        // or only query committed offsets.
        if (topic != null) {
            cfg.put("topics", new ArrayValue(new String[] {topic}));
        }
        return vc.createObjectValue("Consumer", strand.scheduler, null, null, new Object[] {cfg, true});
    }

    static void send(ObjectValue producer, String topic, String... values) {
        for (String value : values) {
            // Key, partition and timestamp are omitted; a null return means the send succeeded.
            assertNull(producer.call(strand, "send", new ArrayValue(value.getBytes()), true, topic, true,
                    null, false, null, false, null, false));
        }
    }

    static MapValue tp(String topic) {
        MapValue tp = vc.createRecordValue("TopicPartition");
        tp.put("topic", topic);
        // Partition 0 is the only partition, given num.partitions of 1 on the local broker.
        tp.put("partition", 0L);
        return tp;
    }

    static ArrayValue tps(String topic) {
        // The array must carry the TopicPartition array type for the binding to accept it.
        return new ArrayValue(new Object[] {tp(topic)}, new org.belmezo.jvm.types.BArrayType(___init.$type$TopicPartition));
    }

    /** Polls until n records arrived (a group join takes a few polls). */
    static List<MapValue> pollAll(ObjectValue consumer, int n) {
        List<MapValue> got = new ArrayList<>();
        // At most 30 polls of 1000 ms each, so it gives up after about 30 seconds and may return
        // fewer than n records, which makes the caller's checks fail.
        for (int i = 0; i < 30 && got.size() < n; i++) {
            Object r = consumer.call(strand, "poll", 1000L, true);
            for (Object rec : ((ArrayValue) r).getValues()) {
                got.add((MapValue) rec);
            }
        }
        return got;
    }

    static String text(MapValue record) {
        // Records carry their value as a byte array; it is turned back into text with the platform
        // charset, the same one getBytes used in send.
        return new String(((ArrayValue) record.get("value")).getBytes());
    }

    @Test
    void produceConsumeCommit() {
        ObjectValue p = producer(null);
        send(p, "t1", "a", "b");
        // Flushing before close makes sure both records reached the broker before the consumer
        // starts.
        assertNull(p.call(strand, "flushRecords"));
        assertNull(p.call(strand, "close"));
        ObjectValue c = consumer("g1", "t1");
        List<MapValue> got = pollAll(c, 2);
        assertEquals(List.of("a", "b"), List.of(text(got.get(0)), text(got.get(1))));
        assertEquals("t1", got.get(1).get("topic"));
        assertNull(c.call(strand, "commit"));
        // The timeout argument is omitted; after reading offsets 0 and 1 and committing, the
        // stored offset is the next one to read, 2.
        MapValue committed = (MapValue) c.call(strand, "getCommittedOffset", tp("t1"), true, 0L, false);
        assertEquals(2L, committed.get("offset"));
        ArrayValue end = (ArrayValue) c.call(strand, "getEndOffsets", tps("t1"), true, 0L, false);
        // The end offset is also 2, one past the last of the two records.
        assertEquals(2L, ((MapValue) end.get(0)).get("offset"));
        assertNull(c.call(strand, "close", 0L, false));
    }

    @Test
    void assignPauseResumeSeek() {
        ObjectValue p = producer(null);
        send(p, "t2", "x", "y");
        p.call(strand, "close");
        ObjectValue c = consumer("g2", null);
        // Manual assignment bypasses group subscription, so pause and resume can be tested on a
        // known partition at once.
        assertNull(c.call(strand, "assign", tps("t2"), true));
        assertNull(c.call(strand, "pause", tps("t2"), true));
        ArrayValue paused = (ArrayValue) c.call(strand, "getPausedPartitions");
        assertEquals("t2", ((MapValue) paused.get(0)).get("topic"));
        assertNull(c.call(strand, "resume", tps("t2"), true));
        // After resume the paused list is empty again.
        assertEquals(0, ((ArrayValue) c.call(strand, "getPausedPartitions")).size());
        assertEquals(2, pollAll(c, 2).size());
        assertNull(c.call(strand, "seekToBeginning", tps("t2"), true));
        // Seeking to the beginning makes the next polls start over, so the first record is x
        // again.
        assertEquals("x", text(pollAll(c, 2).get(0)));
        c.call(strand, "close", 0L, false);
    }

    @Test
    void consumerWithoutServersFails() {
        MapValue cfg = vc.createRecordValue("ConsumerConfig");
        cfg.put("topics", new ArrayValue(new String[] {"t1"}));
        // No bootstrap servers are set, so creating the consumer throws a ConsumerError rather
        // than returning one.
        ErrorValue e = assertThrows(ErrorValue.class,
                () -> vc.createObjectValue("Consumer", strand.scheduler, null, null, new Object[] {cfg, true}));
        assertEquals("{ballerina/kafka}ConsumerError", e.getReason());
    }

    @Test
    void transactionalProducerCommitsGroupOffsets() {
        ObjectValue p = producer("tx-1");
        send(p, "t3", "m");
        MapValue offset = vc.createRecordValue("PartitionOffset");
        // The nested field is a TopicPartition record, not a plain topic name.
        offset.put("partition", tp("t3"));
        offset.put("offset", 1L);
        ArrayValue offsets = new ArrayValue(new Object[] {offset},
                new org.belmezo.jvm.types.BArrayType(___init.$type$PartitionOffset));
        // Offset 1 is committed for group g3 through the producer's transaction, not by a
        // consumer.
        assertNull(p.call(strand, "commitConsumerOffsets", offsets, true, "g3", true));
        p.call(strand, "close");
        ObjectValue c = consumer("g3", null);
        // A fresh consumer in g3 sees the offset that the producer committed.
        assertEquals(1L, ((MapValue) c.call(strand, "getCommittedOffset", tp("t3"), true, 0L, false)).get("offset"));
        c.call(strand, "close", 0L, false);
    }

    @Test
    void sendOnClosedOrUnreachableProducerFails() {
        ObjectValue p = producer(null);
        p.call(strand, "close");
        // The same argument array is reused for both sends: value x, topic t5, and key, partition
        // and timestamp omitted.
        Object[] args = {new ArrayValue("x".getBytes()), true, "t5", true, null, false, null, false, null, false};
        assertEquals("{ballerina/kafka}ProducerError", ((ErrorValue) p.call(strand, "send", args)).getReason());
        MapValue cfg = vc.createRecordValue("ProducerConfig");
        // Nothing listens on port 1, and maxBlock of 500 ms keeps the failed send from waiting
        // long for metadata.
        cfg.put("bootstrapServers", "127.0.0.1:1");
        cfg.put("maxBlock", 500L);
        ObjectValue q = vc.createObjectValue("Producer", strand.scheduler, null, null, new Object[] {cfg, true});
        assertEquals("{ballerina/kafka}ProducerError", ((ErrorValue) q.call(strand, "send", args)).getReason());
        q.call(strand, "close");
    }

    @Test
    void listenerCallsServiceResource() throws Exception {
        Service service = new Service();
        ObjectValue c = consumer("g4", "t4");
        // Attaches the service without a name; the consumer will call its resource for each polled
        // batch once started.
        assertNull(c.call(strand, "__attach", service, true, null, false));
        assertNull(c.call(strand, "__start"));
        ObjectValue p = producer(null);
        send(p, "t4", "hello");
        p.call(strand, "close");
        // Waits up to 30 seconds for the first batch, so assertNotNull fails if the resource was
        // never called.
        ArrayValue records = service.batches.poll(30, TimeUnit.SECONDS);
        assertNotNull(records);
        assertEquals("hello", text((MapValue) records.get(0)));
        assertNull(c.call(strand, "__stop"));
    }

    @Test
    void stopAfterTheResourceClosedTheConsumerReportsItNotConnected() throws Exception {
        Service service = new Service() {
            @Override
            public Object call(Strand strand, String name, Object... args) {
                // Closes the consumer from inside the resource before recording the batch, so the
                // later __stop finds it already closed.
                assertNull(((ObjectValue) args[0]).call(strand, "close", 0L, false));
                return super.call(strand, name, args);
            }
        };
        ObjectValue c = consumer("g6", "t6");
        assertNull(c.call(strand, "__attach", service, true, null, false));
        assertNull(c.call(strand, "__start"));
        ObjectValue p = producer(null);
        send(p, "t6", "bye");
        p.call(strand, "close");
        assertNotNull(service.batches.poll(30, TimeUnit.SECONDS));
        // Stopping a listener whose consumer is closed returns a ConsumerError instead of null.
        assertEquals("{ballerina/kafka}ConsumerError", ((ErrorValue) c.call(strand, "__stop")).getReason());
    }

    /** A service with one resource, onMessage(consumer, records), that keeps each batch. */
    static class Service extends AbstractObjectValue {
        /**
         * Filled from the listener's threads and read by the test thread, so a blocking queue is
         * used to hand batches across with a timeout.
         */
        final BlockingQueue<ArrayValue> batches = new LinkedBlockingQueue<>();

        Service() {
            super(serviceType());
        }

        static BServiceType serviceType() {
            // The type declares one attached function, onMessage, taking a Consumer and an any
            // value and returning nil.
            BServiceType type = new BServiceType("KafkaService", new BPackage("test", "kafka", ""), 0);
            type.setAttachedFunctions(new AttachedFunction[] {new AttachedFunction("onMessage", type,
                    new BFunctionType(new BType[] {___init.$type$Consumer, BTypes.typeAny}, BTypes.typeNull), 1)});
            return type;
        }

        @Override
        public Object call(Strand strand, String name, Object... args) {
            // Whatever the resource name, the records are at index 2, because index 0 is the
            // consumer and index 1 its flag.
            batches.add((ArrayValue) args[2]);
            return null;
        }

        @Override
        public Object get(String name) {
            // The service has no fields, so reads return null and writes are ignored.
            return null;
        }

        @Override
        public void set(String name, Object value) {
        }
    }
}
