/*
 * Sets up this module at run time: main runs ballerina_rabbitmq__init_ and then
 * ballerina_rabbitmq__start_ as two scheduled strands, and rethrows the first panic. Init brings
 * up the modules this one depends on, builds the type objects in two passes, registers this class
 * as the module's value creator and processes annotations for each type. createRecordValue and
 * createObjectValue bind new values to the type objects held in the static fields, so they only
 * work after $createTypes has run.
 */
package ballerina.rabbitmq;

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
 * module level annotation data. The service annotation ServiceConfig carries a RabbitMQServiceConfig.
 */
public class ___init extends ValueCreator {

    /**
     * Type objects for this module's records, error and objects. Each stays null until
     * $createTypeInstances assigns it, and gets its fields and functions from the matching
     * $populate method.
     */
    public static BType $type$ConnectionConfiguration;
    public static BType $type$SecureSocket;
    public static BType $type$QueueConfiguration;
    public static BType $type$ExchangeConfiguration;
    public static BType $type$BasicProperties;
    public static BType $type$RabbitMQServiceConfig;
    public static BType $type$Detail;
    public static BType $type$RabbitMQError;
    public static BType $type$Connection;
    public static BType $type$Channel;
    public static BType $type$Listener;
    public static BType $type$Message;

    /**
     * ballerina_rabbitmq__init_ assigns a fresh map here on its first pass and then passes it to
     * AnnotationUtils for every type.
     */
    public static MapValue $annotation_data;
    public static final BLock $lock$annotation_data = new BLock();

    public static boolean serviceEPAvailable = false;

    public MapValue createRecordValue(String recordName) {
        // Each case pairs a record name with its record class and the type object from the
        // matching static field. A name added here also needs its type created and populated.
        switch (recordName) {
            case "ConnectionConfiguration":
                return new ConnectionConfiguration($type$ConnectionConfiguration);
            case "SecureSocket":
                return new SecureSocket($type$SecureSocket);
            case "QueueConfiguration":
                return new QueueConfiguration($type$QueueConfiguration);
            case "ExchangeConfiguration":
                return new ExchangeConfiguration($type$ExchangeConfiguration);
            case "BasicProperties":
                return new BasicProperties($type$BasicProperties);
            case "RabbitMQServiceConfig":
                return new RabbitMQServiceConfig($type$RabbitMQServiceConfig);
            case "Detail":
                return new Detail($type$Detail);
            default:
                // Unknown names fail with the same message used for missing fields and methods.
                throw new BLangRuntimeException("No such field or method: " + recordName);
        }
    }

    /**
     * __init runs on a new strand with args unchanged; an error it returns is thrown.
     */
    public ObjectValue createObjectValue(String objectName, Scheduler scheduler, Strand parent, Map globalProps,
                                         Object[] args) {
        ObjectValue objVal;
        // Each case only binds the object to its type; initialisation happens in the __init call
        // below.
        switch (objectName) {
            case "Connection":
                objVal = new Connection((BObjectType) $type$Connection);
                break;
            case "Channel":
                objVal = new Channel((BObjectType) $type$Channel);
                break;
            case "Listener":
                objVal = new Listener((BObjectType) $type$Listener);
                break;
            case "Message":
                objVal = new Message((BObjectType) $type$Message);
                break;
            default:
                throw new BLangRuntimeException("No such field or method: " + objectName);
        }
        // The new strand takes the caller's scheduler, parent strand and global properties, and
        // args go to __init unchanged. A returned ErrorValue is thrown; any other result, null
        // included, lets the object through.
        Object result = objVal.call(new Strand(scheduler, parent, globalProps), "__init", args);
        if (result instanceof ErrorValue) {
            throw (ErrorValue) result;
        }
        return objVal;
    }

