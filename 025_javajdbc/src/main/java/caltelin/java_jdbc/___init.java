/*
 * Sets up a JDBC client module at run time. It holds the type descriptors for the module's
 * records, objects and errors, and builds them in two passes: every instance is allocated first,
 * then fields and attached functions are filled in, so types can refer to each other. Once
 * registered, it also acts as the factory the runtime asks to create these values by name. main
 * starts listeners, runs the module init function and then the start function on one scheduler,
 * rethrows any panic, and stops the listeners. Init runs the imported modules, builds the types,
 * registers the factory, creates the pool container and collects method annotation maps, saving
 * its locals in frames whenever the strand yields.
 */
package caltelin.java_jdbc;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.function.Consumer;
import java.util.function.Function;

import org.belmezo.jvm.AnnotationUtils;
import org.belmezo.jvm.BLock;
import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.MapUtils;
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
import org.belmezo.jvm.types.BTableType;
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.types.BTypedescType;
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
 * Extends ValueCreator so that, once init registers an instance, the runtime can call
 * createRecordValue and createObjectValue on it. Every descriptor and module-level value is a
 * static field, so all instances of this class read the same state.
 */
public class ___init extends ValueCreator {

    /**
     * These descriptors start null and are assigned only by $createTypeInstances. Any factory call
     * that runs before $createTypes would pass null descriptors to the value classes, so init must
     * reach $createTypes first.
     */
    public static BType $type$$anonType$0;
    public static BType $type$$anonType$1;
    public static BType $type$$anonType$2;
    public static BType $type$$anonType$3;
    public static BType $type$Client;
    public static BType $type$DatabaseError;
    public static BType $type$ApplicationError;
    public static BType $type$DatabaseErrorData;
    public static BType $type$ApplicationErrorData;
    public static BType $type$$anonType$6;
    public static BType $type$$anonType$7;
    public static BType $type$$anonType$8;
    public static BType $type$$anonType$9;
    public static BType $type$JdbcClient;
    public static BType $type$$anonType$10;
    public static BType $type$$anonType$11;
    public static BType $type$$anonType$12;
    public static BType $type$$anonType$13;
    public static BType $type$ClientEndpointConfig;
    public static BType $type$PoolOptions;
    public static BType $type$GlobalPoolConfigContainer;
    public static BType $type$$anonType$47;
    public static BType $type$Parameter;
    public static BType $type$UpdateResult;
    public static BType $type$BatchUpdateResult;
    /**
     * Each module-level value has its own BLock, named after it, so each value can be guarded on
     * its own instead of under one shared lock.
     */
    public static Object DATABASE_ERROR_REASON;
    public static final BLock $lockDATABASE_ERROR_REASON = new BLock();
    public static Object APPLICATION_ERROR_REASON;
    public static final BLock $lockAPPLICATION_ERROR_REASON = new BLock();
    public static Object TYPE_VARCHAR;
    public static final BLock $lockTYPE_VARCHAR = new BLock();
    public static Object TYPE_CHAR;
    public static final BLock $lockTYPE_CHAR = new BLock();
    public static Object TYPE_LONGVARCHAR;
    public static final BLock $lockTYPE_LONGVARCHAR = new BLock();
    public static Object TYPE_NCHAR;
    public static final BLock $lockTYPE_NCHAR = new BLock();
    public static Object TYPE_LONGNVARCHAR;
    public static final BLock $lockTYPE_LONGNVARCHAR = new BLock();
    public static Object TYPE_NVARCHAR;
    public static final BLock $lockTYPE_NVARCHAR = new BLock();
    public static Object TYPE_BIT;
    public static final BLock $lockTYPE_BIT = new BLock();
    public static Object TYPE_BOOLEAN;
    public static final BLock $lockTYPE_BOOLEAN = new BLock();
    public static Object TYPE_TINYINT;
    public static final BLock $lockTYPE_TINYINT = new BLock();
    public static Object TYPE_SMALLINT;
    public static final BLock $lockTYPE_SMALLINT = new BLock();
    public static Object TYPE_INTEGER;
    public static final BLock $lockTYPE_INTEGER = new BLock();
    public static Object TYPE_BIGINT;
    public static final BLock $lockTYPE_BIGINT = new BLock();
    public static Object TYPE_NUMERIC;
    public static final BLock $lockTYPE_NUMERIC = new BLock();
    public static Object TYPE_DECIMAL;
    public static final BLock $lockTYPE_DECIMAL = new BLock();
    public static Object TYPE_REAL;
    public static final BLock $lockTYPE_REAL = new BLock();
    public static Object TYPE_FLOAT;
    public static final BLock $lockTYPE_FLOAT = new BLock();
    public static Object TYPE_DOUBLE;
    public static final BLock $lockTYPE_DOUBLE = new BLock();
    public static Object TYPE_BINARY;
    public static final BLock $lockTYPE_BINARY = new BLock();
    public static Object TYPE_BLOB;
    public static final BLock $lockTYPE_BLOB = new BLock();
    public static Object TYPE_LONGVARBINARY;
    public static final BLock $lockTYPE_LONGVARBINARY = new BLock();
    public static Object TYPE_VARBINARY;
    public static final BLock $lockTYPE_VARBINARY = new BLock();
    public static Object TYPE_CLOB;
    public static final BLock $lockTYPE_CLOB = new BLock();
    public static Object TYPE_NCLOB;
    public static final BLock $lockTYPE_NCLOB = new BLock();
    public static Object TYPE_DATE;
    public static final BLock $lockTYPE_DATE = new BLock();
    public static Object TYPE_TIME;
    public static final BLock $lockTYPE_TIME = new BLock();
    public static Object TYPE_DATETIME;
    public static final BLock $lockTYPE_DATETIME = new BLock();
    public static Object TYPE_TIMESTAMP;
    public static final BLock $lockTYPE_TIMESTAMP = new BLock();
    public static Object TYPE_ARRAY;
    public static final BLock $lockTYPE_ARRAY = new BLock();
    public static Object TYPE_STRUCT;
    public static final BLock $lockTYPE_STRUCT = new BLock();
    public static Object TYPE_REFCURSOR;
    public static final BLock $lockTYPE_REFCURSOR = new BLock();
    public static Object DIRECTION_IN;
    public static final BLock $lockDIRECTION_IN = new BLock();
    public static Object DIRECTION_OUT;
    public static final BLock $lockDIRECTION_OUT = new BLock();
    public static Object DIRECTION_INOUT;
    public static final BLock $lockDIRECTION_INOUT = new BLock();
    /**
     * Keys in this map have the form "Type.method" and values are annotation maps. Init replaces
     * the map only in state 0 and then fills it before handing it to AnnotationUtils.
     */
    public static MapValue $annotation_data;
    public static final BLock $lock$annotation_data = new BLock();
    /**
     * Receives the GlobalPoolConfigContainer built in init, and only after that object's __init
     * has returned on the strand without yielding.
     */
    public static ObjectValue _0_2;
    public static final BLock $lock_0 = new BLock();
    public static boolean serviceEPAvailable = false;

    /**
     * Maps a record type name to a new instance of the matching record class, bound to the static
     * descriptor of the same name. Names must match exactly. For example, "PoolOptions" yields a
     * PoolOptions over $type$PoolOptions, and anonymous records use their "$anonType$N" names.
     * Error and object types are not listed here, so "DatabaseError" or "Client" falls through to
     * the exception.
     */
    public MapValue createRecordValue(String name) {
        switch (name) {
            // Each case passes the descriptor that $createTypeInstances allocated. If types have
            // not been created yet, the value is built over a null type.
            case "$anonType$0":
                return new _anonType_0($type$$anonType$0);
            case "$anonType$1":
                return new _anonType_1($type$$anonType$1);
            case "$anonType$2":
                return new _anonType_2($type$$anonType$2);
            case "$anonType$3":
                return new _anonType_3($type$$anonType$3);
            case "$anonType$6":
                return new _anonType_6($type$$anonType$6);
            case "$anonType$7":
                return new _anonType_7($type$$anonType$7);
            case "$anonType$8":
                return new _anonType_8($type$$anonType$8);
            case "$anonType$9":
                return new _anonType_9($type$$anonType$9);
            case "$anonType$10":
                return new _anonType_10($type$$anonType$10);
            case "$anonType$11":
                return new _anonType_11($type$$anonType$11);
            case "$anonType$12":
                return new _anonType_12($type$$anonType$12);
            case "$anonType$13":
                return new _anonType_13($type$$anonType$13);
            case "$anonType$47":
                return new _anonType_47($type$$anonType$47);
            case "PoolOptions":
                return new PoolOptions($type$PoolOptions);
            case "ClientEndpointConfig":
                return new ClientEndpointConfig($type$ClientEndpointConfig);
            case "UpdateResult":
                return new UpdateResult($type$UpdateResult);
            case "Parameter":
                return new Parameter($type$Parameter);
            case "ApplicationErrorData":
                return new ApplicationErrorData($type$ApplicationErrorData);
            case "BatchUpdateResult":
                return new BatchUpdateResult($type$BatchUpdateResult);
            case "DatabaseErrorData":
                return new DatabaseErrorData($type$DatabaseErrorData);
        }
        // An unknown name ends here. A null name never gets this far, because a Java switch on a
        // null String throws NullPointerException first.
        throw new BLangRuntimeException("No such field or method: " + name);
    }

