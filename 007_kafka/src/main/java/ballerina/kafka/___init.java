/*
 * Builds the runtime type descriptors for the Kafka module's records, its two error types and the
 * Consumer and Producer objects, registers an instance of this class as the module's value
 * creator, and runs the module's start-up sequence. Types are made in two passes.
 * $createTypeInstances first puts an empty descriptor in every static slot, and then one populate
 * method per type fills in its fields and functions, so descriptors can refer to each other
 * freely. ballerina_kafka__init_ initializes and starts each dependency module, builds the types,
 * registers the creator and runs annotation processing over every type. main runs that init phase
 * on a Scheduler and runs ballerina_kafka__start_ only when init does not panic. createRecordValue
 * and createObjectValue read the static slots, so they depend on the types already being built.
 */
package ballerina.kafka;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;

import org.belmezo.jvm.AnnotationUtils;
import org.belmezo.jvm.BLock;
import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.launch.LaunchUtils;
import org.belmezo.jvm.scheduling.Scheduler;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.AttachedFunction;
import org.belmezo.jvm.types.BArrayType;
import org.belmezo.jvm.types.BErrorType;
import org.belmezo.jvm.types.BField;
import org.belmezo.jvm.types.BFiniteType;
import org.belmezo.jvm.types.BFunctionType;
import org.belmezo.jvm.types.BMapType;
import org.belmezo.jvm.types.BObjectType;
import org.belmezo.jvm.types.BPackage;
import org.belmezo.jvm.types.BRecordType;
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.types.BTypes;
import org.belmezo.jvm.types.BUnionType;
import org.belmezo.jvm.util.exceptions.BLangRuntimeException;
import org.belmezo.jvm.values.ChannelDetails;
import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.FPValue;
import org.belmezo.jvm.values.FutureValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MapValueImpl;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.ValueCreator;

/**
 * Initializes this module: creates and populates its types, registers its value creator and processes the
 * module level annotation data.
 */

public class ___init extends ValueCreator {

    /**
     * These static descriptor slots are null until $createTypeInstances assigns them, and the
     * matching populate method then fills each one in place. createRecordValue, createObjectValue
     * and the annotation pass in ballerina_kafka__init_ all read the slots directly, so they must
     * not run before $createTypes has completed.
     */
    public static BType $type$PartitionOffset;
    public static BType $type$TopicPartition;
    public static BType $type$SecureSocket;
    public static BType $type$KeyStore;
    public static BType $type$TrustStore;
    public static BType $type$Protocols;
    public static BType $type$ConsumerConfig;
    public static BType $type$ConsumerRecord;
    public static BType $type$Consumer;
    public static BType $type$Detail;
    public static BType $type$ConsumerError;
    public static BType $type$ProducerError;
    public static BType $type$ProducerConfig;
    public static BType $type$Producer;
    /**
     * This module-level value is paired by name with the BLock declared on the next line. Nothing
     * in this class assigns it.
     */
    public static Object CONSUMER_ERROR;
    /**
     * The lock is final and is created once, in the static block below, when the class loads.
     * Every user of the lock therefore shares the same instance.
     */
    public static final BLock $lockCONSUMER_ERROR;

    static {
        $lockCONSUMER_ERROR = new BLock();
    }

    /**
     * This module-level value is paired by name with the BLock declared on the next line. Like
     * CONSUMER_ERROR, nothing in this class assigns it.
     */
    public static Object PRODUCER_ERROR;
    public static final BLock $lockPRODUCER_ERROR;

    static {
        $lockPRODUCER_ERROR = new BLock();
    }

    /**
     * The map starts empty and holds values of type any. It is created in state 0 of
     * ballerina_kafka__init_ and is then passed to AnnotationUtils.processAnnotations once for
     * each module type. Until that init runs, the field is null, and a resumed init in states 1 to
     * 5 reuses whatever map is already stored here.
     */
    public static MapValue $annotation_data;
    public static final BLock $lock$annotation_data;

    static {
        $lock$annotation_data = new BLock();
    }

    /**
     * The field starts false, and no code in this class ever changes it.
     */
    public static boolean serviceEPAvailable = false;

    /**
     * Maps a record name to a new record value that is bound to that record's static descriptor.
     * The match is exact and case-sensitive, and it covers ten record names. If this runs before
     * $createTypes, the constructor receives a null type.
     */
    public MapValue createRecordValue(String recordName) {
        switch (recordName) {
            case "ConsumerConfig" :
                return new ConsumerConfig($type$ConsumerConfig);
            case "ConsumerRecord" :
                return new ConsumerRecord($type$ConsumerRecord);
            case "KeyStore" :
                return new KeyStore($type$KeyStore);
            case "SecureSocket" :
                return new SecureSocket($type$SecureSocket);
            case "TrustStore" :
                return new TrustStore($type$TrustStore);
            case "PartitionOffset" :
                return new PartitionOffset($type$PartitionOffset);
            case "ProducerConfig" :
                return new ProducerConfig($type$ProducerConfig);
            case "Protocols" :
                return new Protocols($type$Protocols);
            case "Detail" :
                return new Detail($type$Detail);
            case "TopicPartition" :
                return new TopicPartition($type$TopicPartition);
            // An unknown name, including one of the object, error or Detail-less names not listed
            // above, fails fast with a runtime exception instead of returning null. Callers can
            // therefore assume that any value returned from this method is non-null.
            default:
                throw new BLangRuntimeException("No such field or method: " + recordName);
        }
    }

    /**
     * Builds a Producer or Consumer object from its static object type and then runs the object's
     * "__init" function with the supplied args. The call runs on a fresh Strand made from the
     * caller's scheduler, parent strand and global properties. The constructed object is returned
     * only if that initializer does not produce an error.
     */
    public ObjectValue createObjectValue(String objectName, Scheduler scheduler, Strand parent, Map globalProps,
                                         Object[] args) {
        switch (objectName) {
            case "Producer" :
                ObjectValue objVal =  new Producer((BObjectType) $type$Producer);
                // The initializer runs on a new child Strand of parent, not on the parent itself,
                // so the parent strand's frames and resume state are not touched by the call.
                Object result = objVal.call(new Strand(scheduler, parent, globalProps), "__init", args);
                // The declared initializer type returns nil, so any ErrorValue that comes back
                // means initialization failed. That error is thrown, and the half-built object is
                // discarded instead of being handed back to the caller.
                if (result instanceof ErrorValue) {
                    throw (ErrorValue) result;
                }
                return objVal;
            case "Consumer" :
                // This branch repeats the Producer path for Consumer, using its own locals so that
                // the two switch cases do not share variables.
                ObjectValue objVal1 =  new Consumer((BObjectType) $type$Consumer);
                Object result1 = objVal1.call(new Strand(scheduler, parent, globalProps), "__init", args);
                if (result1 instanceof ErrorValue) {
                    throw (ErrorValue) result1;
                }
                return objVal1;
            // Any object name other than the two handled above is rejected. The message text is
            // the same as the one createRecordValue uses.
            default:
                throw new BLangRuntimeException("No such field or method: " + objectName);
        }
    }

    /**
     * This entry point runs two phases in order on one Scheduler, module init and then module
     * start, and rethrows a panic from either phase. Listeners are started before the first phase
     * and are stopped only after both phases finish without a panic.
     */
    public static void main(String[] args) {
        try {
            // Listeners are started before anything is scheduled, so the init phase already runs
            // with them active.
            LaunchUtils.startListeners(false);
            Scheduler scheduler = new Scheduler(4, false);
            // The array has a single empty slot, and the lambda reads that slot back as its
            // Strand. The scheduler must therefore place the strand at index 0 before invoking the
            // function.
            FutureValue future = scheduler.scheduleConsumer(new Object[1],
                    new FPValue(___init::$lambda$ballerina_kafka__init_$, null), null);
            // The panic field is read only after start returns. The check that follows therefore
            // sees the outcome of the init run.
            future.strand.scheduler.start();
            // A panic during init is rethrown here, so the start phase never gets scheduled and
            // the listeners started above are left running when main exits by exception.
            if (future.panic != null) {
                throw future.panic;
            }
            // The start phase reuses the same scheduler and is scheduled only after init has
            // completed without a panic.
            future = scheduler.scheduleConsumer(new Object[1],
                    new FPValue(___init::$lambda$ballerina_kafka__start_$, null), null);
            // The start strand is given room for 100 saved frames. The default branch of
            // ballerina_kafka__start_ writes into strand.frames at resumeIndex and then increments
            // it, so this array size is the limit on how many frames can be pushed.
            future.strand.frames = new Object[100];
            future.strand.scheduler.start();
            if (future.panic != null) {
                throw future.panic;
            } else {
                // Listeners are stopped only on this success path. A panic in either phase leaves
                // main through the catch block without stopping them.
                LaunchUtils.stopListeners(false);
            }
        } catch (Throwable e) {
            // Any Throwable, checked or not, is rethrown unchanged through rethrow. The throw
            // keyword in front of the call lets the compiler treat this as the end of the method.
            throw rethrow(e);
        }
    }