    public static void main(String[] args) {
        // startListeners runs before either phase, and stopListeners runs only after both finish
        // without a panic. A panic skips stopListeners and goes to the catch.
        try {
            LaunchUtils.startListeners(false);
            Scheduler scheduler = new Scheduler(4, false);
            // The init phase is scheduled and the scheduler started. Its panic, if any, is thrown
            // before the start phase is scheduled.
            FutureValue future = scheduler.scheduleConsumer(new Object[1],
                    new FPValue(___init::$lambda$ballerina_rabbitmq__init_$, null), null);
            future.strand.scheduler.start();
            if (future.panic != null) {
                throw future.panic;
            }
            future = scheduler.scheduleConsumer(new Object[1],
                    new FPValue(___init::$lambda$ballerina_rabbitmq__start_$, null), null);
            // The start strand gets a 100-slot frame array, which ballerina_rabbitmq__start_
            // pushes its frame into when it saves state. The init strand is given no such array
            // here.
            future.strand.frames = new Object[100];
            future.strand.scheduler.start();
            if (future.panic != null) {
                throw future.panic;
            }
            LaunchUtils.stopListeners(false);
        } catch (Throwable e) {
            // rethrow throws the caught Throwable itself, checked exceptions included, so main
            // needs no throws clause and the panic keeps its own type.
            throw rethrow(e);
        }
    }

    /**
     * Adapter with the shape FPValue takes. Slot 0 of the parameter array is cast to Strand and
     * passed on; main gives each consumer a one-slot array.
     */
    public static void $lambda$ballerina_rabbitmq__init_$(Object[] params) {
        ballerina_rabbitmq__init_((Strand) params[0]);
    }

    /**
     * The same adapter, for the start phase.
     */
    public static void $lambda$ballerina_rabbitmq__start_$(Object[] params) {
        ballerina_rabbitmq__start_((Strand) params[0]);
    }

    /**
     * First pass: every type object is created empty so that later passes can refer to any of
     * them. For example, ConnectionConfiguration's secureSocket field needs $type$SecureSocket,
     * and Channel needs $type$Connection.
     */
    public static void $createTypeInstances() {
        $type$ConnectionConfiguration = new BRecordType("ConnectionConfiguration",
                new BPackage("ballerina", "rabbitmq", ""), 1, true);
        $type$SecureSocket = new BRecordType("SecureSocket", new BPackage("ballerina", "rabbitmq", ""), 1, true);
        $type$QueueConfiguration = new BRecordType("QueueConfiguration",
                new BPackage("ballerina", "rabbitmq", ""), 1, true);
        $type$ExchangeConfiguration = new BRecordType("ExchangeConfiguration",
                new BPackage("ballerina", "rabbitmq", ""), 1, true);
        $type$BasicProperties = new BRecordType("BasicProperties", new BPackage("ballerina", "rabbitmq", ""), 1, true);
        $type$RabbitMQServiceConfig = new BRecordType("RabbitMQServiceConfig",
                new BPackage("ballerina", "rabbitmq", ""), 1, true);
        $type$Detail = new BRecordType("Detail", new BPackage("ballerina", "rabbitmq", ""), 1, false);
        // The error's reason type is a finite type built from this set, so it admits only this one
        // string.
        LinkedHashSet reasons = new LinkedHashSet();
        // The only reason the natives use; errors are recognised by it.
        reasons.add("{ballerina/rabbitmq}RabbitMQError");
        $type$RabbitMQError = new BErrorType("RabbitMQError", new BPackage("ballerina", "rabbitmq", ""),
                new BFiniteType("$anonType$5", reasons));
        $type$Connection = new BObjectType("Connection", new BPackage("ballerina", "rabbitmq", ""), 131073);
        $type$Channel = new BObjectType("Channel", new BPackage("ballerina", "rabbitmq", ""), 131073);
        $type$Listener = new BObjectType("Listener", new BPackage("ballerina", "rabbitmq", ""), 1);
        $type$Message = new BObjectType("Message", new BPackage("ballerina", "rabbitmq", ""), 131073);
    }

    /**
     * Builds a union of the members in the given order. errorOrNil and every optional field and
     * parameter below go through it.
     */
    private static BType union(BType... members) {
        return new BUnionType(members);
    }