    /**
     * Builds one of three object types by name, then runs its __init on a new Strand made from the
     * given scheduler, parent strand and properties. The result is either a fully initialised
     * object or a thrown ErrorValue. Per the descriptors, GlobalPoolConfigContainer and JdbcClient
     * declare __init with no parameters, while Client's takes one ClientEndpointConfig. args is
     * forwarded as given in every case.
     */
    public ObjectValue createObjectValue(String name, Scheduler scheduler, Strand parentStrand, Map<String, Object> properties, Object[] args) {
        ObjectValue object;
        switch (name) {
            case "GlobalPoolConfigContainer": {
                object = new GlobalPoolConfigContainer((BObjectType) $type$GlobalPoolConfigContainer);
                // The new strand belongs to this construction only. The caller's strand is its
                // parent, not the one __init runs on.
                Object res = object.call(new Strand(scheduler, parentStrand, properties), "__init", args);
                // Only an ErrorValue result is thrown. Nil or any other result counts as success,
                // and the object is returned.
                if (res instanceof ErrorValue) {    throw (ErrorValue) res;    }
                return object;
            }
            case "JdbcClient": {
                object = new JdbcClient((BObjectType) $type$JdbcClient);
                Object res = object.call(new Strand(scheduler, parentStrand, properties), "__init", args);
                if (res instanceof ErrorValue) {    throw (ErrorValue) res;    }
                return object;
            }
            case "Client": {
                object = new Client((BObjectType) $type$Client);
                Object res = object.call(new Strand(scheduler, parentStrand, properties), "__init", args);
                if (res instanceof ErrorValue) {    throw (ErrorValue) res;    }
                return object;
            }
        }
        // Any name other than the three object types ends here. Record names do not work with this
        // method and must go through createRecordValue.
        throw new BLangRuntimeException("No such field or method: " + name);
    }

    /**
     * Runs the launch in a fixed order: start listeners, run init to completion, run start, then
     * stop listeners. Both phases are scheduled as consumers over a one-slot argument array. The
     * wrapper lambdas read their Strand from slot 0 of that array.
     */
    public static void main(String[] args) {
        try {
            LaunchUtils.startListeners(false);
            Scheduler scheduler = new Scheduler(4, false);
            FutureValue future = scheduler.scheduleConsumer(new Object[1],
                    new FPValue((Consumer<Object[]>) ___init::$lambda$ballerinax_java_jdbc_0_0_0__init_$, null), null);
            // future.panic is read right after start() returns. This relies on start() having run
            // the queued init strand before returning.
            future.strand.scheduler.start();
            // A panic from init ends the launch before start is scheduled. It travels to the catch
            // below and is rethrown there.
            if (future.panic != null) {
                throw future.panic;
            }
            future = scheduler.scheduleConsumer(new Object[1],
                    new FPValue((Consumer<Object[]>) ___init::$lambda$ballerinax_java_jdbc_0_0_0__start_$, null), null);
            // The start strand gets an explicit frame stack of 100 slots. Its state frame is
            // pushed there if it suspends.
            future.strand.frames = new Object[100];
            future.strand.scheduler.start();
            if (future.panic != null) {
                throw future.panic;
            }
            // Reached only on the success path. A panic or any exception skips this call and goes
            // to the catch.
            LaunchUtils.stopListeners(false);
        } catch (Throwable thrown) {
            // rethrow lets any throwable, checked or not, including a thrown ErrorValue panic,
            // leave main without being wrapped in another exception.
            throw rethrow(thrown);
        }
    }

    /**
     * Adapts the init function to Consumer<Object[]> for scheduleConsumer. args[0] must hold the
     * Strand, or the cast fails.
     */
    public static void $lambda$ballerinax_java_jdbc_0_0_0__init_$(Object[] args) {
        ballerinax_java_jdbc_0_0_0__init_((Strand) args[0]);
    }

    /**
     * Same adapter for the start function. It reads the Strand from args[0] in the same way.
     */
    public static void $lambda$ballerinax_java_jdbc_0_0_0__start_$(Object[] args) {
        ballerinax_java_jdbc_0_0_0__start_((Strand) args[0]);
    }

    /**
     * Allocates every descriptor with its name and package but without members. This lets the
     * populate steps refer to any type, including forward references: Client gets a field of type
     * JdbcClient, and JdbcClient is created further down in this method.
     */
    public static void $createTypeInstances() {
        $type$$anonType$0 =
        new BRecordType("$anonType$0", new BPackage("caltelin", "java.jdbc", "0.0.0"), 1, false);
        $type$$anonType$1 =
        new BRecordType("$anonType$1", new BPackage("caltelin", "java.jdbc", "0.0.0"), 1, false);
        $type$$anonType$2 =
        new BRecordType("$anonType$2", new BPackage("caltelin", "java.jdbc", "0.0.0"), 1, false);
        $type$$anonType$3 =
        new BRecordType("$anonType$3", new BPackage("caltelin", "java.jdbc", "0.0.0"), 1, false);
        $type$Client =
        new BObjectType("Client", new BPackage("caltelin", "java.jdbc", "0.0.0"), 131073);
        {
            BPackage pkg = new BPackage("caltelin", "java.jdbc", "0.0.0");
            Set reasons = new LinkedHashSet<>();
            reasons.add("{caltelin/java.jdbc}DatabaseError");
            $type$DatabaseError = new BErrorType("DatabaseError", pkg, new BFiniteType("$anonType$4", reasons));
        }
        {
            BPackage pkg = new BPackage("caltelin", "java.jdbc", "0.0.0");
            Set reasons = new LinkedHashSet<>();
            reasons.add("{caltelin/java.jdbc}ApplicationError");
            $type$ApplicationError = new BErrorType("ApplicationError", pkg, new BFiniteType("$anonType$5", reasons));
        }
        $type$DatabaseErrorData =
        new BRecordType("DatabaseErrorData", new BPackage("caltelin", "java.jdbc", "0.0.0"), 1, true);
        $type$ApplicationErrorData =
        new BRecordType("ApplicationErrorData", new BPackage("caltelin", "java.jdbc", "0.0.0"), 1, true);
        $type$$anonType$6 =
        new BRecordType("$anonType$6", new BPackage("caltelin", "java.jdbc", "0.0.0"), 1, false);
        $type$$anonType$7 =
        new BRecordType("$anonType$7", new BPackage("caltelin", "java.jdbc", "0.0.0"), 1, false);
        $type$$anonType$8 =
        new BRecordType("$anonType$8", new BPackage("caltelin", "java.jdbc", "0.0.0"), 1, false);
        $type$$anonType$9 =
        new BRecordType("$anonType$9", new BPackage("caltelin", "java.jdbc", "0.0.0"), 1, false);
        $type$JdbcClient =
        new BObjectType("JdbcClient", new BPackage("caltelin", "java.jdbc", "0.0.0"), 131073);
        $type$$anonType$10 =
        new BRecordType("$anonType$10", new BPackage("caltelin", "java.jdbc", "0.0.0"), 1, false);
        $type$$anonType$11 =
        new BRecordType("$anonType$11", new BPackage("caltelin", "java.jdbc", "0.0.0"), 1, false);
        $type$$anonType$12 =
        new BRecordType("$anonType$12", new BPackage("caltelin", "java.jdbc", "0.0.0"), 1, false);
        $type$$anonType$13 =
        new BRecordType("$anonType$13", new BPackage("caltelin", "java.jdbc", "0.0.0"), 1, false);
        $type$ClientEndpointConfig =
        new BRecordType("ClientEndpointConfig", new BPackage("caltelin", "java.jdbc", "0.0.0"), 1, true);
        $type$PoolOptions =
        new BRecordType("PoolOptions", new BPackage("caltelin", "java.jdbc", "0.0.0"), 1, true);
        $type$GlobalPoolConfigContainer =
        new BObjectType("GlobalPoolConfigContainer", new BPackage("caltelin", "java.jdbc", "0.0.0"), 1);
        $type$$anonType$47 =
        new BRecordType("$anonType$47", new BPackage("caltelin", "java.jdbc", "0.0.0"), 1, false);
        $type$Parameter =
        new BRecordType("Parameter", new BPackage("caltelin", "java.jdbc", "0.0.0"), 1, true);
        $type$UpdateResult =
        new BRecordType("UpdateResult", new BPackage("caltelin", "java.jdbc", "0.0.0"), 1, true);
        $type$BatchUpdateResult =
        new BRecordType("BatchUpdateResult", new BPackage("caltelin", "java.jdbc", "0.0.0"), 1, true);
    }

    /**
     * Anonymous records 0 to 3 share one shape: an open record with no declared fields, whose
     * anydata rest type lets it take any field names. Record 0 is the row typedesc element for
     * Client.call.
     */
    public static void $populate$type$$anonType$0() {
        BRecordType type = (BRecordType) $type$$anonType$0;
        type.setFields(new LinkedHashMap<>());
        type.restFieldType = BTypes.typeAnydata;
    }

    /**
     * Same open shape. It is the row type of the tables that Client.call returns.
     */
    public static void $populate$type$$anonType$1() {
        BRecordType type = (BRecordType) $type$$anonType$1;
        type.setFields(new LinkedHashMap<>());
        type.restFieldType = BTypes.typeAnydata;
    }

    /**
     * Same open shape. It is the typedesc that Client.select takes for its rows.
     */
    public static void $populate$type$$anonType$2() {
        BRecordType type = (BRecordType) $type$$anonType$2;
        type.setFields(new LinkedHashMap<>());
        type.restFieldType = BTypes.typeAnydata;
    }

    /**
     * Same open shape. It is the row type of the table that Client.select returns.
     */
    public static void $populate$type$$anonType$3() {
        BRecordType type = (BRecordType) $type$$anonType$3;
        type.setFields(new LinkedHashMap<>());
        type.restFieldType = BTypes.typeAnydata;
    }