    /**
     * This adapter gives ballerina_kafka__init_ the Object[] signature that FPValue expects, and
     * unpacks the strand from slot 0.
     */
    public static void $lambda$ballerina_kafka__init_$(Object[] params) {
        ballerina_kafka__init_((Strand) params[0]);
    }

    /**
     * Same adapter pattern for ballerina_kafka__start_, reading its strand from slot 0 as well.
     */
    public static void $lambda$ballerina_kafka__start_$(Object[] params) {
        ballerina_kafka__start_((Strand) params[0]);
    }

    /**
     * Allocates every descriptor with its name and package but without any fields or functions.
     * Because all the slots exist after this method runs, any populate method can reference any
     * other type, even one that is populated later, including a type referring to itself.
     */
    public static void $createTypeInstances() {
        $type$PartitionOffset = new BRecordType("PartitionOffset",
                                              new BPackage("ballerina", "kafka", ""),
                                              1, true);
        $type$TopicPartition = new BRecordType("TopicPartition",
                                             new BPackage("ballerina", "kafka", ""),
                                             1, true);
        $type$SecureSocket = new BRecordType("SecureSocket",
                                           new BPackage("ballerina", "kafka", ""),
                                           1, true);
        $type$KeyStore = new BRecordType("KeyStore",
                                       new BPackage("ballerina", "kafka", ""), 1,
                                       true);
        $type$TrustStore = new BRecordType("TrustStore",
                                         new BPackage("ballerina", "kafka", ""),
                                         1, true);
        $type$Protocols = new BRecordType("Protocols",
                                        new BPackage("ballerina", "kafka", ""), 1,
                                        true);
        $type$ConsumerConfig = new BRecordType("ConsumerConfig",
                                             new BPackage("ballerina", "kafka", ""),
                                             1, true);
        $type$ConsumerRecord = new BRecordType("ConsumerRecord",
                                             new BPackage("ballerina", "kafka", ""),
                                             1, true);
        // The Consumer object descriptor starts out without fields, an initializer or attached
        // functions. $populate$type$Consumer adds all three later.
        $type$Consumer = new BObjectType("Consumer",
                                       new BPackage("ballerina", "kafka", ""),
                                       131073);
        $type$Detail = new BRecordType("Detail",
                                     new BPackage("ballerina", "kafka", ""), 1,
                                     false);
        // Each error type is given its own package object and a one-member LinkedHashSet. The
        // finite type built from that set admits exactly the single string value added below. For
        // example, the ConsumerError descriptor's finite type contains only
        // "{ballerina/kafka}ConsumerError".
        BPackage pkg$ConsumerError$0 = new BPackage("ballerina", "kafka", "");
        LinkedHashSet memberTypes$ConsumerError$0 = new LinkedHashSet();
        memberTypes$ConsumerError$0.add("{ballerina/kafka}ConsumerError");
        $type$ConsumerError = new BErrorType("ConsumerError", pkg$ConsumerError$0,
                                           new BFiniteType("$anonType$0", memberTypes$ConsumerError$0));
        // ProducerError is built the same way as ConsumerError, with its own set holding the
        // single value "{ballerina/kafka}ProducerError" and a separately named anonymous finite
        // type.
        BPackage pkg$ProducerError$1 = new BPackage("ballerina", "kafka", "");
        LinkedHashSet memberTypes$ProducerError$1 = new LinkedHashSet();
        memberTypes$ProducerError$1.add("{ballerina/kafka}ProducerError");
        $type$ProducerError = new BErrorType("ProducerError", pkg$ProducerError$1,
                                           new BFiniteType("$anonType$1", memberTypes$ProducerError$1));
        $type$ProducerConfig = new BRecordType("ProducerConfig",
                                             new BPackage("ballerina", "kafka", ""),
                                             1, true);
        $type$Producer = new BObjectType("Producer",
                                       new BPackage("ballerina", "kafka", ""),
                                       131073);
    }

    /**
     * The partition field points at the TopicPartition descriptor object, which already exists
     * because of $createTypeInstances. This holds even though TopicPartition is populated only
     * after this method runs.
     */
    public static void $populate$type$PartitionOffset() {
        BRecordType recordType = (BRecordType) $type$PartitionOffset;
        // A LinkedHashMap keeps the insertion order, so whatever iterates over the record's fields
        // sees them in the order they are put here: partition, then offset.
        LinkedHashMap recordFields = new LinkedHashMap();
        recordFields.put("partition", new BField($type$TopicPartition, "partition", 257));
        recordFields.put("offset", new BField(BTypes.typeInt, "offset", 257));
        recordType.setFields(recordFields);
        // The rest field type is explicitly null, and this pattern repeats in every record
        // populated here except Detail.
        recordType.restFieldType = null;
    }

    /**
     * Both fields here are plain scalar types, a string topic and an int partition, and both carry
     * the same flag value.
     */
    public static void $populate$type$TopicPartition() {
        BRecordType recordType = (BRecordType) $type$TopicPartition;
        LinkedHashMap recordFields = new LinkedHashMap();
        recordFields.put("topic", new BField(BTypes.typeString, "topic", 257));
        recordFields.put("partition", new BField(BTypes.typeInt, "partition", 257));
        recordType.setFields(recordFields);
        recordType.restFieldType = null;
    }

    /**
     * The first three fields nest the KeyStore, TrustStore and Protocols descriptors and use one
     * flag value. The five string settings that follow use a different flag value, and that second
     * value is also the one ConsumerConfig and ProducerConfig give their secureSocket field.
     */
    public static void $populate$type$SecureSocket() {
        BRecordType recordType = (BRecordType) $type$SecureSocket;
        LinkedHashMap recordFields = new LinkedHashMap();
        recordFields.put("keyStore", new BField($type$KeyStore, "keyStore", 257));
        recordFields.put("trustStore", new BField($type$TrustStore, "trustStore", 257));
        recordFields.put("protocol", new BField($type$Protocols, "protocol", 257));
        recordFields.put("sslProvider", new BField(BTypes.typeString, "sslProvider", 8193));
        recordFields.put("sslKeyPassword", new BField(BTypes.typeString, "sslKeyPassword", 8193));
        recordFields.put("sslCipherSuites", new BField(BTypes.typeString, "sslCipherSuites", 8193));
        recordFields.put("sslEndpointIdentificationAlgorithm",
                         new BField(BTypes.typeString, "sslEndpointIdentificationAlgorithm", 8193));
        recordFields.put("sslSecureRandomImplementation",
                         new BField(BTypes.typeString, "sslSecureRandomImplementation", 8193));
        recordType.setFields(recordFields);
        recordType.restFieldType = null;
    }

    /**
     * KeyStore and TrustStore have the same shape: two string fields with flag 1 in the middle,
     * surrounded by two string fields that carry the other flag value.
     */
    public static void $populate$type$KeyStore() {
        BRecordType recordType = (BRecordType) $type$KeyStore;
        LinkedHashMap recordFields = new LinkedHashMap();
        recordFields.put("keyStoreType", new BField(BTypes.typeString, "keyStoreType", 8193));
        recordFields.put("location", new BField(BTypes.typeString, "location", 1));
        recordFields.put("password", new BField(BTypes.typeString, "password", 1));
        recordFields.put("keyManagerAlgorithm", new BField(BTypes.typeString, "keyManagerAlgorithm", 8193));
        recordType.setFields(recordFields);
        recordType.restFieldType = null;
    }

    public static void $populate$type$TrustStore() {
        BRecordType recordType = (BRecordType) $type$TrustStore;
        LinkedHashMap recordFields = new LinkedHashMap();
        recordFields.put("trustStoreType", new BField(BTypes.typeString, "trustStoreType", 8193));
        recordFields.put("location", new BField(BTypes.typeString, "location", 1));
        recordFields.put("password", new BField(BTypes.typeString, "password", 1));
        recordFields.put("trustManagerAlgorithm", new BField(BTypes.typeString, "trustManagerAlgorithm", 8193));
        recordType.setFields(recordFields);
        recordType.restFieldType = null;
    }

