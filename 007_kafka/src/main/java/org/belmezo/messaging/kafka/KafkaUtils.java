/*
 * Turns the consumer and producer config records into client Properties, and builds the record,
 * array and error values the Kafka natives return. consumerProperties and producerProperties each
 * copy their mapped keys through copy, which skips nil, -1 and empty strings. Each then adds its
 * own derived flags and merges the secure socket settings. The byte array serializers or
 * deserializers are put last, so no config entry can replace them. The other helpers read clients
 * from native data, convert topic partitions both ways, resolve timeouts, and wrap messages in
 * ConsumerError or ProducerError values.
 */
package org.belmezo.messaging.kafka;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Properties;

import org.apache.kafka.clients.consumer.KafkaConsumer;
import org.apache.kafka.clients.producer.KafkaProducer;
import org.apache.kafka.common.TopicPartition;

import ballerina.kafka.___init;

import org.belmezo.jvm.types.BArrayType;
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.ValueCreator;

/**
 * Shared helpers of the Kafka natives: client settings from the config records, native data keys,
 * record and error values.
 */
public class KafkaUtils {

    /**
     * Module name used to look up the record types created below.
     */
    public static final String PACKAGE = "ballerina/kafka";
    /**
     * Native data keys under which the client objects sit on their wrapper objects; getConsumer
     * and getProducer read them.
     */
    public static final String NATIVE_PRODUCER = "KafkaProducer";
    public static final String NATIVE_CONSUMER = "KafkaConsumer";
    public static final String TRANSACTIONAL = "Transactional";
    public static final String SERVICE = "Service";
    public static final String POLLER = "Poller";
    /**
     * Error reasons passed to each ErrorValue that createError builds.
     */
    public static final String CONSUMER_ERROR = "{ballerina/kafka}ConsumerError";
    public static final String PRODUCER_ERROR = "{ballerina/kafka}ProducerError";

    // ConsumerConfig key -> client setting; an int of -1 or a nil value is left unset.
    private static final String[][] CONSUMER_KEYS = {
            {"bootstrapServers", "bootstrap.servers"}, {"groupId", "group.id"},
            {"offsetReset", "auto.offset.reset"}, {"partitionAssignmentStrategy", "partition.assignment.strategy"},
            {"metricsRecordingLevel", "metrics.recording.level"}, {"metricsReporterClasses", "metric.reporters"},
            {"clientId", "client.id"}, {"interceptorClasses", "interceptor.classes"},
            {"isolationLevel", "isolation.level"}, {"sessionTimeoutInMillis", "session.timeout.ms"},
            {"heartBeatIntervalInMillis", "heartbeat.interval.ms"}, {"metadataMaxAgeInMillis", "metadata.max.age.ms"},
            {"autoCommitIntervalInMillis", "auto.commit.interval.ms"},
            {"maxPartitionFetchBytes", "max.partition.fetch.bytes"}, {"sendBuffer", "send.buffer.bytes"},
            {"receiveBuffer", "receive.buffer.bytes"}, {"fetchMinBytes", "fetch.min.bytes"},
            {"fetchMaxBytes", "fetch.max.bytes"}, {"fetchMaxWaitTimeInMillis", "fetch.max.wait.ms"},
            {"reconnectBackoffTimeMaxInMillis", "reconnect.backoff.max.ms"},
            {"retryBackoffInMillis", "retry.backoff.ms"}, {"metricsSampleWindowInMillis", "metrics.sample.window.ms"},
            {"metricsNumSamples", "metrics.num.samples"}, {"requestTimeoutInMillis", "request.timeout.ms"},
            {"connectionMaxIdleTimeInMillis", "connections.max.idle.ms"}, {"maxPollRecords", "max.poll.records"},
            {"maxPollInterval", "max.poll.interval.ms"}, {"reconnectBackoffTimeInMillis", "reconnect.backoff.ms"},
            {"defaultApiTimeoutInMillis", "default.api.timeout.ms"}, {"checkCRCS", "check.crcs"},
            {"excludeInternalTopics", "exclude.internal.topics"}};