    /**
     * Declares Client's two fields, its initializer and seven attached functions. call, select and
     * update share a seven-member argument union: string, int, boolean, float, decimal, byte[] and
     * Parameter. A query argument can therefore be a plain value or a Parameter record.
     */
    public static void $populate$type$Client() {
        BObjectType type = (BObjectType) $type$Client;
        Map<String, BField> fields = new LinkedHashMap<>();
        // jdbcClient holds the JdbcClient object, and clientActive is a boolean. Both use the same
        // flag value.
        fields.put("jdbcClient", new BField($type$JdbcClient, "jdbcClient", 1024));
        fields.put("clientActive", new BField(BTypes.typeBoolean, "clientActive", 1024));
        type.setFields(fields);
        // Client.__init takes one ClientEndpointConfig and returns nil. createObjectValue forwards
        // args to this initializer.
        BType[] initParamTypes = new BType[1];
        initParamTypes[0] = $type$ClientEndpointConfig;
        type.setInitializer(new AttachedFunction("__init",
                                                 type,
                                                 new BFunctionType(initParamTypes, BTypes.typeNull),
                                                 9));
        // The size must match the seven functions[i] assignments below, indices 0 to 6. A larger
        // array would leave null entries in the attached function list.
        AttachedFunction[] functions = new AttachedFunction[7];

        // call takes a query string, an optional array of row typedescs and the argument array. It
        // returns an array of tables, nil, or either error type.
        BType[] callParamTypes = new BType[3];
        callParamTypes[0] = BTypes.typeString;
        BType[] callRowTypes = new BType[2];
        callRowTypes[0] = new BArrayType(new BTypedescType($type$$anonType$0), -1);
        callRowTypes[1] = BTypes.typeNull;
        // Unioning the typedesc array with nil lets callers give no row types at all.
        callParamTypes[1] = new BUnionType(callRowTypes);
        BType[] callArgTypes = new BType[7];
        callArgTypes[0] = BTypes.typeString;
        callArgTypes[1] = BTypes.typeInt;
        callArgTypes[2] = BTypes.typeBoolean;
        callArgTypes[3] = BTypes.typeFloat;
        callArgTypes[4] = BTypes.typeDecimal;
        callArgTypes[5] = new BArrayType(BTypes.typeByte, -1);
        callArgTypes[6] = $type$Parameter;
        // The third parameter is an array of the argument union, so any mix of the seven member
        // types may be passed in one call.
        callParamTypes[2] = new BArrayType(new BUnionType(callArgTypes), -1);
        BType[] callReturnTypes = new BType[4];
        // Each returned table has anon type 1 as its row type, one table per element of the array.
        callReturnTypes[0] = new BArrayType(new BTableType($type$$anonType$1), -1);
        callReturnTypes[1] = BTypes.typeNull;
        callReturnTypes[2] = $type$DatabaseError;
        callReturnTypes[3] = $type$ApplicationError;
        functions[0] = new AttachedFunction("call", type,
                new BFunctionType(callParamTypes, new BUnionType(callReturnTypes)), 65545);

        // select differs from call in two ways: it takes a single typedesc (or nil) instead of an
        // array, and it returns exactly one table instead of an array of tables or nil.
        BType[] selectParamTypes = new BType[3];
        selectParamTypes[0] = BTypes.typeString;
        BType[] selectRowTypes = new BType[2];
        selectRowTypes[0] = new BTypedescType($type$$anonType$2);
        selectRowTypes[1] = BTypes.typeNull;
        selectParamTypes[1] = new BUnionType(selectRowTypes);
        BType[] selectArgTypes = new BType[7];
        selectArgTypes[0] = BTypes.typeString;
        selectArgTypes[1] = BTypes.typeInt;
        selectArgTypes[2] = BTypes.typeBoolean;
        selectArgTypes[3] = BTypes.typeFloat;
        selectArgTypes[4] = BTypes.typeDecimal;
        selectArgTypes[5] = new BArrayType(BTypes.typeByte, -1);
        selectArgTypes[6] = $type$Parameter;
        selectParamTypes[2] = new BArrayType(new BUnionType(selectArgTypes), -1);
        BType[] selectReturnTypes = new BType[3];
        selectReturnTypes[0] = new BTableType($type$$anonType$3);
        selectReturnTypes[1] = $type$DatabaseError;
        selectReturnTypes[2] = $type$ApplicationError;
        functions[1] = new AttachedFunction("select", type,
                new BFunctionType(selectParamTypes, new BUnionType(selectReturnTypes)), 65545);

        // update has no typedesc parameter, only the query and the argument array. It returns
        // UpdateResult or one of the two error types.
        BType[] updateParamTypes = new BType[2];
        updateParamTypes[0] = BTypes.typeString;
        BType[] updateArgTypes = new BType[7];
        updateArgTypes[0] = BTypes.typeString;
        updateArgTypes[1] = BTypes.typeInt;
        updateArgTypes[2] = BTypes.typeBoolean;
        updateArgTypes[3] = BTypes.typeFloat;
        updateArgTypes[4] = BTypes.typeDecimal;
        updateArgTypes[5] = new BArrayType(BTypes.typeByte, -1);
        updateArgTypes[6] = $type$Parameter;
        updateParamTypes[1] = new BArrayType(new BUnionType(updateArgTypes), -1);
        BType[] updateReturnTypes = new BType[3];
        updateReturnTypes[0] = $type$UpdateResult;
        updateReturnTypes[1] = $type$DatabaseError;
        updateReturnTypes[2] = $type$ApplicationError;
        functions[2] = new AttachedFunction("update", type,
                new BFunctionType(updateParamTypes, new BUnionType(updateReturnTypes)), 65545);

        // batchUpdate adds a boolean as its second parameter and takes an array of argument rows.
        // Its union has eight members because nil is added, so unlike the other three functions a
        // row may hold nil entries.
        BType[] batchParamTypes = new BType[3];
        batchParamTypes[0] = BTypes.typeString;
        batchParamTypes[1] = BTypes.typeBoolean;
        BType[] batchArgTypes = new BType[8];
        batchArgTypes[0] = BTypes.typeString;
        batchArgTypes[1] = BTypes.typeInt;
        batchArgTypes[2] = BTypes.typeBoolean;
        batchArgTypes[3] = BTypes.typeFloat;
        batchArgTypes[4] = BTypes.typeDecimal;
        batchArgTypes[5] = new BArrayType(BTypes.typeByte, -1);
        batchArgTypes[6] = $type$Parameter;
        batchArgTypes[7] = BTypes.typeNull;
        // Nested arrays: the outer index is one per batch row and the inner index one per
        // argument. For example, two rows of three values each form a 2x3 array.
        batchParamTypes[2] = new BArrayType(new BArrayType(new BUnionType(batchArgTypes), -1), -1);
        // batchUpdate returns BatchUpdateResult alone. Errors travel in that record's
        // returnedError field, not in a return union.
        functions[3] = new AttachedFunction("batchUpdate", type,
                new BFunctionType(batchParamTypes, $type$BatchUpdateResult), 65545);

        // stop takes no arguments and returns the generic error type or nil, not this module's two
        // error types.
        BType[] stopReturnTypes = new BType[2];
        stopReturnTypes[0] = BTypes.typeError;
        stopReturnTypes[1] = BTypes.typeNull;
        functions[4] = new AttachedFunction("stop", type,
                new BFunctionType(new BType[0], new BUnionType(stopReturnTypes)), 9);

        // The return union holds only the two module error types, with no success member.
        BType[] stoppedReturnTypes = new BType[2];
        stoppedReturnTypes[0] = $type$DatabaseError;
        stoppedReturnTypes[1] = $type$ApplicationError;
        functions[5] = new AttachedFunction("handleStoppedClientInvocation", type,
                new BFunctionType(new BType[0], new BUnionType(stoppedReturnTypes)), 8);

        // Returns BatchUpdateResult, the same type batchUpdate returns. An error is then reported
        // through that record.
        functions[6] = new AttachedFunction("handleStoppedClientInvocationForBatchUpdate", type,
                new BFunctionType(new BType[0], $type$BatchUpdateResult), 8);
        // Installs all seven entries built above. Their order in the array matches the order of
        // assignment, 0 to 6.
        type.setAttachedFunctions(functions);
    }

    /**
     * Links DatabaseError to DatabaseErrorData as its detail record. Both descriptors must already
     * exist, so this runs after $createTypeInstances.
     */
    public static void $populate$type$DatabaseError() {
        ((BErrorType) $type$DatabaseError).setDetailType($type$DatabaseErrorData);
    }

    /**
     * Links ApplicationError to ApplicationErrorData. The detail record's fields are filled by its
     * own populate step.
     */
    public static void $populate$type$ApplicationError() {
        ((BErrorType) $type$ApplicationError).setDetailType($type$ApplicationErrorData);
    }

    /**
     * A closed record: restFieldType null allows no fields beyond the four declared. It holds
     * message and cause plus the SQL error code and SQL state.
     */
    public static void $populate$type$DatabaseErrorData() {
        BRecordType type = (BRecordType) $type$DatabaseErrorData;
        Map<String, BField> fields = new LinkedHashMap<>();
        fields.put("message", new BField(BTypes.typeString, "message", 8193));
        fields.put("sqlErrorCode", new BField(BTypes.typeInt, "sqlErrorCode", 257));
        fields.put("sqlState", new BField(BTypes.typeString, "sqlState", 257));
        fields.put("cause", new BField(BTypes.typeError, "cause", 8193));
        type.setFields(fields);
        type.restFieldType = null;
    }

    /**
     * Same closed shape as DatabaseErrorData without the two SQL fields, leaving only message and
     * cause.
     */
    public static void $populate$type$ApplicationErrorData() {
        BRecordType type = (BRecordType) $type$ApplicationErrorData;
        Map<String, BField> fields = new LinkedHashMap<>();
        fields.put("message", new BField(BTypes.typeString, "message", 8193));
        fields.put("cause", new BField(BTypes.typeError, "cause", 8193));
        type.setFields(fields);
        type.restFieldType = null;
    }

    /**
     * Same open, field-less shape. It is the row typedesc element for JdbcClient.call.
     */
    public static void $populate$type$$anonType$6() {
        BRecordType type = (BRecordType) $type$$anonType$6;
        type.setFields(new LinkedHashMap<>());
        type.restFieldType = BTypes.typeAnydata;
    }

    /**
     * Same open shape. It is the row type of the tables that JdbcClient.call returns.
     */
    public static void $populate$type$$anonType$7() {
        BRecordType type = (BRecordType) $type$$anonType$7;
        type.setFields(new LinkedHashMap<>());
        type.restFieldType = BTypes.typeAnydata;
    }