    /**
     * All three protocol settings are plain strings that share flag value 1, and none of them uses
     * a union with nil.
     */
    public static void $populate$type$Protocols() {
        BRecordType recordType = (BRecordType) $type$Protocols;
        LinkedHashMap recordFields = new LinkedHashMap();
        recordFields.put("securityProtocol", new BField(BTypes.typeString, "securityProtocol", 1));
        recordFields.put("sslProtocol", new BField(BTypes.typeString, "sslProtocol", 1));
        recordFields.put("sslProtocolVersions", new BField(BTypes.typeString, "sslProtocolVersions", 1));
        recordType.setFields(recordFields);
        recordType.restFieldType = null;
    }

    /**
     * The string settings are each declared as a union of string and nil, and every union is built
     * from its own freshly allocated two-element array. The numeric and boolean settings are plain
     * int or boolean, and secureSocket refers to the SecureSocket descriptor.
     */
    public static void $populate$type$ConsumerConfig() {
        BRecordType recordType = (BRecordType) $type$ConsumerConfig;
        LinkedHashMap recordFields = new LinkedHashMap();
        // Slot 0 holds the string member and slot 1 holds nil. Every union in this method follows
        // that same order: the value type first, then nil.
        BType[] memberTypes$bootstrapServers$0 = new BType[2];
        memberTypes$bootstrapServers$0[0] = BTypes.typeString;
        memberTypes$bootstrapServers$0[1] = BTypes.typeNull;
        recordFields.put("bootstrapServers",
                         new BField(new BUnionType(memberTypes$bootstrapServers$0), "bootstrapServers", 1));
        BType[] memberTypes$groupId$1 = new BType[2];
        memberTypes$groupId$1[0] = BTypes.typeString;
        memberTypes$groupId$1[1] = BTypes.typeNull;
        recordFields.put("groupId", new BField(new BUnionType(memberTypes$groupId$1), "groupId", 1));
        BType[] memberTypes$offsetReset$2 = new BType[2];
        memberTypes$offsetReset$2[0] = BTypes.typeString;
        memberTypes$offsetReset$2[1] = BTypes.typeNull;
        recordFields.put("offsetReset", new BField(new BUnionType(memberTypes$offsetReset$2), "offsetReset", 1));
        BType[] memberTypes$partitionAssignmentStrategy$3 = new BType[2];
        memberTypes$partitionAssignmentStrategy$3[0] = BTypes.typeString;
        memberTypes$partitionAssignmentStrategy$3[1] = BTypes.typeNull;
        recordFields.put("partitionAssignmentStrategy",
                         new BField(new BUnionType(memberTypes$partitionAssignmentStrategy$3),
                                    "partitionAssignmentStrategy", 1));
        BType[] memberTypes$metricsRecordingLevel$4 = new BType[2];
        memberTypes$metricsRecordingLevel$4[0] = BTypes.typeString;
        memberTypes$metricsRecordingLevel$4[1] = BTypes.typeNull;
        recordFields.put("metricsRecordingLevel",
                         new BField(new BUnionType(memberTypes$metricsRecordingLevel$4), "metricsRecordingLevel", 1));
        BType[] memberTypes$metricsReporterClasses$5 = new BType[2];
        memberTypes$metricsReporterClasses$5[0] = BTypes.typeString;
        memberTypes$metricsReporterClasses$5[1] = BTypes.typeNull;
        recordFields.put("metricsReporterClasses",
                         new BField(new BUnionType(memberTypes$metricsReporterClasses$5), "metricsReporterClasses", 1));
        BType[] memberTypes$clientId$6 = new BType[2];
        memberTypes$clientId$6[0] = BTypes.typeString;
        memberTypes$clientId$6[1] = BTypes.typeNull;
        recordFields.put("clientId", new BField(new BUnionType(memberTypes$clientId$6), "clientId", 1));
        BType[] memberTypes$interceptorClasses$7 = new BType[2];
        memberTypes$interceptorClasses$7[0] = BTypes.typeString;
        memberTypes$interceptorClasses$7[1] = BTypes.typeNull;
        recordFields.put("interceptorClasses",
                         new BField(new BUnionType(memberTypes$interceptorClasses$7), "interceptorClasses", 1));
        BType[] memberTypes$isolationLevel$8 = new BType[2];
        memberTypes$isolationLevel$8[0] = BTypes.typeString;
        memberTypes$isolationLevel$8[1] = BTypes.typeNull;
        recordFields.put("isolationLevel", new BField(new BUnionType(memberTypes$isolationLevel$8), "isolationLevel", 1));
        BType[] memberTypes$topics$9 = new BType[2];
        // Narrowing 4294967295L to int wraps it to -1. That same length value is passed to every
        // BArrayType built in this class, whether the element type is string, byte or a record.
        memberTypes$topics$9[0] = new BArrayType(BTypes.typeString, (int) 4294967295L);
        memberTypes$topics$9[1] = BTypes.typeNull;
        // Both topics and properties accept either an array of strings or nil, unlike the other
        // string settings, which take a single string or nil.
        recordFields.put("topics", new BField(new BUnionType(memberTypes$topics$9), "topics", 1));
        BType[] memberTypes$properties$10 = new BType[2];
        memberTypes$properties$10[0] = new BArrayType(BTypes.typeString, (int) 4294967295L);
        memberTypes$properties$10[1] = BTypes.typeNull;
        recordFields.put("properties", new BField(new BUnionType(memberTypes$properties$10), "properties", 1));
        // From this point on the settings are not unions, so they cannot hold nil.
        recordFields.put("sessionTimeoutInMillis", new BField(BTypes.typeInt, "sessionTimeoutInMillis", 1));
        recordFields.put("heartBeatIntervalInMillis", new BField(BTypes.typeInt, "heartBeatIntervalInMillis", 1));
        recordFields.put("metadataMaxAgeInMillis", new BField(BTypes.typeInt, "metadataMaxAgeInMillis", 1));
        recordFields.put("autoCommitIntervalInMillis", new BField(BTypes.typeInt, "autoCommitIntervalInMillis", 1));
        recordFields.put("maxPartitionFetchBytes", new BField(BTypes.typeInt, "maxPartitionFetchBytes", 1));
        recordFields.put("sendBuffer", new BField(BTypes.typeInt, "sendBuffer", 1));
        recordFields.put("receiveBuffer", new BField(BTypes.typeInt, "receiveBuffer", 1));
        recordFields.put("fetchMinBytes", new BField(BTypes.typeInt, "fetchMinBytes", 1));
        recordFields.put("fetchMaxBytes", new BField(BTypes.typeInt, "fetchMaxBytes", 1));
        recordFields.put("fetchMaxWaitTimeInMillis", new BField(BTypes.typeInt, "fetchMaxWaitTimeInMillis", 1));
        recordFields
            .put("reconnectBackoffTimeMaxInMillis", new BField(BTypes.typeInt, "reconnectBackoffTimeMaxInMillis", 1));
        recordFields.put("retryBackoffInMillis", new BField(BTypes.typeInt, "retryBackoffInMillis", 1));
        recordFields
            .put("metricsSampleWindowInMillis", new BField(BTypes.typeInt, "metricsSampleWindowInMillis", 1));
        recordFields.put("metricsNumSamples", new BField(BTypes.typeInt, "metricsNumSamples", 1));
        recordFields.put("requestTimeoutInMillis", new BField(BTypes.typeInt, "requestTimeoutInMillis", 1));
        recordFields
            .put("connectionMaxIdleTimeInMillis", new BField(BTypes.typeInt, "connectionMaxIdleTimeInMillis", 1));
        recordFields.put("maxPollRecords", new BField(BTypes.typeInt, "maxPollRecords", 1));
        recordFields.put("maxPollInterval", new BField(BTypes.typeInt, "maxPollInterval", 1));
        recordFields
            .put("reconnectBackoffTimeInMillis", new BField(BTypes.typeInt, "reconnectBackoffTimeInMillis", 1));
        recordFields.put("pollingTimeoutInMillis", new BField(BTypes.typeInt, "pollingTimeoutInMillis", 1));
        recordFields.put("pollingIntervalInMillis", new BField(BTypes.typeInt, "pollingIntervalInMillis", 1));
        recordFields.put("concurrentConsumers", new BField(BTypes.typeInt, "concurrentConsumers", 1));
        recordFields
            .put("defaultApiTimeoutInMillis", new BField(BTypes.typeInt, "defaultApiTimeoutInMillis", 1));
        recordFields.put("autoCommit", new BField(BTypes.typeBoolean, "autoCommit", 1));
        recordFields.put("checkCRCS", new BField(BTypes.typeBoolean, "checkCRCS", 1));
        recordFields.put("excludeInternalTopics", new BField(BTypes.typeBoolean, "excludeInternalTopics", 1));
        recordFields.put("decoupleProcessing", new BField(BTypes.typeBoolean, "decoupleProcessing", 1));
        // secureSocket is the only field of this record whose flag value is not 1.
        recordFields.put("secureSocket", new BField($type$SecureSocket, "secureSocket", 8193));
        recordType.setFields(recordFields);
        recordType.restFieldType = null;
    }