    // ProducerConfig key -> client setting.
    private static final String[][] PRODUCER_KEYS = {
            {"bootstrapServers", "bootstrap.servers"}, {"acks", "acks"}, {"compressionType", "compression.type"},
            {"clientId", "client.id"}, {"metricsRecordingLevel", "metrics.recording.level"},
            {"metricReporterClasses", "metric.reporters"}, {"partitionerClass", "partitioner.class"},
            {"interceptorClasses", "interceptor.classes"}, {"transactionalId", "transactional.id"},
            {"bufferMemory", "buffer.memory"}, {"noRetries", "retries"}, {"batchSize", "batch.size"},
            {"linger", "linger.ms"}, {"sendBuffer", "send.buffer.bytes"}, {"receiveBuffer", "receive.buffer.bytes"},
            {"maxRequestSize", "max.request.size"}, {"reconnectBackoffTimeInMillis", "reconnect.backoff.ms"},
            {"reconnectBackoffMaxTimeInMillis", "reconnect.backoff.max.ms"},
            {"retryBackoffTimeInMillis", "retry.backoff.ms"}, {"maxBlock", "max.block.ms"},
            {"requestTimeoutInMillis", "request.timeout.ms"}, {"metadataMaxAgeInMillis", "metadata.max.age.ms"},
            {"metricsSampleWindowInMillis", "metrics.sample.window.ms"}, {"metricsNumSamples", "metrics.num.samples"},
            {"maxInFlightRequestsPerConnection", "max.in.flight.requests.per.connection"},
            {"connectionsMaxIdleTimeInMillis", "connections.max.idle.ms"},
            {"transactionTimeoutInMillis", "transaction.timeout.ms"}};

    /**
     * Keys read straight from the secureSocket record.
     */
    private static final String[][] SSL_KEYS = {
            {"sslProvider", "ssl.provider"}, {"sslKeyPassword", "ssl.key.password"},
            {"sslCipherSuites", "ssl.cipher.suites"},
            {"sslEndpointIdentificationAlgorithm", "ssl.endpoint.identification.algorithm"},
            {"sslSecureRandomImplementation", "ssl.secure.random.implementation"}};
    /**
     * Keys read from the nested keyStore record. location and password also appear in
     * TRUSTSTORE_KEYS but map to other settings, so each table must be applied to its own record.
     */
    private static final String[][] KEYSTORE_KEYS = {
            {"keyStoreType", "ssl.keystore.type"}, {"location", "ssl.keystore.location"},
            {"password", "ssl.keystore.password"}, {"keyManagerAlgorithm", "ssl.keymanager.algorithm"}};
    private static final String[][] TRUSTSTORE_KEYS = {
            {"trustStoreType", "ssl.truststore.type"}, {"location", "ssl.truststore.location"},
            {"password", "ssl.truststore.password"}, {"trustManagerAlgorithm", "ssl.trustmanager.algorithm"}};
    private static final String[][] PROTOCOL_KEYS = {
            {"securityProtocol", "security.protocol"}, {"sslProtocol", "ssl.protocol"},
            {"sslProtocolVersions", "ssl.enabled.protocols"}};

    private KafkaUtils() {
    }