    /**
     * Same open shape. It is the typedesc that JdbcClient.select takes.
     */
    public static void $populate$type$$anonType$8() {
        BRecordType type = (BRecordType) $type$$anonType$8;
        type.setFields(new LinkedHashMap<>());
        type.restFieldType = BTypes.typeAnydata;
    }

    /**
     * Same open shape. It is the row type of the table that JdbcClient.select returns.
     */
    public static void $populate$type$$anonType$9() {
        BRecordType type = (BRecordType) $type$$anonType$9;
        type.setFields(new LinkedHashMap<>());
        type.restFieldType = BTypes.typeAnydata;
    }

    /**
     * JdbcClient repeats Client's call, select, update and batchUpdate signatures, but uses anon
     * types 6 to 9 for rows. It has no fields, a no-argument __init, and no stop or stopped-client
     * functions.
     */
    public static void $populate$type$JdbcClient() {
        BObjectType type = (BObjectType) $type$JdbcClient;
        type.setFields(new LinkedHashMap<>());
        type.setInitializer(new AttachedFunction("__init",
                                                 type,
                                                 new BFunctionType(new BType[0], BTypes.typeNull),
                                                 9));
        // The size of four matches functions[0] to functions[3] below. It must change whenever a
        // function is added or removed.
        AttachedFunction[] functions = new AttachedFunction[4];

        BType[] callParamTypes = new BType[3];
        callParamTypes[0] = BTypes.typeString;
        BType[] callRowTypes = new BType[2];
        callRowTypes[0] = new BArrayType(new BTypedescType($type$$anonType$6), -1);
        callRowTypes[1] = BTypes.typeNull;
        callParamTypes[1] = new BUnionType(callRowTypes);
        BType[] callArgTypes = new BType[7];
        callArgTypes[0] = BTypes.typeString;
        callArgTypes[1] = BTypes.typeInt;
        callArgTypes[2] = BTypes.typeBoolean;
        callArgTypes[3] = BTypes.typeFloat;
        callArgTypes[4] = BTypes.typeDecimal;
        callArgTypes[5] = new BArrayType(BTypes.typeByte, -1);
        callArgTypes[6] = $type$Parameter;
        callParamTypes[2] = new BArrayType(new BUnionType(callArgTypes), -1);
        BType[] callReturnTypes = new BType[4];
        // Row type anon 7 plays the part that anon 1 plays in Client.call.
        callReturnTypes[0] = new BArrayType(new BTableType($type$$anonType$7), -1);
        callReturnTypes[1] = BTypes.typeNull;
        callReturnTypes[2] = $type$DatabaseError;
        callReturnTypes[3] = $type$ApplicationError;
        functions[0] = new AttachedFunction("call", type,
                new BFunctionType(callParamTypes, new BUnionType(callReturnTypes)), 65545);

        BType[] selectParamTypes = new BType[3];
        selectParamTypes[0] = BTypes.typeString;
        BType[] selectRowTypes = new BType[2];
        selectRowTypes[0] = new BTypedescType($type$$anonType$8);
        selectRowTypes[1] = BTypes.typeNull;
        selectParamTypes[1] = new BUnionType(selectRowTypes);
        BType[] selectArgTypes = new BType[7];
        selectArgTypes[0] = BTypes.typeString;
        selectArgTypes[1] = BTypes.typeInt;
        selectArgTypes[2] = BTypes.typeBoolean;
        selectArgTypes[3] = BTypes.typeFloat;
        selectArgTypes[4] = BTypes.typeDecimal;
        selectArgTypes[5] = new BArrayType(BTypes.typeByte, -1);
        selectArgTypes[6] = $type$Parameter;
        selectParamTypes[2] = new BArrayType(new BUnionType(selectArgTypes), -1);
        BType[] selectReturnTypes = new BType[3];
        // Row type anon 9 plays the part that anon 3 plays in Client.select.
        selectReturnTypes[0] = new BTableType($type$$anonType$9);
        selectReturnTypes[1] = $type$DatabaseError;
        selectReturnTypes[2] = $type$ApplicationError;
        functions[1] = new AttachedFunction("select", type,
                new BFunctionType(selectParamTypes, new BUnionType(selectReturnTypes)), 65545);

        BType[] updateParamTypes = new BType[2];
        updateParamTypes[0] = BTypes.typeString;
        BType[] updateArgTypes = new BType[7];
        updateArgTypes[0] = BTypes.typeString;
        updateArgTypes[1] = BTypes.typeInt;
        updateArgTypes[2] = BTypes.typeBoolean;
        updateArgTypes[3] = BTypes.typeFloat;
        updateArgTypes[4] = BTypes.typeDecimal;
        updateArgTypes[5] = new BArrayType(BTypes.typeByte, -1);
        updateArgTypes[6] = $type$Parameter;
        updateParamTypes[1] = new BArrayType(new BUnionType(updateArgTypes), -1);
        BType[] updateReturnTypes = new BType[3];
        updateReturnTypes[0] = $type$UpdateResult;
        updateReturnTypes[1] = $type$DatabaseError;
        updateReturnTypes[2] = $type$ApplicationError;
        functions[2] = new AttachedFunction("update", type,
                new BFunctionType(updateParamTypes, new BUnionType(updateReturnTypes)), 65545);

        BType[] batchParamTypes = new BType[3];
        batchParamTypes[0] = BTypes.typeString;
        batchParamTypes[1] = BTypes.typeBoolean;
        BType[] batchArgTypes = new BType[8];
        batchArgTypes[0] = BTypes.typeString;
        batchArgTypes[1] = BTypes.typeInt;
        batchArgTypes[2] = BTypes.typeBoolean;
        batchArgTypes[3] = BTypes.typeFloat;
        batchArgTypes[4] = BTypes.typeDecimal;
        batchArgTypes[5] = new BArrayType(BTypes.typeByte, -1);
        batchArgTypes[6] = $type$Parameter;
        batchArgTypes[7] = BTypes.typeNull;
        batchParamTypes[2] = new BArrayType(new BArrayType(new BUnionType(batchArgTypes), -1), -1);
        functions[3] = new AttachedFunction("batchUpdate", type,
                new BFunctionType(batchParamTypes, $type$BatchUpdateResult), 65545);
        type.setAttachedFunctions(functions);
    }

    /**
     * Same open, field-less shape as the other anonymous records. Like every type here, it is
     * passed to annotation processing in init.
     */
    public static void $populate$type$$anonType$10() {
        BRecordType type = (BRecordType) $type$$anonType$10;
        type.setFields(new LinkedHashMap<>());
        type.restFieldType = BTypes.typeAnydata;
    }

    public static void $populate$type$$anonType$11() {
        BRecordType type = (BRecordType) $type$$anonType$11;
        type.setFields(new LinkedHashMap<>());
        type.restFieldType = BTypes.typeAnydata;
    }

    public static void $populate$type$$anonType$12() {
        BRecordType type = (BRecordType) $type$$anonType$12;
        type.setFields(new LinkedHashMap<>());
        type.restFieldType = BTypes.typeAnydata;
    }

    public static void $populate$type$$anonType$13() {
        BRecordType type = (BRecordType) $type$$anonType$13;
        type.setFields(new LinkedHashMap<>());
        type.restFieldType = BTypes.typeAnydata;
    }

    /**
     * A closed record of connection settings: three strings, a PoolOptions record and a dbOptions
     * map whose values may be of any type.
     */
    public static void $populate$type$ClientEndpointConfig() {
        BRecordType type = (BRecordType) $type$ClientEndpointConfig;
        Map<String, BField> fields = new LinkedHashMap<>();
        fields.put("url", new BField(BTypes.typeString, "url", 1));
        fields.put("username", new BField(BTypes.typeString, "username", 1));
        fields.put("password", new BField(BTypes.typeString, "password", 1));
        // poolOptions uses a different flag value from the string fields around it.
        fields.put("poolOptions", new BField($type$PoolOptions, "poolOptions", 8193));
        fields.put("dbOptions", new BField(new BMapType(BTypes.typeAny), "dbOptions", 1));
        type.setFields(fields);
        type.restFieldType = null;
    }

    /**
     * A closed record of ten pool settings: two strings, two booleans and six ints. The names of
     * the time fields give their unit, for example connectionTimeoutInMillis.
     */
    public static void $populate$type$PoolOptions() {
        BRecordType type = (BRecordType) $type$PoolOptions;
        Map<String, BField> fields = new LinkedHashMap<>();
        fields.put("connectionInitSql", new BField(BTypes.typeString, "connectionInitSql", 1));
        fields.put("dataSourceClassName", new BField(BTypes.typeString, "dataSourceClassName", 1));
        fields.put("autoCommit", new BField(BTypes.typeBoolean, "autoCommit", 1));
        fields.put("isXA", new BField(BTypes.typeBoolean, "isXA", 1));
        fields.put("maximumPoolSize", new BField(BTypes.typeInt, "maximumPoolSize", 1));
        fields.put("connectionTimeoutInMillis", new BField(BTypes.typeInt, "connectionTimeoutInMillis", 1));
        fields.put("idleTimeoutInMillis", new BField(BTypes.typeInt, "idleTimeoutInMillis", 1));
        fields.put("minimumIdle", new BField(BTypes.typeInt, "minimumIdle", 1));
        fields.put("maxLifetimeInMillis", new BField(BTypes.typeInt, "maxLifetimeInMillis", 1));
        fields.put("validationTimeoutInMillis", new BField(BTypes.typeInt, "validationTimeoutInMillis", 1));
        type.setFields(fields);
        type.restFieldType = null;
    }