    /**
     * A finite type with the given name that admits only the one value. It is used for the string
     * choices of exchangeType and ackMode.
     */
    private static BType singleton(String name, Object value) {
        LinkedHashSet values = new LinkedHashSet();
        values.add(value);
        return new BFiniteType(name, values);
    }

    private static BType errorOrNil() {
        return union($type$RabbitMQError, BTypes.typeNull);
    }

    /**
     * Takes the return type first and the parameters after, the reverse of the BFunctionType
     * constructor's order. So fn(errorOrNil(), optInt) means one optional int parameter, returning
     * error or nil.
     */
    private static BFunctionType fn(BType returnType, BType... params) {
        return new BFunctionType(params, returnType);
    }

    public static void $populate$type$ConnectionConfiguration() {
        // A LinkedHashMap keeps insertion order, so the order of the put calls is the order the
        // fields reach setFields. Each key equals the field's own name.
        LinkedHashMap fields = new LinkedHashMap();
        fields.put("host", new BField(BTypes.typeString, "host", 257));
        fields.put("port", new BField(BTypes.typeInt, "port", 1));
        // Optional settings are unions with nil; in this record only host and port are plain
        // types.
        fields.put("username", new BField(union(BTypes.typeString, BTypes.typeNull), "username", 1));
        fields.put("password", new BField(union(BTypes.typeString, BTypes.typeNull), "password", 1));
        fields.put("connectionTimeoutInMillis",
                new BField(union(BTypes.typeInt, BTypes.typeNull), "connectionTimeoutInMillis", 1));
        fields.put("handshakeTimeoutMillis",
                new BField(union(BTypes.typeInt, BTypes.typeNull), "handshakeTimeoutMillis", 1));
        fields.put("shutdownTimeoutInMillis",
                new BField(union(BTypes.typeInt, BTypes.typeNull), "shutdownTimeoutInMillis", 1));
        fields.put("heartbeatInSeconds", new BField(union(BTypes.typeInt, BTypes.typeNull), "heartbeatInSeconds", 1));
        // Refers to the SecureSocket type object, which already exists from the first pass and is
        // filled in by the next populate call.
        fields.put("secureSocket", new BField(union($type$SecureSocket, BTypes.typeNull), "secureSocket", 1));
        ((BRecordType) $type$ConnectionConfiguration).setFields(fields);
        ((BRecordType) $type$ConnectionConfiguration).restFieldType = null;
    }

    public static void $populate$type$SecureSocket() {
        LinkedHashMap fields = new LinkedHashMap();
        // The crypto static fields are read at this call, and whatever they hold now becomes the
        // field type.
        fields.put("trustStore", new BField(ballerina.crypto.___init.$type$TrustStore, "trustStore", 1));
        fields.put("keyStore", new BField(ballerina.crypto.___init.$type$KeyStore, "keyStore", 1));
        fields.put("tlsVersion", new BField(BTypes.typeString, "tlsVersion", 1));
        fields.put("verifyHostname", new BField(BTypes.typeBoolean, "verifyHostname", 1));
        ((BRecordType) $type$SecureSocket).setFields(fields);
        ((BRecordType) $type$SecureSocket).restFieldType = null;
    }

    public static void $populate$type$QueueConfiguration() {
        LinkedHashMap fields = new LinkedHashMap();
        fields.put("queueName", new BField(BTypes.typeString, "queueName", 257));
        fields.put("durable", new BField(BTypes.typeBoolean, "durable", 1));
        fields.put("exclusive", new BField(BTypes.typeBoolean, "exclusive", 1));
        fields.put("autoDelete", new BField(BTypes.typeBoolean, "autoDelete", 1));
        // Either a map whose values have type any, or nil.
        fields.put("arguments", new BField(union(new BMapType(BTypes.typeAny), BTypes.typeNull), "arguments", 1));
        ((BRecordType) $type$QueueConfiguration).setFields(fields);
        ((BRecordType) $type$QueueConfiguration).restFieldType = null;
    }