    /**
     * The order matters: mapped keys, then the auto commit flag, the free-form properties, the
     * secure socket settings and the deserializers. Each later put replaces an earlier one with
     * the same key.
     */
    public static Properties consumerProperties(MapValue config) {
        Properties props = new Properties();
        copy(config, CONSUMER_KEYS, props);
        // Auto commit needs a group; without one the client refuses an explicit true.
        Object autoCommit = config.get("autoCommit");
        // With groupId nil, autoCommit true is dropped but false is still set. With a groupId,
        // both values pass, and a non-boolean autoCommit is ignored.
        if (autoCommit instanceof Boolean && (config.get("groupId") != null || !(Boolean) autoCommit)) {
            props.put("enable.auto.commit", autoCommit.toString());
        }
        Object extra = config.get("properties");
        // Each "key=value" string is split at its first '=' and both sides are trimmed, so "a =
        // b=c" sets "a" to "b=c". An entry with no '=', or one that starts with '=', is skipped.
        if (extra instanceof ArrayValue) {
            for (String entry : ((ArrayValue) extra).getStringArray()) {
                int eq = entry.indexOf('=');
                if (eq > 0) {
                    props.put(entry.substring(0, eq).trim(), entry.substring(eq + 1).trim());
                }
            }
        }
        // Runs after the free-form properties, so secure socket fields override any entry there
        // with the same name.
        secureSocket(config, props);
        props.put("key.deserializer", "org.apache.kafka.common.serialization.ByteArrayDeserializer");
        props.put("value.deserializer", "org.apache.kafka.common.serialization.ByteArrayDeserializer");
        return props;
    }

    /**
     * Mapped keys come first, then the idempotence flag, the secure socket settings and finally
     * the serializers.
     */
    public static Properties producerProperties(MapValue config) {
        Properties props = new Properties();
        copy(config, PRODUCER_KEYS, props);
        // Transactions need idempotence, so an unset (false) flag is only passed without a transactional id.
        Object idempotence = config.get("enableIdempotence");
        // For example, true sets "true" whatever transactionalId holds. Nil or false with
        // transactionalId "t1" sets nothing, and nil or false with no transactionalId sets
        // "false".
        if (Boolean.TRUE.equals(idempotence) || config.get("transactionalId") == null) {
            props.put("enable.idempotence", String.valueOf(Boolean.TRUE.equals(idempotence)));
        }
        secureSocket(config, props);
        props.put("key.serializer", "org.apache.kafka.common.serialization.ByteArraySerializer");
        props.put("value.serializer", "org.apache.kafka.common.serialization.ByteArraySerializer");
        return props;
    }

    /**
     * Without a secureSocket record nothing is added. Each nested keyStore, trustStore or protocol
     * record is applied only when it is a record, so an absent one is skipped rather than failing.
     */
    private static void secureSocket(MapValue config, Properties props) {
        Object secureSocket = config.get("secureSocket");
        if (!(secureSocket instanceof MapValue)) {
            return;
        }
        MapValue socket = (MapValue) secureSocket;
        copy(socket, SSL_KEYS, props);
        if (socket.get("keyStore") instanceof MapValue) {
            copy((MapValue) socket.get("keyStore"), KEYSTORE_KEYS, props);
        }
        if (socket.get("trustStore") instanceof MapValue) {
            copy((MapValue) socket.get("trustStore"), TRUSTSTORE_KEYS, props);
        }
        if (socket.get("protocol") instanceof MapValue) {
            copy((MapValue) socket.get("protocol"), PROTOCOL_KEYS, props);
        }
    }

    /**
     * Entries are read in table order and written through toString, so a Long 500 becomes "500"
     * and a Boolean becomes "true" or "false". Nil, the Long -1 and the empty string mean unset
     * and are skipped, which leaves the client's default in place. Only a Long counts as -1 here.
     */
    private static void copy(MapValue config, String[][] keys, Properties props) {
        for (String[] key : keys) {
            Object value = config.get(key[0]);
            if (value == null || (value instanceof Long && (Long) value == -1L)
                    || (value instanceof String && ((String) value).isEmpty())) {
                continue;
            }
            props.put(key[1], value.toString());
        }
    }

    /**
     * Both casts are unchecked, so the clients must have been stored with byte array key and value
     * types.
     */
    @SuppressWarnings("unchecked")
    public static KafkaConsumer<byte[], byte[]> getConsumer(ObjectValue consumer) {
        return (KafkaConsumer<byte[], byte[]>) consumer.getNativeData(NATIVE_CONSUMER);
    }