    /**
     * An object with one PoolOptions field, a no-argument __init, and two functions.
     * initGlobalPoolContainer takes PoolOptions and returns nil; getGlobalPoolConfig returns
     * PoolOptions. Init creates one instance and stores it in _0_2.
     */
    public static void $populate$type$GlobalPoolConfigContainer() {
        BObjectType type = (BObjectType) $type$GlobalPoolConfigContainer;
        Map<String, BField> fields = new LinkedHashMap<>();
        fields.put("poolConfig", new BField($type$PoolOptions, "poolConfig", 1024));
        type.setFields(fields);
        type.setInitializer(new AttachedFunction("__init",
                                                 type,
                                                 new BFunctionType(new BType[0], BTypes.typeNull),
                                                 9));
        AttachedFunction[] functions = new AttachedFunction[2];
        BType[] initPoolParamTypes = new BType[1];
        initPoolParamTypes[0] = $type$PoolOptions;
        // This entry is built with a different flag value from getGlobalPoolConfig and __init.
        functions[0] = new AttachedFunction("initGlobalPoolContainer", type,
                new BFunctionType(initPoolParamTypes, BTypes.typeNull), 10);
        functions[1] = new AttachedFunction("getGlobalPoolConfig", type,
                new BFunctionType(new BType[0], $type$PoolOptions), 9);
        type.setAttachedFunctions(functions);
    }

    /**
     * Same open, field-less shape. It is the record typedesc used by Parameter.recordType.
     */
    public static void $populate$type$$anonType$47() {
        BRecordType type = (BRecordType) $type$$anonType$47;
        type.setFields(new LinkedHashMap<>());
        type.restFieldType = BTypes.typeAnydata;
    }

    /**
     * Parameter.sqlType is a union of 30 one-value finite types, one per SQL type name from
     * VARCHAR to REFCURSOR, so only those exact strings are accepted. direction is limited in the
     * same way to IN, OUT or INOUT. The anonymous names 14 to 43 and 44 to 46 are rebuilt with the
     * same values in init for annotation processing.
     */
    public static void $populate$type$Parameter() {
        BRecordType type = (BRecordType) $type$Parameter;
        Map<String, BField> fields = new LinkedHashMap<>();
        // The size of 30 must match the blocks below, each of which fills one index from 0 to 29.
        // A mismatch leaves a null member or overruns the array.
        BType[] sqlTypes = new BType[30];
        {
            // Each block uses its own LinkedHashSet, so every finite type holds exactly one value,
            // and its name goes up by one per index.
            Set values = new LinkedHashSet<>();
            values.add("VARCHAR");
            sqlTypes[0] = new BFiniteType("$anonType$14", values);
        }
        {
            Set values = new LinkedHashSet<>();
            values.add("CHAR");
            sqlTypes[1] = new BFiniteType("$anonType$15", values);
        }
        {
            Set values = new LinkedHashSet<>();
            values.add("LONGVARCHAR");
            sqlTypes[2] = new BFiniteType("$anonType$16", values);
        }
        {
            Set values = new LinkedHashSet<>();
            values.add("NCHAR");
            sqlTypes[3] = new BFiniteType("$anonType$17", values);
        }
        {
            Set values = new LinkedHashSet<>();
            values.add("LONGNVARCHAR");
            sqlTypes[4] = new BFiniteType("$anonType$18", values);
        }
        {
            Set values = new LinkedHashSet<>();
            values.add("NVARCHAR");
            sqlTypes[5] = new BFiniteType("$anonType$19", values);
        }
        {
            Set values = new LinkedHashSet<>();
            values.add("BIT");
            sqlTypes[6] = new BFiniteType("$anonType$20", values);
        }
        {
            Set values = new LinkedHashSet<>();
            values.add("BOOLEAN");
            sqlTypes[7] = new BFiniteType("$anonType$21", values);
        }
        {
            Set values = new LinkedHashSet<>();
            values.add("TINYINT");
            sqlTypes[8] = new BFiniteType("$anonType$22", values);
        }
        {
            Set values = new LinkedHashSet<>();
            values.add("SMALLINT");
            sqlTypes[9] = new BFiniteType("$anonType$23", values);
        }
        {
            Set values = new LinkedHashSet<>();
            values.add("INTEGER");
            sqlTypes[10] = new BFiniteType("$anonType$24", values);
        }
        {
            Set values = new LinkedHashSet<>();
            values.add("BIGINT");
            sqlTypes[11] = new BFiniteType("$anonType$25", values);
        }
        {
            Set values = new LinkedHashSet<>();
            values.add("NUMERIC");
            sqlTypes[12] = new BFiniteType("$anonType$26", values);
        }
        {
            Set values = new LinkedHashSet<>();
            values.add("DECIMAL");
            sqlTypes[13] = new BFiniteType("$anonType$27", values);
        }
        {
            Set values = new LinkedHashSet<>();
            values.add("REAL");
            sqlTypes[14] = new BFiniteType("$anonType$28", values);
        }
        {
            Set values = new LinkedHashSet<>();
            values.add("FLOAT");
            sqlTypes[15] = new BFiniteType("$anonType$29", values);
        }
        {
            Set values = new LinkedHashSet<>();
            values.add("DOUBLE");
            sqlTypes[16] = new BFiniteType("$anonType$30", values);
        }
        {
            Set values = new LinkedHashSet<>();
            values.add("BINARY");
            sqlTypes[17] = new BFiniteType("$anonType$31", values);
        }
        {
            Set values = new LinkedHashSet<>();
            values.add("BLOB");
            sqlTypes[18] = new BFiniteType("$anonType$32", values);
        }
        {
            Set values = new LinkedHashSet<>();
            values.add("LONGVARBINARY");
            sqlTypes[19] = new BFiniteType("$anonType$33", values);
        }
        {
            Set values = new LinkedHashSet<>();
            values.add("VARBINARY");
            sqlTypes[20] = new BFiniteType("$anonType$34", values);
        }
        {
            Set values = new LinkedHashSet<>();
            values.add("CLOB");
            sqlTypes[21] = new BFiniteType("$anonType$35", values);
        }
        {
            Set values = new LinkedHashSet<>();
            values.add("NCLOB");
            sqlTypes[22] = new BFiniteType("$anonType$36", values);
        }
        {
            Set values = new LinkedHashSet<>();
            values.add("DATE");
            sqlTypes[23] = new BFiniteType("$anonType$37", values);
        }
        {
            Set values = new LinkedHashSet<>();
            values.add("TIME");
            sqlTypes[24] = new BFiniteType("$anonType$38", values);
        }
        {
            Set values = new LinkedHashSet<>();
            values.add("DATETIME");
            sqlTypes[25] = new BFiniteType("$anonType$39", values);
        }
        {
            Set values = new LinkedHashSet<>();
            values.add("TIMESTAMP");
            sqlTypes[26] = new BFiniteType("$anonType$40", values);
        }
        {
            Set values = new LinkedHashSet<>();
            values.add("ARRAY");
            sqlTypes[27] = new BFiniteType("$anonType$41", values);
        }
        {
            Set values = new LinkedHashSet<>();
            values.add("STRUCT");
            sqlTypes[28] = new BFiniteType("$anonType$42", values);
        }
        {
            Set values = new LinkedHashSet<>();
            values.add("REFCURSOR");
            sqlTypes[29] = new BFiniteType("$anonType$43", values);
        }
        // sqlType takes the 30-member union, value accepts any type, and recordType below is a
        // typedesc of the open anonymous record 47.
        fields.put("sqlType", new BField(new BUnionType(sqlTypes), "sqlType", 257));
        fields.put("value", new BField(BTypes.typeAny, "value", 1));
        // Three one-value finite types at indices 0 to 2, named anon 44 to 46.
        BType[] directionTypes = new BType[3];
        {
            Set values = new LinkedHashSet<>();
            values.add("IN");
            directionTypes[0] = new BFiniteType("$anonType$44", values);
        }
        {
            Set values = new LinkedHashSet<>();
            values.add("OUT");
            directionTypes[1] = new BFiniteType("$anonType$45", values);
        }
        {
            Set values = new LinkedHashSet<>();
            values.add("INOUT");
            directionTypes[2] = new BFiniteType("$anonType$46", values);
        }
        fields.put("direction", new BField(new BUnionType(directionTypes), "direction", 1));
        fields.put("recordType", new BField(new BTypedescType($type$$anonType$47), "recordType", 8193));
        type.setFields(fields);
        // A null rest type closes Parameter, so a Parameter value carries only these four fields.
        type.restFieldType = null;
    }

    /**
     * A closed record with an int count of updated rows and a map of anydata for generated keys.
     */
    public static void $populate$type$UpdateResult() {
        BRecordType type = (BRecordType) $type$UpdateResult;
        Map<String, BField> fields = new LinkedHashMap<>();
        fields.put("updatedRowCount", new BField(BTypes.typeInt, "updatedRowCount", 257));
        fields.put("generatedKeys", new BField(new BMapType(BTypes.typeAnydata), "generatedKeys", 257));
        type.setFields(fields);
        type.restFieldType = null;
    }

    /**
     * The batch form of UpdateResult: the count becomes an int array and each generated key maps
     * to an array of anydata. returnedError holds DatabaseError, ApplicationError or nil, so a
     * batch reports failure inside its result.
     */
    public static void $populate$type$BatchUpdateResult() {
        BRecordType type = (BRecordType) $type$BatchUpdateResult;
        Map<String, BField> fields = new LinkedHashMap<>();
        fields.put("updatedRowCount",
                   new BField(new BArrayType(BTypes.typeInt, -1), "updatedRowCount", 257));
        fields.put("generatedKeys",
                   new BField(new BMapType(new BArrayType(BTypes.typeAnydata, -1)),
                              "generatedKeys",
                              257));
        // Nil is the third member, so a batch that succeeds can leave returnedError empty.
        BType[] errorTypes = new BType[3];
        errorTypes[0] = $type$DatabaseError;
        errorTypes[1] = $type$ApplicationError;
        errorTypes[2] = BTypes.typeNull;
        fields.put("returnedError",
                   new BField(new BUnionType(errorTypes), "returnedError", 257));
        type.setFields(fields);
        type.restFieldType = null;
    }