    public static void $populate$type$ExchangeConfiguration() {
        LinkedHashMap fields = new LinkedHashMap();
        fields.put("exchangeName", new BField(BTypes.typeString, "exchangeName", 257));
        // "direct", "fanout" or "topic"; ExchangeConfiguration's default casts to the first.
        fields.put("exchangeType", new BField(union(singleton("$anonType$0", "direct"),
                singleton("$anonType$1", "fanout"), singleton("$anonType$2", "topic")), "exchangeType", 1));
        fields.put("durable", new BField(BTypes.typeBoolean, "durable", 1));
        fields.put("autoDelete", new BField(BTypes.typeBoolean, "autoDelete", 1));
        fields.put("arguments", new BField(union(new BMapType(BTypes.typeAny), BTypes.typeNull), "arguments", 1));
        ((BRecordType) $type$ExchangeConfiguration).setFields(fields);
        ((BRecordType) $type$ExchangeConfiguration).restFieldType = null;
    }

    public static void $populate$type$BasicProperties() {
        LinkedHashMap fields = new LinkedHashMap();
        // All four BasicProperties fields are strings sharing the flag value 8193, which Detail's
        // cause field also carries.
        fields.put("replyTo", new BField(BTypes.typeString, "replyTo", 8193));
        fields.put("contentType", new BField(BTypes.typeString, "contentType", 8193));
        fields.put("contentEncoding", new BField(BTypes.typeString, "contentEncoding", 8193));
        fields.put("correlationId", new BField(BTypes.typeString, "correlationId", 8193));
        ((BRecordType) $type$BasicProperties).setFields(fields);
        ((BRecordType) $type$BasicProperties).restFieldType = null;
    }

    public static void $populate$type$RabbitMQServiceConfig() {
        LinkedHashMap fields = new LinkedHashMap();
        // Nests the whole QueueConfiguration record type.
        fields.put("queueConfig", new BField($type$QueueConfiguration, "queueConfig", 257));
        // "auto" acknowledges on delivery; "client" leaves basicAck/basicNack to the resource.
        fields.put("ackMode", new BField(union(singleton("$anonType$3", "auto"), singleton("$anonType$4", "client")),
                "ackMode", 1));
        ((BRecordType) $type$RabbitMQServiceConfig).setFields(fields);
        ((BRecordType) $type$RabbitMQServiceConfig).restFieldType = null;
    }

    public static void $populate$type$Detail() {
        LinkedHashMap fields = new LinkedHashMap();
        // Detail is the only record here whose rest field type is anydata instead of null. Entries
        // beyond message and cause are therefore typed anydata.
        fields.put("message", new BField(BTypes.typeString, "message", 257));
        fields.put("cause", new BField(BTypes.typeError, "cause", 8193));
        ((BRecordType) $type$Detail).setFields(fields);
        ((BRecordType) $type$Detail).restFieldType = BTypes.typeAnydata;
    }

    /**
     * Links the error type to the Detail record type created in the first pass.
     */
    public static void $populate$type$RabbitMQError() {
        ((BErrorType) $type$RabbitMQError).setDetailType($type$Detail);
    }

    public static void $populate$type$Connection() {
        // Connection has no fields. Its __init takes a ConnectionConfiguration, and close and
        // abortConnection share one signature: optional int, string and int, returning error or
        // nil.
        BObjectType objType = (BObjectType) $type$Connection;
        objType.setFields(new LinkedHashMap());
        objType.setInitializer(new AttachedFunction("__init", objType,
                fn(BTypes.typeNull, $type$ConnectionConfiguration), 9));
        BType optInt = union(BTypes.typeInt, BTypes.typeNull);
        BType optString = union(BTypes.typeString, BTypes.typeNull);
        objType.setAttachedFunctions(new AttachedFunction[] {
            new AttachedFunction("close", objType, fn(errorOrNil(), optInt, optString, optInt), 11),
            new AttachedFunction("abortConnection", objType, fn(errorOrNil(), optInt, optString, optInt), 11),
            new AttachedFunction("isClosed", objType, fn(BTypes.typeBoolean), 11),
            new AttachedFunction("createConnection", objType, fn(BTypes.typeNull, $type$ConnectionConfiguration), 10)
        });
    }