    @SuppressWarnings("unchecked")
    public static KafkaProducer<byte[], byte[]> getProducer(ObjectValue producer) {
        return (KafkaProducer<byte[], byte[]>) producer.getNativeData(NATIVE_PRODUCER);
    }

    /** A given duration, or the consumer's defaultApiTimeoutInMillis when it is -1. */
    public static Duration duration(ObjectValue consumer, long millis) {
        // Any negative value falls back, not only -1. It takes the consumer's
        // defaultApiTimeoutInMillis when that is a non-negative Long, and 30000 ms otherwise. For
        // example, -1 with the config at 5000 gives 5 seconds, and with the config at -1 gives 30
        // seconds.
        if (millis < 0) {
            Object config = consumer.get("consumerConfig");
            Object timeout = config instanceof MapValue ? ((MapValue) config).get("defaultApiTimeoutInMillis") : null;
            millis = timeout instanceof Long && (Long) timeout >= 0 ? (Long) timeout : 30000L;
        }
        return Duration.ofMillis(millis);
    }

    /**
     * Keeps the array's order, and each element must be a TopicPartition record.
     */
    public static List<TopicPartition> toTopicPartitions(ArrayValue partitions) {
        List<TopicPartition> list = new ArrayList<>();
        for (int i = 0; i < partitions.size(); i++) {
            list.add(toTopicPartition((MapValue) partitions.get(i)));
        }
        return list;
    }

    public static TopicPartition toTopicPartition(MapValue partition) {
        // Both fields must be present; the partition Long narrows to int for the client.
        return new TopicPartition((String) partition.get("topic"), ((Long) partition.get("partition")).intValue());
    }

    public static MapValue topicPartition(String topic, long partition) {
        MapValue record = ValueCreator.getValueCreator(PACKAGE).createRecordValue("TopicPartition");
        record.put("topic", topic);
        record.put("partition", partition);
        return record;
    }

    /**
     * Nests a new TopicPartition record under partition, so the result has the shape {partition:
     * {topic, partition}, offset}.
     */
    public static MapValue partitionOffset(TopicPartition partition, long offset) {
        MapValue record = ValueCreator.getValueCreator(PACKAGE).createRecordValue("PartitionOffset");
        record.put("partition", topicPartition(partition.topic(), partition.partition()));
        record.put("offset", offset);
        return record;
    }

    public static ArrayValue topicPartitionArray(Collection<TopicPartition> partitions) {
        // Elements are appended in the collection's iteration order.
        ArrayValue array = newArray(___init.$type$TopicPartition);
        for (TopicPartition partition : partitions) {
            array.append(topicPartition(partition.topic(), partition.partition()));
        }
        return array;
    }

    public static ArrayValue newArray(BType elementType) {
        return new ArrayValue(new BArrayType(elementType, -1), -1);
    }

    public static ErrorValue createConsumerError(String message) {
        return createError(___init.$type$ConsumerError, CONSUMER_ERROR, message);
    }

    public static ErrorValue createProducerError(String message) {
        return createError(___init.$type$ProducerError, PRODUCER_ERROR, message);
    }

    /**
     * The record type and the reason string passed together decide which error this is; the detail
     * record holds only the message.
     */
    private static ErrorValue createError(BType type, String reason, String message) {
        MapValue detail = ValueCreator.getValueCreator(PACKAGE).createRecordValue("Detail");
        detail.put("message", message);
        return new ErrorValue(type, reason, detail);
    }

    /**
     * For example, action "poll" with the exception message "timeout" gives "Failed to poll:
     * timeout".
     */
    public static ErrorValue consumerError(String action, Throwable e) {
        return createConsumerError("Failed to " + action + ": " + e.getMessage());
    }

    public static ErrorValue producerError(String action, Throwable e) {
        return createProducerError("Failed to " + action + ": " + e.getMessage());
    }

    public static ErrorValue notConnected() {
        return createConsumerError("Kafka consumer is not connected to external broker; "
                + "check whether bootstrapServers is set");
    }
}