    /**
     * A received message record has key and value byte arrays, int offset, partition and timestamp
     * fields, and a string topic. All six fields use the same flag value.
     */
    public static void $populate$type$ConsumerRecord() {
        BRecordType recordType = (BRecordType) $type$ConsumerRecord;
        LinkedHashMap recordFields = new LinkedHashMap();
        recordFields.put("key", new BField(new BArrayType(BTypes.typeByte, (int) 4294967295L), "key", 257));
        recordFields.put("value", new BField(new BArrayType(BTypes.typeByte, (int) 4294967295L), "value", 257));
        recordFields.put("offset", new BField(BTypes.typeInt, "offset", 257));
        recordFields.put("partition", new BField(BTypes.typeInt, "partition", 257));
        recordFields.put("timestamp", new BField(BTypes.typeInt, "timestamp", 257));
        recordFields.put("topic", new BField(BTypes.typeString, "topic", 257));
        recordType.setFields(recordFields);
        recordType.restFieldType = null;
    }

    /**
     * Fills the Consumer object type with its single field, its initializer and its 31 attached
     * functions. Most of those functions return ConsumerError or nil, and the query functions
     * return a value or ConsumerError.
     */
    public static void $populate$type$Consumer() {
        BObjectType objType = (BObjectType) $type$Consumer;
        LinkedHashMap objectFields = new LinkedHashMap();
        BType[] memberTypes$consumerConfig$0 = new BType[2];
        memberTypes$consumerConfig$0[0] = $type$ConsumerConfig;
        memberTypes$consumerConfig$0[1] = BTypes.typeNull;
        // The config field accepts either a ConsumerConfig record or nil.
        objectFields.put("consumerConfig",
                         new BField(new BUnionType(memberTypes$consumerConfig$0), "consumerConfig", 1));
        objType.setFields(objectFields);
        // The initializer is registered on its own, apart from the attached function array. It
        // takes a ConsumerConfig and returns nil, and createObjectValue invokes it by the name
        // "__init".
        objType.setInitializer(new AttachedFunction("__init", (BObjectType) $type$Consumer,
                                                    new BFunctionType(new BType[] { $type$ConsumerConfig }, BTypes.typeNull),
                                                    9));
        // The array length has to equal the number of functions assigned below, which are indices
        // 0 through 30. If a function is added without growing the array, the assignment throws
        // ArrayIndexOutOfBoundsException. If the array is grown without adding a function, a null
        // slot is left behind.
        AttachedFunction[] attachedFunctions = new AttachedFunction[31];
        BType[] memberTypes$$return$2 = new BType[2];
        memberTypes$$return$2[0] = BTypes.typeError;
        memberTypes$$return$2[1] = BTypes.typeNull;
        // __start, __stop and __attach declare the generic error type, a union of error and nil,
        // while the remaining functions declare ConsumerError.
        attachedFunctions[0] = new AttachedFunction("__start", (BObjectType) $type$Consumer,
                                                     new BFunctionType(new BType[0], new BUnionType(memberTypes$$return$2)),
                                                     9);
        BType[] memberTypes$$return$3 = new BType[2];
        memberTypes$$return$3[0] = BTypes.typeError;
        memberTypes$$return$3[1] = BTypes.typeNull;
        attachedFunctions[1] = new AttachedFunction("__stop", (BObjectType) $type$Consumer,
                                                     new BFunctionType(new BType[0], new BUnionType(memberTypes$$return$3)),
                                                     9);
        // The __attach parameters are a service value followed by a name that is either a string
        // or nil. Slot 1 of the parameter array is filled only after the union for it has been
        // built.
        BType[] attachParamTypes = new BType[2];
        attachParamTypes[0] = BTypes.typeAnyService;
        BType[] attachNameTypes = new BType[2];
        attachNameTypes[0] = BTypes.typeString;
        attachNameTypes[1] = BTypes.typeNull;
        attachParamTypes[1] = new BUnionType(attachNameTypes);
        BType[] memberTypes$$return$6 = new BType[2];
        memberTypes$$return$6[0] = BTypes.typeError;
        memberTypes$$return$6[1] = BTypes.typeNull;
        attachedFunctions[2] = new AttachedFunction("__attach", (BObjectType) $type$Consumer,
                                                     new BFunctionType(attachParamTypes,
                                                                       new BUnionType(memberTypes$$return$6)), 9);
        BType[] memberTypes$$return$7 = new BType[2];
        memberTypes$$return$7[0] = $type$ConsumerError;
        memberTypes$$return$7[1] = BTypes.typeNull;
        // The init function takes a ConsumerConfig and returns ConsumerError or nil. Its flag
        // value, 8, differs from the one __init uses.
        attachedFunctions[3] = new AttachedFunction("init", (BObjectType) $type$Consumer,
                                                     new BFunctionType(new BType[] { $type$ConsumerConfig },
                                                                       new BUnionType(memberTypes$$return$7)), 8);
        // register takes the same parameter shape as __attach, a service and a string or nil name.
        // Its return type, however, is ConsumerError or nil rather than the generic error type.
        BType[] registerParamTypes = new BType[2];
        registerParamTypes[0] = BTypes.typeAnyService;
        BType[] registerNameTypes = new BType[2];
        registerNameTypes[0] = BTypes.typeString;
        registerNameTypes[1] = BTypes.typeNull;
        registerParamTypes[1] = new BUnionType(registerNameTypes);
        BType[] memberTypes$$return$10 = new BType[2];
        memberTypes$$return$10[0] = $type$ConsumerError;
        memberTypes$$return$10[1] = BTypes.typeNull;
        attachedFunctions[4] = new AttachedFunction("register", (BObjectType) $type$Consumer,
                                                     new BFunctionType(registerParamTypes,
                                                                       new BUnionType(memberTypes$$return$10)), 10);
        BType[] memberTypes$$return$11 = new BType[2];
        memberTypes$$return$11[0] = $type$ConsumerError;
        memberTypes$$return$11[1] = BTypes.typeNull;
        attachedFunctions[5] = new AttachedFunction("start", (BObjectType) $type$Consumer,
                                                     new BFunctionType(new BType[0], new BUnionType(memberTypes$$return$11)),
                                                     10);
        BType[] memberTypes$$return$12 = new BType[2];
        memberTypes$$return$12[0] = $type$ConsumerError;
        memberTypes$$return$12[1] = BTypes.typeNull;
        attachedFunctions[6] = new AttachedFunction("stop", (BObjectType) $type$Consumer,
                                                     new BFunctionType(new BType[0], new BUnionType(memberTypes$$return$12)),
                                                     10);
        BType[] memberTypes$$return$13 = new BType[2];
        memberTypes$$return$13[0] = $type$ConsumerError;
        memberTypes$$return$13[1] = BTypes.typeNull;
        // The partition-level operations, such as assign, pause, resume, seekToBeginning and
        // seekToEnd, each take an array of TopicPartition records and return ConsumerError or nil.
        attachedFunctions[7] = new AttachedFunction("assign", (BObjectType) $type$Consumer,
                                                     new BFunctionType(new BType[] {
                                                         new BArrayType($type$TopicPartition, (int) 4294967295L) },
                                                                       new BUnionType(memberTypes$$return$13)), 65547);
        BType[] memberTypes$$return$14 = new BType[2];
        memberTypes$$return$14[0] = $type$ConsumerError;
        memberTypes$$return$14[1] = BTypes.typeNull;
        attachedFunctions[8] = new AttachedFunction("close", (BObjectType) $type$Consumer,
                                                     new BFunctionType(new BType[] { BTypes.typeInt },
                                                                       new BUnionType(memberTypes$$return$14)), 65547);
        BType[] memberTypes$$return$15 = new BType[2];
        memberTypes$$return$15[0] = $type$ConsumerError;
        memberTypes$$return$15[1] = BTypes.typeNull;
        attachedFunctions[9] = new AttachedFunction("commit", (BObjectType) $type$Consumer,
                                                     new BFunctionType(new BType[0], new BUnionType(memberTypes$$return$15)),
                                                     65547);
        BType[] memberTypes$$return$16 = new BType[2];
        memberTypes$$return$16[0] = $type$ConsumerError;
        memberTypes$$return$16[1] = BTypes.typeNull;
        // commitOffset takes an array of PartitionOffset records plus an int, and returns
        // ConsumerError or nil.
        attachedFunctions[10] = new AttachedFunction("commitOffset", (BObjectType) $type$Consumer,
                                                      new BFunctionType(new BType[] {
                                                          new BArrayType($type$PartitionOffset, (int) 4294967295L), BTypes.typeInt },
                                                                        new BUnionType(memberTypes$$return$16)), 65547);
        BType[] memberTypes$$return$17 = new BType[2];
        memberTypes$$return$17[0] = $type$ConsumerError;
        memberTypes$$return$17[1] = BTypes.typeNull;
        attachedFunctions[11] = new AttachedFunction("connect", (BObjectType) $type$Consumer,
                                                      new BFunctionType(new BType[0], new BUnionType(memberTypes$$return$17)),
                                                      65547);
        // The query functions place the result type in slot 0 and ConsumerError in slot 1, with no
        // nil member. A caller therefore always receives either the data or an error.
        BType[] memberTypes$$return$18 = new BType[2];
        memberTypes$$return$18[0] = new BArrayType($type$TopicPartition, (int) 4294967295L);
        memberTypes$$return$18[1] = $type$ConsumerError;
        attachedFunctions[12] = new AttachedFunction("getAssignment", (BObjectType) $type$Consumer,
                                                      new BFunctionType(new BType[0],
                                                                        new BUnionType(memberTypes$$return$18)), 65547);
        BType[] memberTypes$$return$19 = new BType[2];
        memberTypes$$return$19[0] = new BArrayType(BTypes.typeString, (int) 4294967295L);
        memberTypes$$return$19[1] = $type$ConsumerError;
        attachedFunctions[13] = new AttachedFunction("getAvailableTopics", (BObjectType) $type$Consumer,
                                                      new BFunctionType(new BType[] { BTypes.typeInt },
                                                                        new BUnionType(memberTypes$$return$19)), 65547);
        BType[] memberTypes$$return$20 = new BType[2];
        memberTypes$$return$20[0] = new BArrayType($type$PartitionOffset, (int) 4294967295L);
        memberTypes$$return$20[1] = $type$ConsumerError;
        attachedFunctions[14] = new AttachedFunction("getBeginningOffsets", (BObjectType) $type$Consumer,
                                                      new BFunctionType(new BType[] {
                                                          new BArrayType($type$TopicPartition, (int) 4294967295L), BTypes.typeInt },
                                                                        new BUnionType(memberTypes$$return$20)), 65547);
        BType[] memberTypes$$return$21 = new BType[2];
        memberTypes$$return$21[0] = $type$PartitionOffset;
        memberTypes$$return$21[1] = $type$ConsumerError;
        // getCommittedOffset and getPositionOffset take a single TopicPartition plus an int. The
        // first returns one PartitionOffset record and the second returns a bare int, each
        // alternatively a ConsumerError.
        attachedFunctions[15] = new AttachedFunction("getCommittedOffset", (BObjectType) $type$Consumer,
                                                      new BFunctionType(new BType[] { $type$TopicPartition, BTypes.typeInt },
                                                                        new BUnionType(memberTypes$$return$21)), 65547);
        BType[] memberTypes$$return$22 = new BType[2];
        memberTypes$$return$22[0] = new BArrayType($type$PartitionOffset, (int) 4294967295L);
        memberTypes$$return$22[1] = $type$ConsumerError;
        attachedFunctions[16] = new AttachedFunction("getEndOffsets", (BObjectType) $type$Consumer,
                                                      new BFunctionType(new BType[] {
                                                          new BArrayType($type$TopicPartition, (int) 4294967295L), BTypes.typeInt },
                                                                        new BUnionType(memberTypes$$return$22)), 65547);
        BType[] memberTypes$$return$23 = new BType[2];
        memberTypes$$return$23[0] = new BArrayType($type$TopicPartition, (int) 4294967295L);
        memberTypes$$return$23[1] = $type$ConsumerError;
        attachedFunctions[17] = new AttachedFunction("getPausedPartitions", (BObjectType) $type$Consumer,
                                                      new BFunctionType(new BType[0],
                                                                        new BUnionType(memberTypes$$return$23)), 65547);
        BType[] memberTypes$$return$24 = new BType[2];
        memberTypes$$return$24[0] = BTypes.typeInt;
        memberTypes$$return$24[1] = $type$ConsumerError;
        attachedFunctions[18] = new AttachedFunction("getPositionOffset", (BObjectType) $type$Consumer,
                                                      new BFunctionType(new BType[] { $type$TopicPartition, BTypes.typeInt },
                                                                        new BUnionType(memberTypes$$return$24)), 65547);
        BType[] memberTypes$$return$25 = new BType[2];
        memberTypes$$return$25[0] = new BArrayType(BTypes.typeString, (int) 4294967295L);
        memberTypes$$return$25[1] = $type$ConsumerError;
        attachedFunctions[19] = new AttachedFunction("getSubscription", (BObjectType) $type$Consumer,
                                                      new BFunctionType(new BType[0],
                                                                        new BUnionType(memberTypes$$return$25)), 65547);
        BType[] memberTypes$$return$26 = new BType[2];
        memberTypes$$return$26[0] = new BArrayType($type$TopicPartition, (int) 4294967295L);
        memberTypes$$return$26[1] = $type$ConsumerError;
        attachedFunctions[20] = new AttachedFunction("getTopicPartitions", (BObjectType) $type$Consumer,
                                                      new BFunctionType(new BType[] { BTypes.typeString, BTypes.typeInt },
                                                                        new BUnionType(memberTypes$$return$26)), 65547);
        BType[] memberTypes$$return$27 = new BType[2];
        memberTypes$$return$27[0] = $type$ConsumerError;
        memberTypes$$return$27[1] = BTypes.typeNull;
        attachedFunctions[21] = new AttachedFunction("pause", (BObjectType) $type$Consumer,
                                                      new BFunctionType(new BType[] {
                                                          new BArrayType($type$TopicPartition, (int) 4294967295L) },
                                                                        new BUnionType(memberTypes$$return$27)), 65547);
        BType[] memberTypes$$return$28 = new BType[2];
        memberTypes$$return$28[0] = new BArrayType($type$ConsumerRecord, (int) 4294967295L);
        memberTypes$$return$28[1] = $type$ConsumerError;
        // poll takes an int and returns either an array of ConsumerRecord values or a
        // ConsumerError.
        attachedFunctions[22] = new AttachedFunction("poll", (BObjectType) $type$Consumer,
                                                      new BFunctionType(new BType[] { BTypes.typeInt },
                                                                        new BUnionType(memberTypes$$return$28)), 65547);
        BType[] memberTypes$$return$29 = new BType[2];
        memberTypes$$return$29[0] = $type$ConsumerError;
        memberTypes$$return$29[1] = BTypes.typeNull;
        attachedFunctions[23] = new AttachedFunction("resume", (BObjectType) $type$Consumer,
                                                      new BFunctionType(new BType[] {
                                                          new BArrayType($type$TopicPartition, (int) 4294967295L) },
                                                                        new BUnionType(memberTypes$$return$29)), 65547);
        BType[] memberTypes$$return$30 = new BType[2];
        memberTypes$$return$30[0] = $type$ConsumerError;
        memberTypes$$return$30[1] = BTypes.typeNull;
        attachedFunctions[24] = new AttachedFunction("seek", (BObjectType) $type$Consumer,
                                                      new BFunctionType(new BType[] { $type$PartitionOffset },
                                                                        new BUnionType(memberTypes$$return$30)), 65547);
        BType[] memberTypes$$return$31 = new BType[2];
        memberTypes$$return$31[0] = $type$ConsumerError;
        memberTypes$$return$31[1] = BTypes.typeNull;
        attachedFunctions[25] = new AttachedFunction("seekToBeginning", (BObjectType) $type$Consumer,
                                                      new BFunctionType(new BType[] {
                                                          new BArrayType($type$TopicPartition, (int) 4294967295L) },
                                                                        new BUnionType(memberTypes$$return$31)), 65547);
        BType[] memberTypes$$return$32 = new BType[2];
        memberTypes$$return$32[0] = $type$ConsumerError;
        memberTypes$$return$32[1] = BTypes.typeNull;
        attachedFunctions[26] = new AttachedFunction("seekToEnd", (BObjectType) $type$Consumer,
                                                      new BFunctionType(new BType[] {
                                                          new BArrayType($type$TopicPartition, (int) 4294967295L) },
                                                                        new BUnionType(memberTypes$$return$32)), 65547);
        BType[] memberTypes$$return$33 = new BType[2];
        memberTypes$$return$33[0] = $type$ConsumerError;
        memberTypes$$return$33[1] = BTypes.typeNull;
        attachedFunctions[27] = new AttachedFunction("subscribe", (BObjectType) $type$Consumer,
                                                      new BFunctionType(new BType[] {
                                                          new BArrayType(BTypes.typeString, (int) 4294967295L) },
                                                                        new BUnionType(memberTypes$$return$33)), 65547);
        BType[] memberTypes$$return$34 = new BType[2];
        memberTypes$$return$34[0] = $type$ConsumerError;
        memberTypes$$return$34[1] = BTypes.typeNull;
        attachedFunctions[28] = new AttachedFunction("subscribeToPattern", (BObjectType) $type$Consumer,
                                                      new BFunctionType(new BType[] { BTypes.typeString },
                                                                        new BUnionType(memberTypes$$return$34)), 65547);
        // Each callback type takes the Consumer itself plus an array of TopicPartition records.
        // Using $type$Consumer inside its own populate method works because the descriptor object
        // already exists, even though it is still being filled in.
        BType[] memberTypes$onAssign$35 = new BType[2];
        memberTypes$onAssign$35[0] = $type$Consumer;
        memberTypes$onAssign$35[1] = new BArrayType($type$TopicPartition, (int) 4294967295L);
        BType[] memberTypes$onRevoke$36 = new BType[2];
        memberTypes$onRevoke$36[0] = $type$Consumer;
        memberTypes$onRevoke$36[1] = new BArrayType($type$TopicPartition, (int) 4294967295L);
        BType[] memberTypes$$return$37 = new BType[2];
        memberTypes$$return$37[0] = $type$ConsumerError;
        memberTypes$$return$37[1] = BTypes.typeNull;
        // subscribeWithPartitionRebalance takes a string array followed by two function-typed
        // parameters, each built from one of the two parameter arrays above and each returning
        // nil.
        attachedFunctions[29] = new AttachedFunction("subscribeWithPartitionRebalance", (BObjectType) $type$Consumer,
                                                      new BFunctionType(new BType[] {
                                                          new BArrayType(BTypes.typeString, (int) 4294967295L),
                                                          new BFunctionType(memberTypes$onAssign$35, BTypes.typeNull),
                                                          new BFunctionType(memberTypes$onRevoke$36, BTypes.typeNull) },
                                                                        new BUnionType(memberTypes$$return$37)), 65547);
        BType[] memberTypes$$return$38 = new BType[2];
        memberTypes$$return$38[0] = $type$ConsumerError;
        memberTypes$$return$38[1] = BTypes.typeNull;
        attachedFunctions[30] = new AttachedFunction("unsubscribe", (BObjectType) $type$Consumer,
                                                      new BFunctionType(new BType[0],
                                                                        new BUnionType(memberTypes$$return$38)), 65547);
        // The attached functions are installed together, after every slot has been filled.
        objType.setAttachedFunctions(attachedFunctions);
    }