    public static void $populate$type$Channel() {
        BObjectType objType = (BObjectType) $type$Channel;
        // Channel's __init accepts either an existing Connection or a ConnectionConfiguration. Its
        // connection field holds a Connection or nil.
        BType connOrConfig = union($type$Connection, $type$ConnectionConfiguration);
        LinkedHashMap fields = new LinkedHashMap();
        fields.put("connection", new BField(union($type$Connection, BTypes.typeNull), "connection", 0));
        objType.setFields(fields);
        objType.setInitializer(new AttachedFunction("__init", objType, fn(BTypes.typeNull, connOrConfig), 9));
        BType optInt = union(BTypes.typeInt, BTypes.typeNull);
        BType optString = union(BTypes.typeString, BTypes.typeNull);
        BType optBoolean = union(BTypes.typeBoolean, BTypes.typeNull);
        // Message content: text, a number, JSON, XML or bytes.
        BType content = union(BTypes.typeInt, BTypes.typeFloat, BTypes.typeString, BTypes.typeJSON, BTypes.typeXML,
                new BArrayType(BTypes.typeByte, (int) 4294967295L));
        // The byte-array size (int) 4294967295L evaluates to -1 as a Java int, and Message's
        // getByteArrayContent returns the same array type. queueDeclare alone may return a string
        // as well as error or nil, and it takes an optional QueueConfiguration.
        objType.setAttachedFunctions(new AttachedFunction[] {
            new AttachedFunction("queueDeclare", objType, fn(union(BTypes.typeString, $type$RabbitMQError,
                    BTypes.typeNull), union($type$QueueConfiguration, BTypes.typeNull)), 65547),
            new AttachedFunction("exchangeDeclare", objType, fn(errorOrNil(), $type$ExchangeConfiguration), 65547),
            new AttachedFunction("queueBind", objType,
                    fn(errorOrNil(), BTypes.typeString, BTypes.typeString, BTypes.typeString), 65547),
            new AttachedFunction("basicPublish", objType, fn(errorOrNil(), content, BTypes.typeString,
                    BTypes.typeString, union($type$BasicProperties, BTypes.typeNull)), 65547),
            new AttachedFunction("queueDelete", objType,
                    fn(errorOrNil(), BTypes.typeString, optBoolean, optBoolean), 65547),
            new AttachedFunction("exchangeDelete", objType, fn(errorOrNil(), BTypes.typeString), 65547),
            new AttachedFunction("queuePurge", objType, fn(errorOrNil(), BTypes.typeString), 65547),
            new AttachedFunction("close", objType, fn(errorOrNil(), optInt, optString), 11),
            new AttachedFunction("abortChannel", objType, fn(errorOrNil(), optInt, optString), 11),
            new AttachedFunction("getConnection", objType, fn(union($type$Connection, $type$RabbitMQError)), 11),
            new AttachedFunction("createChannel", objType, fn(BTypes.typeNull, union($type$Connection,
                    BTypes.typeNull)), 10)
        });
    }