    /**
     * $createTypeInstances must run first. Every populate step reads other descriptors, for
     * example Client needs $type$JdbcClient and $type$ClientEndpointConfig, and these would still
     * be null before allocation.
     */
    public static void $createTypes() {
        $createTypeInstances();
        $populate$type$$anonType$0();
        $populate$type$$anonType$1();
        $populate$type$$anonType$2();
        $populate$type$$anonType$3();
        $populate$type$Client();
        $populate$type$DatabaseError();
        $populate$type$ApplicationError();
        $populate$type$DatabaseErrorData();
        $populate$type$ApplicationErrorData();
        $populate$type$$anonType$6();
        $populate$type$$anonType$7();
        $populate$type$$anonType$8();
        $populate$type$$anonType$9();
        $populate$type$JdbcClient();
        $populate$type$$anonType$10();
        $populate$type$$anonType$11();
        $populate$type$$anonType$12();
        $populate$type$$anonType$13();
        $populate$type$ClientEndpointConfig();
        $populate$type$PoolOptions();
        $populate$type$GlobalPoolConfigContainer();
        $populate$type$$anonType$47();
        $populate$type$Parameter();
        $populate$type$UpdateResult();
        $populate$type$BatchUpdateResult();
    }

    /**
     * Module init, written so it can be entered again. The first entry, with resumeIndex 0, runs
     * the imported modules, builds types and registers the factory. Every entry then walks a state
     * machine that creates the pool container and stores eight annotation maps. Whenever a call
     * yields, it saves a frame and returns. Once every step is done, it passes the map to
     * AnnotationUtils for each module type.
     */
    public static void ballerinax_java_jdbc_0_0_0__init_(Strand strand) {
        // Imported modules and types are set up only on the first call, not when resuming.
        if (strand.resumeIndex == 0) {
        // Each imported module runs its init and then its start, in this fixed order, before this
        // module builds anything. Whatever those modules set up therefore exists before these
        // types and values are created.
        ballerina.config.___init.ballerina_config__init_(strand);
        ballerina.config.___init.ballerina_config__start_(strand);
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
        ballerina.lang_object.___init.ballerina_lang_object__init_(strand);
        ballerina.lang_object.___init.ballerina_lang_object__start_(strand);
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
        // Types are created before the factory is registered, because createRecordValue and
        // createObjectValue read these descriptors.
        $createTypes();
        // From here on, the runtime can send this module's value creation to this instance.
        ValueCreator.addValueCreator("caltelin/java_jdbc", new ___init());
        }
        // Runs on every entry, first or resumed. It sets an empty channel detail list and then
        // checks for cancellation before it touches any state.
        strand.updateChannelDetails(new ChannelDetails[0]);
        // A cancelled strand stops at once, even partway through a resume, by throwing the
        // cancelled-future error.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // Locals of the state machine. Those that must survive a yield are copied into the frame
        // at the end and copied back at the top.
        ObjectValue poolContainer = null;
        ObjectValue containerObject = null;
        Object containerResult = null;
        Object clientCallValue = null;
        FPValue clientCallFunc = null;
        MapValue clientCallAnnotations = null;
        MapValue clientCallMap = null;
        String clientCallKey = null;
        Object clientSelectValue = null;
        FPValue clientSelectFunc = null;
        MapValue clientSelectAnnotations = null;
        MapValue clientSelectMap = null;
        String clientSelectKey = null;
        Object clientUpdateValue = null;
        FPValue clientUpdateFunc = null;
        MapValue clientUpdateAnnotations = null;
        MapValue clientUpdateMap = null;
        String clientUpdateKey = null;
        Object clientBatchUpdateValue = null;
        FPValue clientBatchUpdateFunc = null;
        MapValue clientBatchUpdateAnnotations = null;
        MapValue clientBatchUpdateMap = null;
        String clientBatchUpdateKey = null;
        Object jdbcCallValue = null;
        FPValue jdbcCallFunc = null;
        MapValue jdbcCallAnnotations = null;
        MapValue jdbcCallMap = null;
        String jdbcCallKey = null;
        Object jdbcSelectValue = null;
        FPValue jdbcSelectFunc = null;
        MapValue jdbcSelectAnnotations = null;
        MapValue jdbcSelectMap = null;
        String jdbcSelectKey = null;
        Object jdbcUpdateValue = null;
        FPValue jdbcUpdateFunc = null;
        MapValue jdbcUpdateAnnotations = null;
        MapValue jdbcUpdateMap = null;
        String jdbcUpdateKey = null;
        Object jdbcBatchUpdateValue = null;
        FPValue jdbcBatchUpdateFunc = null;
        MapValue jdbcBatchUpdateAnnotations = null;
        MapValue jdbcBatchUpdateMap = null;
        String jdbcBatchUpdateKey = null;
        // 0 means a fresh start. On resume it is replaced by the state stored in the popped frame.
        int state = 0;
        // Restore the locals saved when the strand last yielded.
        if (strand.resumeIndex > 0) {
            // frames works as a stack. resumeIndex is decremented before the read to match the
            // post-increment used when saving, so frames come off in the reverse order they went
            // on.
            ballerinax_java_jdbc_0_0_0__init_Frame frame =
                    (ballerinax_java_jdbc_0_0_0__init_Frame) strand.frames[--strand.resumeIndex];
            poolContainer = frame._2;
            containerObject = frame._4;
            containerResult = frame._5;
            clientCallValue = frame._7;
            clientCallFunc = frame._8;
            clientCallAnnotations = frame._9;
            clientCallMap = frame._10;
            clientCallKey = frame._11;
            clientSelectValue = frame._12;
            clientSelectFunc = frame._13;
            clientSelectAnnotations = frame._14;
            clientSelectMap = frame._15;
            clientSelectKey = frame._16;
            clientUpdateValue = frame._17;
            clientUpdateFunc = frame._18;
            clientUpdateAnnotations = frame._19;
            clientUpdateMap = frame._20;
            clientUpdateKey = frame._21;
            clientBatchUpdateValue = frame._22;
            clientBatchUpdateFunc = frame._23;
            clientBatchUpdateAnnotations = frame._24;
            clientBatchUpdateMap = frame._25;
            clientBatchUpdateKey = frame._26;
            jdbcCallValue = frame._27;
            jdbcCallFunc = frame._28;
            jdbcCallAnnotations = frame._29;
            jdbcCallMap = frame._30;
            jdbcCallKey = frame._31;
            jdbcSelectValue = frame._32;
            jdbcSelectFunc = frame._33;
            jdbcSelectAnnotations = frame._34;
            jdbcSelectMap = frame._35;
            jdbcSelectKey = frame._36;
            jdbcUpdateValue = frame._37;
            jdbcUpdateFunc = frame._38;
            jdbcUpdateAnnotations = frame._39;
            jdbcUpdateMap = frame._40;
            jdbcUpdateKey = frame._41;
            jdbcBatchUpdateValue = frame._42;
            jdbcBatchUpdateFunc = frame._43;
            jdbcBatchUpdateAnnotations = frame._44;
            jdbcBatchUpdateMap = frame._45;
            jdbcBatchUpdateKey = frame._46;
            state = frame.state;
        }
        Object ref = null;
        // Inside this labelled block, "break suspend" skips annotation processing and the return
        // and lands on the frame-saving code below. Normal completion returns from inside the
        // block.
        suspend: {
            // Cases fall through on purpose. A fresh run starts at 0 and runs every step; a
            // resumed run jumps to the saved state. Each yielding step sets state before its call.
            // For example, if the Client.select annotation function yields, state 5 is saved, and
            // on resume case 5 applies clientSelectFunc again, restored from the frame.
            switch (state) {
                case 0:
                    // The annotation map is created only in state 0, so a resumed run keeps adding
                    // to the same map instead of losing earlier entries.
                    $annotation_data = new MapValueImpl(new BMapType(BTypes.typeAny));
                    // The container is only constructed here. Its __init runs in state 1, so a
                    // yield inside __init can be resumed without building a second object.
                    poolContainer = new GlobalPoolConfigContainer((BObjectType) $type$GlobalPoolConfigContainer);
                    containerObject = poolContainer;
                    containerResult = null;
                // On resume this call is made again on containerObject from the frame, so the same
                // object is initialised across the yield.
                case 1:
                    state = 1;
                    containerObject.call(strand, "__init", new Object[0]);
                    // If __init yielded, state 1 is saved and the resumed run repeats the call.
                    // _0_2 is set only after __init finishes without yielding.
                    if (strand.isYielded()) {
                        break suspend;
                    }
                    _0_2 = poolContainer;
                    // Each annotation function is wrapped as an FPValue whose type takes no
                    // arguments and returns a map of any. It is then applied with the strand as
                    // its only element, and the wrapper lambda reads that strand from args[0].
                    clientCallFunc = new FPValue((Function<Object[], Object>) ___init::$annot_func$11$lambda$,
                            new BFunctionType(new BType[0], new BMapType(BTypes.typeAny)));
                // Only odd states are ever stored by this method, so each even label just passes
                // control to the next odd case.
                case 2:
                case 3:
                    state = 3;
                    // The result is cast to MapValue. A non-null result of another class would
                    // throw ClassCastException here.
                    clientCallAnnotations = (MapValue) clientCallFunc.apply(new Object[] { strand });
                    if (strand.isYielded()) {
                        break suspend;
                    }
                    clientCallValue = clientCallAnnotations;
                    clientCallMap = $annotation_data;
                    clientCallKey = "Client.call";
                    // Stores the Client.call annotations in the shared map using the runtime's map
                    // store, so the key and value pass through the same checks as a store written
                    // in the module's own code.
                    MapUtils.handleMapStore(clientCallMap, clientCallKey, clientCallValue);
                    // The next function value is built before its case begins, so it sits in a
                    // local and goes into the frame if that step yields.
                    clientSelectFunc = new FPValue((Function<Object[], Object>) ___init::$annot_func$14$lambda$,
                            new BFunctionType(new BType[0], new BMapType(BTypes.typeAny)));
                case 4:
                case 5:
                    state = 5;
                    clientSelectAnnotations = (MapValue) clientSelectFunc.apply(new Object[] { strand });
                    if (strand.isYielded()) {
                        break suspend;
                    }
                    clientSelectValue = clientSelectAnnotations;
                    clientSelectMap = $annotation_data;
                    clientSelectKey = "Client.select";
                    // Same store pattern, under the key Client.select, on the map created in state
                    // 0.
                    MapUtils.handleMapStore(clientSelectMap, clientSelectKey, clientSelectValue);
                    clientUpdateFunc = new FPValue((Function<Object[], Object>) ___init::$annot_func$17$lambda$,
                            new BFunctionType(new BType[0], new BMapType(BTypes.typeAny)));
                case 6:
                case 7:
                    state = 7;
                    clientUpdateAnnotations = (MapValue) clientUpdateFunc.apply(new Object[] { strand });
                    if (strand.isYielded()) {
                        break suspend;
                    }
                    clientUpdateValue = clientUpdateAnnotations;
                    clientUpdateMap = $annotation_data;
                    clientUpdateKey = "Client.update";
                    // Same pattern, under the key Client.update. The function for the next step is
                    // prepared just below.
                    MapUtils.handleMapStore(clientUpdateMap, clientUpdateKey, clientUpdateValue);
                    clientBatchUpdateFunc = new FPValue((Function<Object[], Object>) ___init::$annot_func$19$lambda$,
                            new BFunctionType(new BType[0], new BMapType(BTypes.typeAny)));
                case 8:
                case 9:
                    state = 9;
                    clientBatchUpdateAnnotations = (MapValue) clientBatchUpdateFunc.apply(new Object[] { strand });
                    if (strand.isYielded()) {
                        break suspend;
                    }
                    clientBatchUpdateValue = clientBatchUpdateAnnotations;
                    clientBatchUpdateMap = $annotation_data;
                    clientBatchUpdateKey = "Client.batchUpdate";
                    // After this store, all four Client annotation entries are in the map.
                    MapUtils.handleMapStore(clientBatchUpdateMap, clientBatchUpdateKey, clientBatchUpdateValue);
                    // The four JdbcClient entries follow the same pattern, with functions from
                    // jdbc_client instead of client_endpoint.
                    jdbcCallFunc = new FPValue((Function<Object[], Object>) ___init::$annot_func$21$lambda$,
                            new BFunctionType(new BType[0], new BMapType(BTypes.typeAny)));
                case 10:
                case 11:
                    state = 11;
                    jdbcCallAnnotations = (MapValue) jdbcCallFunc.apply(new Object[] { strand });
                    if (strand.isYielded()) {
                        break suspend;
                    }
                    jdbcCallValue = jdbcCallAnnotations;
                    jdbcCallMap = $annotation_data;
                    jdbcCallKey = "JdbcClient.call";
                    MapUtils.handleMapStore(jdbcCallMap, jdbcCallKey, jdbcCallValue);
                    jdbcSelectFunc = new FPValue((Function<Object[], Object>) ___init::$annot_func$24$lambda$,
                            new BFunctionType(new BType[0], new BMapType(BTypes.typeAny)));
                case 12:
                case 13:
                    state = 13;
                    jdbcSelectAnnotations = (MapValue) jdbcSelectFunc.apply(new Object[] { strand });
                    if (strand.isYielded()) {
                        break suspend;
                    }
                    jdbcSelectValue = jdbcSelectAnnotations;
                    jdbcSelectMap = $annotation_data;
                    jdbcSelectKey = "JdbcClient.select";
                    // Stores the JdbcClient.select annotations. The update step that follows uses
                    // state 15.
                    MapUtils.handleMapStore(jdbcSelectMap, jdbcSelectKey, jdbcSelectValue);
                    jdbcUpdateFunc = new FPValue((Function<Object[], Object>) ___init::$annot_func$27$lambda$,
                            new BFunctionType(new BType[0], new BMapType(BTypes.typeAny)));
                case 14:
                case 15:
                    state = 15;
                    jdbcUpdateAnnotations = (MapValue) jdbcUpdateFunc.apply(new Object[] { strand });
                    if (strand.isYielded()) {
                        break suspend;
                    }
                    jdbcUpdateValue = jdbcUpdateAnnotations;
                    jdbcUpdateMap = $annotation_data;
                    jdbcUpdateKey = "JdbcClient.update";
                    MapUtils.handleMapStore(jdbcUpdateMap, jdbcUpdateKey, jdbcUpdateValue);
                    jdbcBatchUpdateFunc = new FPValue((Function<Object[], Object>) ___init::$annot_func$29$lambda$,
                            new BFunctionType(new BType[0], new BMapType(BTypes.typeAny)));
                case 16:
                case 17:
                    state = 17;
                    jdbcBatchUpdateAnnotations = (MapValue) jdbcBatchUpdateFunc.apply(new Object[] { strand });
                    if (strand.isYielded()) {
                        break suspend;
                    }
                    // The last store passes the map, key and value directly instead of through
                    // locals, since no yield comes before the switch ends.
                    MapUtils.handleMapStore($annotation_data, "JdbcClient.batchUpdate", jdbcBatchUpdateAnnotations);
                // States 18 to 23 do no work and lead to annotation processing. No step in this
                // method sets them.
                case 18:
                case 19:
                case 20:
                case 21:
                case 22:
                case 23:
                    break;
                // Any state outside 0 to 23 counts as a suspension: processing is skipped and the
                // frame is saved again with that state unchanged.
                default:
                    break suspend;
            }
            // Runs only once all eight entries are stored, and never on the yield path. Each call
            // pairs the whole map with one type, in the same order the types were created.
            AnnotationUtils.processAnnotations($annotation_data, $type$$anonType$0);
            AnnotationUtils.processAnnotations($annotation_data, $type$$anonType$1);
            AnnotationUtils.processAnnotations($annotation_data, $type$$anonType$2);
            AnnotationUtils.processAnnotations($annotation_data, $type$$anonType$3);
            AnnotationUtils.processAnnotations($annotation_data, $type$Client);
            AnnotationUtils.processAnnotations($annotation_data, $type$DatabaseError);
            AnnotationUtils.processAnnotations($annotation_data, $type$ApplicationError);
            // The DatabaseError|ApplicationError union is built here as a new BUnionType and
            // processed like a named type.
            BType[] errorTypes = new BType[2];
            errorTypes[0] = $type$DatabaseError;
            errorTypes[1] = $type$ApplicationError;
            AnnotationUtils.processAnnotations($annotation_data, new BUnionType(errorTypes));
            AnnotationUtils.processAnnotations($annotation_data, $type$DatabaseErrorData);
            AnnotationUtils.processAnnotations($annotation_data, $type$ApplicationErrorData);
            AnnotationUtils.processAnnotations($annotation_data, $type$$anonType$6);
            AnnotationUtils.processAnnotations($annotation_data, $type$$anonType$7);
            AnnotationUtils.processAnnotations($annotation_data, $type$$anonType$8);
            AnnotationUtils.processAnnotations($annotation_data, $type$$anonType$9);
            AnnotationUtils.processAnnotations($annotation_data, $type$JdbcClient);
            AnnotationUtils.processAnnotations($annotation_data, $type$$anonType$10);
            AnnotationUtils.processAnnotations($annotation_data, $type$$anonType$11);
            AnnotationUtils.processAnnotations($annotation_data, $type$$anonType$12);
            AnnotationUtils.processAnnotations($annotation_data, $type$$anonType$13);
            AnnotationUtils.processAnnotations($annotation_data, $type$ClientEndpointConfig);
            AnnotationUtils.processAnnotations($annotation_data, $type$PoolOptions);
            AnnotationUtils.processAnnotations($annotation_data, $type$GlobalPoolConfigContainer);
            // The sqlType union is rebuilt with the same 30 values and anonymous names as in
            // $populate$type$Parameter, so processing sees a union with the same content as
            // Parameter.sqlType.
            BType[] sqlTypes = new BType[30];
            {
                Set values = new LinkedHashSet<>();
                values.add("VARCHAR");
                sqlTypes[0] = new BFiniteType("$anonType$14", values);
            }
            {
                Set values = new LinkedHashSet<>();
                values.add("CHAR");
                sqlTypes[1] = new BFiniteType("$anonType$15", values);
            }
            {
                Set values = new LinkedHashSet<>();
                values.add("LONGVARCHAR");
                sqlTypes[2] = new BFiniteType("$anonType$16", values);
            }
            {
                Set values = new LinkedHashSet<>();
                values.add("NCHAR");
                sqlTypes[3] = new BFiniteType("$anonType$17", values);
            }
            {
                Set values = new LinkedHashSet<>();
                values.add("LONGNVARCHAR");
                sqlTypes[4] = new BFiniteType("$anonType$18", values);
            }
            {
                Set values = new LinkedHashSet<>();
                values.add("NVARCHAR");
                sqlTypes[5] = new BFiniteType("$anonType$19", values);
            }
            {
                Set values = new LinkedHashSet<>();
                values.add("BIT");
                sqlTypes[6] = new BFiniteType("$anonType$20", values);
            }
            {
                Set values = new LinkedHashSet<>();
                values.add("BOOLEAN");
                sqlTypes[7] = new BFiniteType("$anonType$21", values);
            }
            {
                Set values = new LinkedHashSet<>();
                values.add("TINYINT");
                sqlTypes[8] = new BFiniteType("$anonType$22", values);
            }
            {
                Set values = new LinkedHashSet<>();
                values.add("SMALLINT");
                sqlTypes[9] = new BFiniteType("$anonType$23", values);
            }
            {
                Set values = new LinkedHashSet<>();
                values.add("INTEGER");
                sqlTypes[10] = new BFiniteType("$anonType$24", values);
            }
            {
                Set values = new LinkedHashSet<>();
                values.add("BIGINT");
                sqlTypes[11] = new BFiniteType("$anonType$25", values);
            }
            {
                Set values = new LinkedHashSet<>();
                values.add("NUMERIC");
                sqlTypes[12] = new BFiniteType("$anonType$26", values);
            }
            {
                Set values = new LinkedHashSet<>();
                values.add("DECIMAL");
                sqlTypes[13] = new BFiniteType("$anonType$27", values);
            }
            {
                Set values = new LinkedHashSet<>();
                values.add("REAL");
                sqlTypes[14] = new BFiniteType("$anonType$28", values);
            }
            {
                Set values = new LinkedHashSet<>();
                values.add("FLOAT");
                sqlTypes[15] = new BFiniteType("$anonType$29", values);
            }
            {
                Set values = new LinkedHashSet<>();
                values.add("DOUBLE");
                sqlTypes[16] = new BFiniteType("$anonType$30", values);
            }
            {
                Set values = new LinkedHashSet<>();
                values.add("BINARY");
                sqlTypes[17] = new BFiniteType("$anonType$31", values);
            }
            {
                Set values = new LinkedHashSet<>();
                values.add("BLOB");
                sqlTypes[18] = new BFiniteType("$anonType$32", values);
            }
            {
                Set values = new LinkedHashSet<>();
                values.add("LONGVARBINARY");
                sqlTypes[19] = new BFiniteType("$anonType$33", values);
            }
            {
                Set values = new LinkedHashSet<>();
                values.add("VARBINARY");
                sqlTypes[20] = new BFiniteType("$anonType$34", values);
            }
            {
                Set values = new LinkedHashSet<>();
                values.add("CLOB");
                sqlTypes[21] = new BFiniteType("$anonType$35", values);
            }
            {
                Set values = new LinkedHashSet<>();
                values.add("NCLOB");
                sqlTypes[22] = new BFiniteType("$anonType$36", values);
            }
            {
                Set values = new LinkedHashSet<>();
                values.add("DATE");
                sqlTypes[23] = new BFiniteType("$anonType$37", values);
            }
            {
                Set values = new LinkedHashSet<>();
                values.add("TIME");
                sqlTypes[24] = new BFiniteType("$anonType$38", values);
            }
            {
                Set values = new LinkedHashSet<>();
                values.add("DATETIME");
                sqlTypes[25] = new BFiniteType("$anonType$39", values);
            }
            {
                Set values = new LinkedHashSet<>();
                values.add("TIMESTAMP");
                sqlTypes[26] = new BFiniteType("$anonType$40", values);
            }
            {
                Set values = new LinkedHashSet<>();
                values.add("ARRAY");
                sqlTypes[27] = new BFiniteType("$anonType$41", values);
            }
            {
                Set values = new LinkedHashSet<>();
                values.add("STRUCT");
                sqlTypes[28] = new BFiniteType("$anonType$42", values);
            }
            {
                Set values = new LinkedHashSet<>();
                values.add("REFCURSOR");
                sqlTypes[29] = new BFiniteType("$anonType$43", values);
            }
            // The whole 30-member union is processed at once, not each finite member one by one.
            AnnotationUtils.processAnnotations($annotation_data, new BUnionType(sqlTypes));
            // The direction union is rebuilt in the same way from IN, OUT and INOUT, named anon 44
            // to 46.
            BType[] directionTypes = new BType[3];
            {
                Set values = new LinkedHashSet<>();
                values.add("IN");
                directionTypes[0] = new BFiniteType("$anonType$44", values);
            }
            {
                Set values = new LinkedHashSet<>();
                values.add("OUT");
                directionTypes[1] = new BFiniteType("$anonType$45", values);
            }
            {
                Set values = new LinkedHashSet<>();
                values.add("INOUT");
                directionTypes[2] = new BFiniteType("$anonType$46", values);
            }
            AnnotationUtils.processAnnotations($annotation_data, new BUnionType(directionTypes));
            AnnotationUtils.processAnnotations($annotation_data, $type$$anonType$47);
            AnnotationUtils.processAnnotations($annotation_data, $type$Parameter);
            AnnotationUtils.processAnnotations($annotation_data, $type$UpdateResult);
            AnnotationUtils.processAnnotations($annotation_data, $type$BatchUpdateResult);
            // Last, the seven-member argument union shared by call, select and update is rebuilt
            // and processed. The nil-including batch union is not rebuilt here.
            BType[] argTypes = new BType[7];
            argTypes[0] = BTypes.typeString;
            argTypes[1] = BTypes.typeInt;
            argTypes[2] = BTypes.typeBoolean;
            argTypes[3] = BTypes.typeFloat;
            argTypes[4] = BTypes.typeDecimal;
            argTypes[5] = new BArrayType(BTypes.typeByte, -1);
            argTypes[6] = $type$Parameter;
            AnnotationUtils.processAnnotations($annotation_data, new BUnionType(argTypes));
            // Normal completion saves no frame, so resumeIndex stays where the restore step left
            // it.
            return;
        }
        // Save the locals so the strand can resume here.
        ballerinax_java_jdbc_0_0_0__init_Frame frame = new ballerinax_java_jdbc_0_0_0__init_Frame();
        // Each local is stored in the same frame field it is read back from at the top of this
        // method, and state records which case the next entry jumps to.
        frame._0 = ref;
        frame._2 = poolContainer;
        frame._4 = containerObject;
        frame._5 = containerResult;
        frame._7 = clientCallValue;
        frame._8 = clientCallFunc;
        frame._9 = clientCallAnnotations;
        frame._10 = clientCallMap;
        frame._11 = clientCallKey;
        frame._12 = clientSelectValue;
        frame._13 = clientSelectFunc;
        frame._14 = clientSelectAnnotations;
        frame._15 = clientSelectMap;
        frame._16 = clientSelectKey;
        frame._17 = clientUpdateValue;
        frame._18 = clientUpdateFunc;
        frame._19 = clientUpdateAnnotations;
        frame._20 = clientUpdateMap;
        frame._21 = clientUpdateKey;
        frame._22 = clientBatchUpdateValue;
        frame._23 = clientBatchUpdateFunc;
        frame._24 = clientBatchUpdateAnnotations;
        frame._25 = clientBatchUpdateMap;
        frame._26 = clientBatchUpdateKey;
        frame._27 = jdbcCallValue;
        frame._28 = jdbcCallFunc;
        frame._29 = jdbcCallAnnotations;
        frame._30 = jdbcCallMap;
        frame._31 = jdbcCallKey;
        frame._32 = jdbcSelectValue;
        frame._33 = jdbcSelectFunc;
        frame._34 = jdbcSelectAnnotations;
        frame._35 = jdbcSelectMap;
        frame._36 = jdbcSelectKey;
        frame._37 = jdbcUpdateValue;
        frame._38 = jdbcUpdateFunc;
        frame._39 = jdbcUpdateAnnotations;
        frame._40 = jdbcUpdateMap;
        frame._41 = jdbcUpdateKey;
        frame._42 = jdbcBatchUpdateValue;
        frame._43 = jdbcBatchUpdateFunc;
        frame._44 = jdbcBatchUpdateAnnotations;
        frame._45 = jdbcBatchUpdateMap;
        frame._46 = jdbcBatchUpdateKey;
        frame.state = state;
        // The post-increment pushes at the current top. The restore step pops with a
        // pre-decrement, so the index returns to its value from before this push.
        strand.frames[strand.resumeIndex++] = frame;
    }