    /**
     * Detail is the detail record shared by both error types. It has a string message and an error
     * cause that use different flag values.
     */
    public static void $populate$type$Detail() {
        BRecordType recordType = (BRecordType) $type$Detail;
        LinkedHashMap recordFields = new LinkedHashMap();
        recordFields.put("message", new BField(BTypes.typeString, "message", 257));
        recordFields.put("cause", new BField(BTypes.typeError, "cause", 8193));
        recordType.setFields(recordFields);
        // This is the only record in the module given a non-null rest field type, and that type is
        // anydata.
        recordType.restFieldType = BTypes.typeAnydata;
    }

    /**
     * ConsumerError and ProducerError both point at the same Detail descriptor object, so any
     * change to Detail's fields shows up in both error types.
     */
    public static void $populate$type$ConsumerError() {
        BErrorType errorType = (BErrorType) $type$ConsumerError;
        errorType.setDetailType($type$Detail);
    }

    public static void $populate$type$ProducerError() {
        BErrorType errorType = (BErrorType) $type$ProducerError;
        errorType.setDetailType($type$Detail);
    }

    /**
     * ProducerConfig follows the ConsumerConfig layout: string settings are unions of string and
     * nil, numeric settings are plain int, enableIdempotence is a plain boolean, and secureSocket
     * uses the SecureSocket descriptor with the other flag value.
     */
    public static void $populate$type$ProducerConfig() {
        BRecordType recordType = (BRecordType) $type$ProducerConfig;
        LinkedHashMap recordFields = new LinkedHashMap();
        BType[] memberTypes$bootstrapServers$16 = new BType[2];
        memberTypes$bootstrapServers$16[0] = BTypes.typeString;
        memberTypes$bootstrapServers$16[1] = BTypes.typeNull;
        recordFields.put("bootstrapServers",
                         new BField(new BUnionType(memberTypes$bootstrapServers$16), "bootstrapServers", 1));
        BType[] memberTypes$acks$17 = new BType[2];
        memberTypes$acks$17[0] = BTypes.typeString;
        memberTypes$acks$17[1] = BTypes.typeNull;
        recordFields.put("acks", new BField(new BUnionType(memberTypes$acks$17), "acks", 1));
        BType[] memberTypes$compressionType$18 = new BType[2];
        memberTypes$compressionType$18[0] = BTypes.typeString;
        memberTypes$compressionType$18[1] = BTypes.typeNull;
        recordFields.put("compressionType", new BField(new BUnionType(memberTypes$compressionType$18), "compressionType", 1));
        BType[] memberTypes$clientId$19 = new BType[2];
        memberTypes$clientId$19[0] = BTypes.typeString;
        memberTypes$clientId$19[1] = BTypes.typeNull;
        recordFields.put("clientId", new BField(new BUnionType(memberTypes$clientId$19), "clientId", 1));
        BType[] memberTypes$metricsRecordingLevel$20 = new BType[2];
        memberTypes$metricsRecordingLevel$20[0] = BTypes.typeString;
        memberTypes$metricsRecordingLevel$20[1] = BTypes.typeNull;
        recordFields.put("metricsRecordingLevel",
                         new BField(new BUnionType(memberTypes$metricsRecordingLevel$20), "metricsRecordingLevel", 1));
        BType[] memberTypes$metricReporterClasses$21 = new BType[2];
        memberTypes$metricReporterClasses$21[0] = BTypes.typeString;
        memberTypes$metricReporterClasses$21[1] = BTypes.typeNull;
        recordFields.put("metricReporterClasses",
                         new BField(new BUnionType(memberTypes$metricReporterClasses$21), "metricReporterClasses", 1));
        BType[] memberTypes$partitionerClass$22 = new BType[2];
        memberTypes$partitionerClass$22[0] = BTypes.typeString;
        memberTypes$partitionerClass$22[1] = BTypes.typeNull;
        recordFields.put("partitionerClass",
                         new BField(new BUnionType(memberTypes$partitionerClass$22), "partitionerClass", 1));
        BType[] memberTypes$interceptorClasses$23 = new BType[2];
        memberTypes$interceptorClasses$23[0] = BTypes.typeString;
        memberTypes$interceptorClasses$23[1] = BTypes.typeNull;
        recordFields.put("interceptorClasses",
                         new BField(new BUnionType(memberTypes$interceptorClasses$23), "interceptorClasses", 1));
        BType[] memberTypes$transactionalId$24 = new BType[2];
        memberTypes$transactionalId$24[0] = BTypes.typeString;
        memberTypes$transactionalId$24[1] = BTypes.typeNull;
        recordFields.put("transactionalId", new BField(new BUnionType(memberTypes$transactionalId$24), "transactionalId", 1));
        recordFields.put("bufferMemory", new BField(BTypes.typeInt, "bufferMemory", 1));
        recordFields.put("noRetries", new BField(BTypes.typeInt, "noRetries", 1));
        recordFields.put("batchSize", new BField(BTypes.typeInt, "batchSize", 1));
        recordFields.put("linger", new BField(BTypes.typeInt, "linger", 1));
        recordFields.put("sendBuffer", new BField(BTypes.typeInt, "sendBuffer", 1));
        recordFields.put("receiveBuffer", new BField(BTypes.typeInt, "receiveBuffer", 1));
        recordFields.put("maxRequestSize", new BField(BTypes.typeInt, "maxRequestSize", 1));
        recordFields
            .put("reconnectBackoffTimeInMillis", new BField(BTypes.typeInt, "reconnectBackoffTimeInMillis", 1));
        recordFields.put("reconnectBackoffMaxTimeInMillis",
                         new BField(BTypes.typeInt, "reconnectBackoffMaxTimeInMillis", 1));
        recordFields.put("retryBackoffTimeInMillis", new BField(BTypes.typeInt, "retryBackoffTimeInMillis", 1));
        recordFields.put("maxBlock", new BField(BTypes.typeInt, "maxBlock", 1));
        recordFields.put("requestTimeoutInMillis", new BField(BTypes.typeInt, "requestTimeoutInMillis", 1));
        recordFields.put("metadataMaxAgeInMillis", new BField(BTypes.typeInt, "metadataMaxAgeInMillis", 1));
        recordFields
            .put("metricsSampleWindowInMillis", new BField(BTypes.typeInt, "metricsSampleWindowInMillis", 1));
        recordFields.put("metricsNumSamples", new BField(BTypes.typeInt, "metricsNumSamples", 1));
        recordFields.put("maxInFlightRequestsPerConnection",
                         new BField(BTypes.typeInt, "maxInFlightRequestsPerConnection", 1));
        recordFields
            .put("connectionsMaxIdleTimeInMillis", new BField(BTypes.typeInt, "connectionsMaxIdleTimeInMillis", 1));
        recordFields
            .put("transactionTimeoutInMillis", new BField(BTypes.typeInt, "transactionTimeoutInMillis", 1));
        recordFields.put("enableIdempotence", new BField(BTypes.typeBoolean, "enableIdempotence", 1));
        recordFields.put("secureSocket", new BField($type$SecureSocket, "secureSocket", 8193));
        recordType.setFields(recordFields);
        recordType.restFieldType = null;
    }