    public static void $populate$type$Listener() {
        BObjectType objType = (BObjectType) $type$Listener;
        LinkedHashMap fields = new LinkedHashMap();
        // The listener keeps its Channel, or nil, in amqpChannel.
        fields.put("amqpChannel", new BField(union($type$Channel, BTypes.typeNull), "amqpChannel", 0));
        objType.setFields(fields);
        BType optInt = union(BTypes.typeInt, BTypes.typeNull);
        // __init takes a Connection or a ConnectionConfiguration, followed by two optional ints.
        // setQosSettings takes the same pair of optional ints.
        objType.setInitializer(new AttachedFunction("__init", objType, fn(BTypes.typeNull,
                union($type$Connection, $type$ConnectionConfiguration), optInt, optInt), 9));
        // __start, __stop and __attach return the general error type or nil, while the other
        // listener functions use RabbitMQError through errorOrNil.
        BType errOrNil = union(BTypes.typeError, BTypes.typeNull);
        objType.setAttachedFunctions(new AttachedFunction[] {
            new AttachedFunction("__start", objType, fn(errOrNil), 9),
            new AttachedFunction("__stop", objType, fn(errOrNil), 9),
            new AttachedFunction("__attach", objType,
                    fn(errOrNil, BTypes.typeAnyService, union(BTypes.typeString, BTypes.typeNull)), 9),
            new AttachedFunction("getChannel", objType, fn(union($type$Channel, $type$RabbitMQError)), 11),
            new AttachedFunction("registerListener", objType, fn(errorOrNil(), BTypes.typeAnyService), 10),
            new AttachedFunction("start", objType, fn(errorOrNil()), 10),
            new AttachedFunction("stop", objType, fn(errorOrNil()), 10),
            new AttachedFunction("setQosSettings", objType, fn(errorOrNil(), optInt, optInt), 10)
        });
    }

    public static void $populate$type$Message() {
        // Message has no fields and a no-argument __init. Each typed content getter returns its
        // type or a RabbitMQError, while getByteArrayContent and getDeliveryTag return only their
        // value.
        BObjectType objType = (BObjectType) $type$Message;
        objType.setFields(new LinkedHashMap());
        objType.setInitializer(new AttachedFunction("__init", objType, fn(BTypes.typeNull), 9));
        BType optBoolean = union(BTypes.typeBoolean, BTypes.typeNull);
        objType.setAttachedFunctions(new AttachedFunction[] {
            new AttachedFunction("basicAck", objType, fn(errorOrNil(), optBoolean), 65547),
            new AttachedFunction("basicNack", objType, fn(errorOrNil(), optBoolean, optBoolean), 65547),
            new AttachedFunction("getDeliveryTag", objType, fn(BTypes.typeInt), 11),
            new AttachedFunction("getProperties", objType,
                    fn(union($type$BasicProperties, $type$RabbitMQError)), 11),
            new AttachedFunction("getTextContent", objType, fn(union(BTypes.typeString, $type$RabbitMQError)), 11),
            new AttachedFunction("getIntContent", objType, fn(union(BTypes.typeInt, $type$RabbitMQError)), 11),
            new AttachedFunction("getFloatContent", objType, fn(union(BTypes.typeFloat, $type$RabbitMQError)), 11),
            new AttachedFunction("getJSONContent", objType, fn(union(BTypes.typeJSON, $type$RabbitMQError)), 11),
            new AttachedFunction("getXMLContent", objType, fn(union(BTypes.typeXML, $type$RabbitMQError)), 11),
            new AttachedFunction("getByteArrayContent", objType,
                    fn(new BArrayType(BTypes.typeByte, (int) 4294967295L)), 11)
        });
    }

    /**
     * The first pass runs before any populate step, because field and function types read the type
     * objects from the static fields, which hold null until then.
     */
    public static void $createTypes() {
        $createTypeInstances();
        $populate$type$ConnectionConfiguration();
        $populate$type$SecureSocket();
        $populate$type$QueueConfiguration();
        $populate$type$ExchangeConfiguration();
        $populate$type$BasicProperties();
        $populate$type$RabbitMQServiceConfig();
        $populate$type$Detail();
        $populate$type$RabbitMQError();
        $populate$type$Connection();
        $populate$type$Channel();
        $populate$type$Listener();
        $populate$type$Message();
    }