    /**
     * Module start does no work of its own. States 0 to 5 finish at once, and only an unexpected
     * state saves a frame carrying that state before returning. It still sets channel details and
     * checks for cancellation first, as init does.
     */
    public static void ballerinax_java_jdbc_0_0_0__start_(Strand strand) {
        strand.updateChannelDetails(new ChannelDetails[0]);
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        int state = 0;
        // A frame is popped only when an earlier suspension of this function pushed one.
        if (strand.resumeIndex > 0) {
            ballerinax_java_jdbc_0_0_0__start_Frame frame =
                    (ballerinax_java_jdbc_0_0_0__start_Frame) strand.frames[--strand.resumeIndex];
            state = frame.state;
        }
        Object ref = null;
        switch (state) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
                break;
            // Any other state goes back on the frame stack unchanged, so every later entry finds
            // the same state again.
            default:
                {
                    ballerinax_java_jdbc_0_0_0__start_Frame frame = new ballerinax_java_jdbc_0_0_0__start_Frame();
                    frame._0 = ref;
                    frame.state = state;
                    strand.frames[strand.resumeIndex++] = frame;
                    return;
                }
        }
    }

    /**
     * Adapts a Client annotation function to Function<Object[], Object> for FPValue. It casts
     * args[0] to Strand; init passes the strand as the only element.
     */
    public static Object $annot_func$11$lambda$(Object[] args) {
        return client_endpoint.$annot_func$11((Strand) args[0]);
    }

    public static Object $annot_func$14$lambda$(Object[] args) {
        return client_endpoint.$annot_func$14((Strand) args[0]);
    }

    public static Object $annot_func$17$lambda$(Object[] args) {
        return client_endpoint.$annot_func$17((Strand) args[0]);
    }

    public static Object $annot_func$19$lambda$(Object[] args) {
        return client_endpoint.$annot_func$19((Strand) args[0]);
    }

    /**
     * Same adapter for the JdbcClient annotation functions, which are defined in jdbc_client.
     */
    public static Object $annot_func$21$lambda$(Object[] args) {
        return jdbc_client.$annot_func$21((Strand) args[0]);
    }

    public static Object $annot_func$24$lambda$(Object[] args) {
        return jdbc_client.$annot_func$24((Strand) args[0]);
    }

    public static Object $annot_func$27$lambda$(Object[] args) {
        return jdbc_client.$annot_func$27((Strand) args[0]);
    }

    public static Object $annot_func$29$lambda$(Object[] args) {
        return jdbc_client.$annot_func$29((Strand) args[0]);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // At the call site in main, Java infers T as RuntimeException, so the throw needs no
        // throws clause there. The cast is erased at run time, and the original throwable, checked
        // or not, propagates unchanged. The declared return value is never produced; it exists so
        // callers can write "throw rethrow(x)".
        throw (T) thrown;
    }
}