    /**
     * Fills the Producer object type with two fields, an initializer taking ProducerConfig, and
     * seven attached functions. Every function except init reports failures through ProducerError.
     */
    public static void $populate$type$Producer() {
        BObjectType objType = (BObjectType) $type$Producer;
        LinkedHashMap objectFields = new LinkedHashMap();
        BType[] memberTypes$producerConfig$0 = new BType[2];
        memberTypes$producerConfig$0[0] = $type$ProducerConfig;
        memberTypes$producerConfig$0[1] = BTypes.typeNull;
        objectFields.put("producerConfig",
                         new BField(new BUnionType(memberTypes$producerConfig$0), "producerConfig", 1));
        // Unlike producerConfig, connectorId is a plain string with no nil member.
        objectFields.put("connectorId", new BField(BTypes.typeString, "connectorId", 1));
        objType.setFields(objectFields);
        objType.setInitializer(new AttachedFunction("__init", (BObjectType) $type$Producer,
                                                    new BFunctionType(new BType[] { $type$ProducerConfig }, BTypes.typeNull),
                                                    9));
        // The array length of 7 matches the assignments to indices 0 through 6. The same sizing
        // rule as for Consumer's 31-slot array applies here.
        AttachedFunction[] attachedFunctions = new AttachedFunction[7];
        BType[] memberTypes$$return$2 = new BType[2];
        memberTypes$$return$2[0] = BTypes.typeError;
        memberTypes$$return$2[1] = BTypes.typeNull;
        // init returns the generic error type or nil, while every other Producer function uses
        // ProducerError.
        attachedFunctions[0] = new AttachedFunction("init", (BObjectType) $type$Producer,
                                                     new BFunctionType(new BType[] { $type$ProducerConfig },
                                                                       new BUnionType(memberTypes$$return$2)), 10);
        BType[] memberTypes$$return$3 = new BType[2];
        memberTypes$$return$3[0] = $type$ProducerError;
        memberTypes$$return$3[1] = BTypes.typeNull;
        attachedFunctions[1] = new AttachedFunction("close", (BObjectType) $type$Producer,
                                                     new BFunctionType(new BType[0], new BUnionType(memberTypes$$return$3)),
                                                     65547);
        BType[] memberTypes$$return$4 = new BType[2];
        memberTypes$$return$4[0] = $type$ProducerError;
        memberTypes$$return$4[1] = BTypes.typeNull;
        // commitConsumer takes a Consumer object, so the Producer type depends on the Consumer
        // descriptor, which $createTypeInstances has already allocated.
        attachedFunctions[2] = new AttachedFunction("commitConsumer", (BObjectType) $type$Producer,
                                                     new BFunctionType(new BType[] { $type$Consumer },
                                                                       new BUnionType(memberTypes$$return$4)), 65547);
        BType[] memberTypes$$return$5 = new BType[2];
        memberTypes$$return$5[0] = $type$ProducerError;
        memberTypes$$return$5[1] = BTypes.typeNull;
        // commitConsumerOffsets takes an array of PartitionOffset records and a string, and
        // returns ProducerError or nil.
        attachedFunctions[3] = new AttachedFunction("commitConsumerOffsets", (BObjectType) $type$Producer,
                                                     new BFunctionType(new BType[] {
                                                         new BArrayType($type$PartitionOffset, (int) 4294967295L), BTypes.typeString },
                                                                       new BUnionType(memberTypes$$return$5)), 65547);
        BType[] memberTypes$$return$6 = new BType[2];
        memberTypes$$return$6[0] = $type$ProducerError;
        memberTypes$$return$6[1] = BTypes.typeNull;
        attachedFunctions[4] = new AttachedFunction("flushRecords", (BObjectType) $type$Producer,
                                                     new BFunctionType(new BType[0], new BUnionType(memberTypes$$return$6)),
                                                     65547);
        BType[] memberTypes$$return$7 = new BType[2];
        memberTypes$$return$7[0] = new BArrayType($type$TopicPartition, (int) 4294967295L);
        memberTypes$$return$7[1] = $type$ProducerError;
        attachedFunctions[5] = new AttachedFunction("getTopicPartitions", (BObjectType) $type$Producer,
                                                     new BFunctionType(new BType[] { BTypes.typeString },
                                                                       new BUnionType(memberTypes$$return$7)), 65547);
        // Three optional parameters of send are built here, each as a union with nil: a byte
        // array, an int and another int. They follow a required byte array and a required string
        // in the parameter list.
        BType[] memberTypes$key$8 = new BType[2];
        memberTypes$key$8[0] = new BArrayType(BTypes.typeByte, (int) 4294967295L);
        memberTypes$key$8[1] = BTypes.typeNull;
        BType[] memberTypes$partition$9 = new BType[2];
        memberTypes$partition$9[0] = BTypes.typeInt;
        memberTypes$partition$9[1] = BTypes.typeNull;
        BType[] memberTypes$timestamp$10 = new BType[2];
        memberTypes$timestamp$10[0] = BTypes.typeInt;
        memberTypes$timestamp$10[1] = BTypes.typeNull;
        BType[] memberTypes$$return$11 = new BType[2];
        memberTypes$$return$11[0] = $type$ProducerError;
        memberTypes$$return$11[1] = BTypes.typeNull;
        attachedFunctions[6] = new AttachedFunction("send", (BObjectType) $type$Producer,
                                                     new BFunctionType(new BType[] {
                                                         new BArrayType(BTypes.typeByte, (int) 4294967295L), BTypes.typeString,
                                                         new BUnionType(memberTypes$key$8),
                                                         new BUnionType(memberTypes$partition$9),
                                                         new BUnionType(memberTypes$timestamp$10) },
                                                                       new BUnionType(memberTypes$$return$11)), 65547);
        objType.setAttachedFunctions(attachedFunctions);
    }