    /**
     * Runs on one strand. Each dependency's init and start run back to back in this fixed order
     * before this module builds its own types.
     */
    public static void ballerina_rabbitmq__init_(Strand strand) {
        ballerina.lang_object.___init.ballerina_lang_object__init_(strand);
        ballerina.lang_object.___init.ballerina_lang_object__start_(strand);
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
        ballerina.crypto.___init.ballerina_crypto__init_(strand);
        ballerina.crypto.___init.ballerina_crypto__start_(strand);
        // SecureSocket's fields point at crypto's record types, so crypto is initialised first.
        $createTypes();
        // Registered under "ballerina/rabbitmq", so ValueCreator.getValueCreator with that name
        // returns this instance, as Next does for lang_xml. Its create methods need the types
        // built just above.
        ValueCreator.addValueCreator("ballerina/rabbitmq", new ___init());
        strand.updateChannelDetails(new ChannelDetails[0]);
        // A cancelled strand panics here, before the annotation map is made.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object _0_variable = null;
        int state = 0;
        // A positive resumeIndex means a frame was saved on the strand. It is popped and its state
        // restored, which picks the case below; on a first call resumeIndex is 0 and state stays
        // 0.
        if (strand.resumeIndex > 0) {
            // The popped entry must be this method's own frame class, or the cast fails.
            ballerina_rabbitmq__init_Frame frame = (ballerina_rabbitmq__init_Frame) strand.frames[--strand.resumeIndex];
            state = frame.state;
        }
        // State 0 creates the annotation map and falls through to break, and states 1 to 5 do
        // nothing. Any other state saves a frame and returns without processing annotations.
        switch (state) {
            case 0:
                $annotation_data = new MapValueImpl(new BMapType(BTypes.typeAny));
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
                break;
            default:
                // The frame stores the state and _0 at resumeIndex, which is then incremented.
                // This mirrors the pre-decrement that pops it on the next call.
                ballerina_rabbitmq__init_Frame fr = new ballerina_rabbitmq__init_Frame();
                fr._0 = _0_variable;
                fr.state = state;
                strand.frames[strand.resumeIndex++] = fr;
                return;
        }
        // Reached only when the switch breaks. Each of the twelve types is processed against
        // $annotation_data in creation order.
        AnnotationUtils.processAnnotations($annotation_data, $type$ConnectionConfiguration);
        AnnotationUtils.processAnnotations($annotation_data, $type$SecureSocket);
        AnnotationUtils.processAnnotations($annotation_data, $type$QueueConfiguration);
        AnnotationUtils.processAnnotations($annotation_data, $type$ExchangeConfiguration);
        AnnotationUtils.processAnnotations($annotation_data, $type$BasicProperties);
        AnnotationUtils.processAnnotations($annotation_data, $type$RabbitMQServiceConfig);
        AnnotationUtils.processAnnotations($annotation_data, $type$Detail);
        AnnotationUtils.processAnnotations($annotation_data, $type$RabbitMQError);
        AnnotationUtils.processAnnotations($annotation_data, $type$Connection);
        AnnotationUtils.processAnnotations($annotation_data, $type$Channel);
        AnnotationUtils.processAnnotations($annotation_data, $type$Listener);
        AnnotationUtils.processAnnotations($annotation_data, $type$Message);
    }

    /**
     * The start phase has no work of its own.
     */
    public static void ballerina_rabbitmq__start_(Strand strand) {
        // Same shape as init, without dependency calls or type building: a cancellation check, a
        // frame pop, then a switch where states 0 to 5 fall out and any other state saves a frame.
        strand.updateChannelDetails(new ChannelDetails[0]);
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object _0_variable = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            ballerina_rabbitmq__start_Frame frame = (ballerina_rabbitmq__start_Frame) strand.frames[--strand.resumeIndex];
            state = frame.state;
        }
        switch (state) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
                break;
            default:
                ballerina_rabbitmq__start_Frame fr = new ballerina_rabbitmq__start_Frame();
                fr._0 = _0_variable;
                fr.state = state;
                strand.frames[strand.resumeIndex++] = fr;
                return;
        }
    }

    /**
     * At the call in main, T is inferred as RuntimeException, so Java's checked-exception rule
     * needs no throws clause. The unchecked cast is erased at run time, so the original Throwable
     * is thrown unchanged. The return value is never produced; the return type only lets callers
     * write throw rethrow(e).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