    /**
     * The instance step must run first. Each populate method casts a static slot and calls a
     * setter on it, so if a populate method ran before its slot was set, the cast would yield null
     * and the setter call would throw a NullPointerException.
     */
    public static void $createTypes() {
        $createTypeInstances();
        $populate$type$PartitionOffset();
        $populate$type$TopicPartition();
        $populate$type$SecureSocket();
        $populate$type$KeyStore();
        $populate$type$TrustStore();
        $populate$type$Protocols();
        $populate$type$ConsumerConfig();
        $populate$type$ConsumerRecord();
        $populate$type$Consumer();
        $populate$type$Detail();
        $populate$type$ConsumerError();
        $populate$type$ProducerError();
        $populate$type$ProducerConfig();
        $populate$type$Producer();
    }

    /**
     * Runs the module's init phase on the given strand. It initializes dependency modules, builds
     * and registers this module's types, and then creates the annotation map and processes
     * annotations for every type. The resume switch lets a strand re-enter after being suspended.
     */
    public static void ballerina_kafka__init_(Strand strand) {
        // Each dependency module is initialized and then started, in a fixed order, on the same
        // strand. All of this happens before any Kafka type is created.
        ballerina.lang_object.___init.ballerina_lang_object__init_(strand);
        ballerina.lang_object.___init.ballerina_lang_object__start_(strand);
        ballerina.system.___init.ballerina_system__init_(strand);
        ballerina.system.___init.ballerina_system__start_(strand);
        ballerina.lang_annotations.___init.ballerina_lang_annotations__init_(strand);
        ballerina.lang_annotations.___init.ballerina_lang_annotations__start_(strand);
        ballerina.lang___internal.___init.ballerina_lang___internal__init_(strand);
        ballerina.lang___internal.___init.ballerina_lang___internal__start_(strand);
        ballerina.utils.___init.ballerina_utils__init_(strand);
        ballerina.utils.___init.ballerina_utils__start_(strand);
        ballerina.lang_array.___init.ballerina_lang_array__init_(strand);
        ballerina.lang_array.___init.ballerina_lang_array__start_(strand);
        ballerina.lang_decimal.___init.ballerina_lang_decimal__init_(strand);
        ballerina.lang_decimal.___init.ballerina_lang_decimal__start_(strand);
        ballerina.lang_error.___init.ballerina_lang_error__init_(strand);
        ballerina.lang_error.___init.ballerina_lang_error__start_(strand);
        ballerina.lang_float.___init.ballerina_lang_float__init_(strand);
        ballerina.lang_float.___init.ballerina_lang_float__start_(strand);
        ballerina.lang_future.___init.ballerina_lang_future__init_(strand);
        ballerina.lang_future.___init.ballerina_lang_future__start_(strand);
        ballerina.lang_int.___init.ballerina_lang_int__init_(strand);
        ballerina.lang_int.___init.ballerina_lang_int__start_(strand);
        ballerina.lang_map.___init.ballerina_lang_map__init_(strand);
        ballerina.lang_map.___init.ballerina_lang_map__start_(strand);
        ballerina.lang_stream.___init.ballerina_lang_stream__init_(strand);
        ballerina.lang_stream.___init.ballerina_lang_stream__start_(strand);
        ballerina.lang_string.___init.ballerina_lang_string__init_(strand);
        ballerina.lang_string.___init.ballerina_lang_string__start_(strand);
        ballerina.lang_table.___init.ballerina_lang_table__init_(strand);
        ballerina.lang_table.___init.ballerina_lang_table__start_(strand);
        ballerina.lang_value.___init.ballerina_lang_value__init_(strand);
        ballerina.lang_value.___init.ballerina_lang_value__start_(strand);
        ballerina.lang_xml.___init.ballerina_lang_xml__init_(strand);
        ballerina.lang_xml.___init.ballerina_lang_xml__start_(strand);
        ballerina.lang_typedesc.___init.ballerina_lang_typedesc__init_(strand);
        ballerina.lang_typedesc.___init.ballerina_lang_typedesc__start_(strand);
        // The types are built before the value creator is registered. As a result, any record or
        // object creation routed through the creator finds the static slots already filled.
        $createTypes();
        // The creator is registered under the key "ballerina/kafka", and createRecordValue and
        // createObjectValue serve requests made through that key.
        ValueCreator.addValueCreator("ballerina/kafka", new ___init());
        // The strand's channel details are reset to an empty array because this function declares
        // no channels.
        strand.updateChannelDetails(new ChannelDetails[0]);
        // A strand already marked as cancelled stops here with a cancelled-future error, after the
        // types and the creator have been registered but before any annotation processing takes
        // place.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        } else {
            Object _0_variable = null;
            int switchVal = 0;
            // When frames have been saved, the top one is popped and its state decides where
            // execution resumes. For example, with resumeIndex 1, the index drops to 0 and the
            // state is read from frames[0].
            if (strand.resumeIndex > 0) {
                --strand.resumeIndex;
                ballerina_kafka__init_Frame frame = (ballerina_kafka__init_Frame) strand.frames[strand.resumeIndex];
                switchVal = frame.state;
            }

            // A fresh run starts in state 0. States 1 to 5 skip straight to annotation processing,
            // and any other state saves a frame and returns.
            switch (switchVal) {
                case 0:
                    // Only state 0 creates the annotation map. It then falls through to the break,
                    // so a fresh run continues into annotation processing with a new empty map.
                    $annotation_data = new MapValueImpl(new BMapType(BTypes.typeAny));
                // A resumed state from 1 to 5 does not recreate the map, so the map stored by an
                // earlier run is reused.
                case 1:
                case 2:
                case 3:
                case 4:
                case 5:
                    break;
                default:
                    // Unknown state: keep the frame so the strand can resume later
                    ballerina_kafka__init_Frame fr = new ballerina_kafka__init_Frame();
                    // The saved frame records the local value and the state, and is pushed at the
                    // current resumeIndex, which is then incremented. For example, with
                    // resumeIndex 0 the frame goes into frames[0] and the index becomes 1. The
                    // annotation pass is skipped on this path.
                    fr._0 = _0_variable;
                    fr.state = switchVal;
                    strand.frames[strand.resumeIndex++] = fr;
                    return;
            }
            // Annotations are processed for all 14 types, in the order in which they were
            // allocated, all using the same map.
            AnnotationUtils.processAnnotations((MapValue) $annotation_data, $type$PartitionOffset);
            AnnotationUtils.processAnnotations((MapValue) $annotation_data, $type$TopicPartition);
            AnnotationUtils.processAnnotations((MapValue) $annotation_data, $type$SecureSocket);
            AnnotationUtils.processAnnotations((MapValue) $annotation_data, $type$KeyStore);
            AnnotationUtils.processAnnotations((MapValue) $annotation_data, $type$TrustStore);
            AnnotationUtils.processAnnotations((MapValue) $annotation_data, $type$Protocols);
            AnnotationUtils.processAnnotations((MapValue) $annotation_data, $type$ConsumerConfig);
            AnnotationUtils.processAnnotations((MapValue) $annotation_data, $type$ConsumerRecord);
            AnnotationUtils.processAnnotations((MapValue) $annotation_data, $type$Consumer);
            AnnotationUtils.processAnnotations((MapValue) $annotation_data, $type$Detail);
            AnnotationUtils.processAnnotations((MapValue) $annotation_data, $type$ConsumerError);
            AnnotationUtils.processAnnotations((MapValue) $annotation_data, $type$ProducerError);
            AnnotationUtils.processAnnotations((MapValue) $annotation_data, $type$ProducerConfig);
            AnnotationUtils.processAnnotations((MapValue) $annotation_data, $type$Producer);
        }
    }

    /**
     * Runs the module's start phase. It resets the channel details, checks for cancellation and
     * runs the same resume logic as init. States 0 to 5 do no further work, so the function only
     * returns.
     */
    public static void ballerina_kafka__start_(Strand strand) {
        strand.updateChannelDetails(new ChannelDetails[0]);
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        } else {
            Object _0_variable = null;
            int switchVal = 0;
            // The top saved frame is popped exactly as in ballerina_kafka__init_, but it is cast
            // to this function's own frame class.
            if (strand.resumeIndex > 0) {
                --strand.resumeIndex;
                ballerina_kafka__start_Frame frame = (ballerina_kafka__start_Frame) strand.frames[strand.resumeIndex];
                switchVal = frame.state;
            }

            switch (switchVal) {
                case 0:
                case 1:
                case 2:
                case 3:
                case 4:
                case 5:
                    break;
                // An unexpected state pushes a new frame at resumeIndex and increments the index.
                // main gives this strand room for 100 frames.
                default:
                    // Unknown state: keep the frame so the strand can resume later
                    ballerina_kafka__start_Frame fr = new ballerina_kafka__start_Frame();
                    fr._0 = _0_variable;
                    fr.state = switchVal;
                    strand.frames[strand.resumeIndex++] = fr;
                    return;
            }
        }
    }

    /**
     * Throws any Throwable without wrapping it. Because T is erased, the cast performs no check at
     * runtime, so even a checked exception passes through without being declared. The
     * RuntimeException return type exists only so that callers can write throw rethrow(e), and the
     * method never actually returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
