/*
 * Builds the runtime side of the grpc module: type descriptors, a value factory, and the init and
 * start entry points. main runs two phases on a Scheduler. The first is ballerina_grpc__init_,
 * which initialises dependency modules, builds every type, registers this class as the module's
 * value creator, and sets up a global ConnectionManager. The second is ballerina_grpc__start_.
 * Types are built in two steps: $createTypeInstances creates empty shells, then the populate
 * methods fill them, so types can refer to each other. The static type fields, $annotation_data,
 * _0_2 and _1_2 are module-wide state that these methods share.
 */
package ballerina.grpc;

import java.util.ArrayList;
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
import org.belmezo.jvm.types.BTupleType;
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
 * Grpc ballerina module.
 */
public class ___init extends ValueCreator {

    /**
     * Each $type$ field stays null until $createTypeInstances runs. createRecordValue,
     * createObjectValue and every populate method read these fields, so all of them depend on
     * $createTypes having run first.
     */
    public static BType $type$GrpcServiceConfig;

    public static BType $type$GrpcResourceConfig;

    public static BType $type$ServiceDescriptorData;

    public static BType $type$Caller;

    public static BType $type$Remote;

    public static BType $type$Local;

    public static BType $type$PoolConfiguration;

    public static BType $type$ConnectionManager;

    public static BType $type$Client;

    public static BType $type$AbstractClientEndpoint;

    public static BType $type$ClientEndpointConfig;

    public static BType $type$ProxyConfig;

    public static BType $type$SecureSocket;

    public static BType $type$Protocols;

    public static BType $type$ValidateCert;

    public static BType $type$ServiceOcspStapling;

    public static BType $type$Detail;

    public static BType $type$CancelledError;

    public static BType $type$UnKnownError;

    public static BType $type$InvalidArgumentError;

    public static BType $type$DeadlineExceededError;

    public static BType $type$NotFoundError;

    public static BType $type$AleadyExistsError;

    public static BType $type$PermissionDeniedError;

    public static BType $type$UnauthenticatedError;

    public static BType $type$ResourceExhaustedError;

    public static BType $type$FailedPreconditionError;

    public static BType $type$AbortedError;

    public static BType $type$OutOfRangeError;

    public static BType $type$UnimplementedError;

    public static BType $type$InternalError;

    public static BType $type$UnavailableError;

    public static BType $type$DataLossError;

    public static BType $type$Headers;

    public static BType $type$Listener;

    public static BType $type$ServiceEndpointConfiguration;

    public static BType $type$ServiceSecureSocket;

    public static BType $type$RequestLimits;

    public static BType $type$StreamingClient;

    /**
     * Module-level value slot. Every slot from here to DEFAULT_LISTENER_TIMEOUT is followed by a
     * final BLock named $lock plus the slot's name, so each slot has its own lock object. None of
     * these slots is assigned by the init or start code here.
     */
    public static Object OK;

    public static final BLock $lockOK = new BLock();

    public static Object CANCELED;

    public static final BLock $lockCANCELED = new BLock();

    public static Object UNKNOWN;

    public static final BLock $lockUNKNOWN = new BLock();

    public static Object INVALID_ARGUMENT;

    public static final BLock $lockINVALID_ARGUMENT = new BLock();

    public static Object DEADLINE_EXCEEDED;

    public static final BLock $lockDEADLINE_EXCEEDED = new BLock();

    public static Object NOT_FOUND;

    public static final BLock $lockNOT_FOUND = new BLock();

    public static Object ALREADY_EXISTS;

    public static final BLock $lockALREADY_EXISTS = new BLock();

    public static Object PERMISSION_DENIED;

    public static final BLock $lockPERMISSION_DENIED = new BLock();

    public static Object RESOURCE_EXHAUSTED;

    public static final BLock $lockRESOURCE_EXHAUSTED = new BLock();

    public static Object FAILED_PRECONDITION;

    public static final BLock $lockFAILED_PRECONDITION = new BLock();

    public static Object ABORTED;

    public static final BLock $lockABORTED = new BLock();

    public static Object OUT_OF_RANGE;

    public static final BLock $lockOUT_OF_RANGE = new BLock();

    public static Object UNIMPLEMENTED;

    public static final BLock $lockUNIMPLEMENTED = new BLock();

    public static Object INTERNAL;

    public static final BLock $lockINTERNAL = new BLock();

    public static Object UNAVAILABLE;

    public static final BLock $lockUNAVAILABLE = new BLock();

    public static Object DATA_LOSS;

    public static final BLock $lockDATA_LOSS = new BLock();

    public static Object UNAUTHENTICATED;

    public static final BLock $lockUNAUTHENTICATED = new BLock();

    public static Object KEEPALIVE_AUTO;

    public static final BLock $lockKEEPALIVE_AUTO = new BLock();

    public static Object KEEPALIVE_ALWAYS;

    public static final BLock $lockKEEPALIVE_ALWAYS = new BLock();

    public static Object KEEPALIVE_NEVER;

    public static final BLock $lockKEEPALIVE_NEVER = new BLock();

    public static Object COMPRESSION_AUTO;

    public static final BLock $lockCOMPRESSION_AUTO = new BLock();

    public static Object COMPRESSION_ALWAYS;

    public static final BLock $lockCOMPRESSION_ALWAYS = new BLock();

    public static Object COMPRESSION_NEVER;

    public static final BLock $lockCOMPRESSION_NEVER = new BLock();

    public static Object CANCELLED_ERROR;

    public static final BLock $lockCANCELLED_ERROR = new BLock();

    public static Object UNKNOWN_ERROR;

    public static final BLock $lockUNKNOWN_ERROR = new BLock();

    public static Object INVALID_ARGUMENT_ERROR;

    public static final BLock $lockINVALID_ARGUMENT_ERROR = new BLock();

    public static Object DEADLINE_EXCEEDED_ERROR;

    public static final BLock $lockDEADLINE_EXCEEDED_ERROR = new BLock();

    public static Object NOT_FOUND_ERROR;

    public static final BLock $lockNOT_FOUND_ERROR = new BLock();

    public static Object ALREADY_EXISTS_ERROR;

    public static final BLock $lockALREADY_EXISTS_ERROR = new BLock();

    public static Object PERMISSION_DENIED_ERROR;

    public static final BLock $lockPERMISSION_DENIED_ERROR = new BLock();

    public static Object UNAUTHENTICATED_ERROR;

    public static final BLock $lockUNAUTHENTICATED_ERROR = new BLock();

    public static Object RESOURCE_EXHAUSTED_ERROR;

    public static final BLock $lockRESOURCE_EXHAUSTED_ERROR = new BLock();

    public static Object FAILED_PRECONDITION_ERROR;

    public static final BLock $lockFAILED_PRECONDITION_ERROR = new BLock();

    public static Object ABORTED_ERROR;

    public static final BLock $lockABORTED_ERROR = new BLock();

    public static Object OUT_OF_RANGE_ERROR;

    public static final BLock $lockOUT_OF_RANGE_ERROR = new BLock();

    public static Object UNIMPLEMENTED_ERROR;

    public static final BLock $lockUNIMPLEMENTED_ERROR = new BLock();

    public static Object INTERNAL_ERROR;

    public static final BLock $lockINTERNAL_ERROR = new BLock();

    public static Object UNAVAILABLE_ERROR;

    public static final BLock $lockUNAVAILABLE_ERROR = new BLock();

    public static Object DATA_LOSS_ERROR;

    public static final BLock $lockDATA_LOSS_ERROR = new BLock();

    public static Object MAX_PIPELINED_REQUESTS;

    public static final BLock $lockMAX_PIPELINED_REQUESTS = new BLock();

    public static Object DEFAULT_LISTENER_TIMEOUT;

    public static final BLock $lockDEFAULT_LISTENER_TIMEOUT = new BLock();

    /**
     * Created fresh in state 0 of ballerina_grpc__init_ as a map whose values are typed any. After
     * the ConnectionManager setup finishes, the same map is passed to processAnnotations together
     * with each module type.
     */
    public static MapValue $annotation_data;

    public static final BLock $lock$annotation_data = new BLock();

    // Global connection manager of the module
    public static ObjectValue _0_2;

    /**
     * Lock paired with _0_2. $lock_1 below is paired with _1_2 in the same way.
     */
    public static final BLock $lock_0 = new BLock();

    // Pool configuration taken from the global connection manager
    public static MapValue _1_2;

    public static final BLock $lock_1 = new BLock();

    public static boolean serviceEPAvailable = false;

    /**
     * Maps a record name to a new record value built on the matching $type$ field. Every
     * BRecordType made in $createTypeInstances has a case, 16 in all. Error and object types have
     * none. The name match is exact and case-sensitive, so "grpcServiceConfig" falls through to
     * the exception.
     */
    public MapValue createRecordValue(String recordName) {
        switch (recordName) {
            case "GrpcResourceConfig":
            return new GrpcResourceConfig($type$GrpcResourceConfig);
            case "Remote":
            return new Remote($type$Remote);
            case "ServiceSecureSocket":
            return new ServiceSecureSocket($type$ServiceSecureSocket);
            case "ProxyConfig":
            return new ProxyConfig($type$ProxyConfig);
            case "ClientEndpointConfig":
            return new ClientEndpointConfig($type$ClientEndpointConfig);
            case "PoolConfiguration":
            return new PoolConfiguration($type$PoolConfiguration);
            case "ServiceEndpointConfiguration":
            return new ServiceEndpointConfiguration($type$ServiceEndpointConfiguration);
            case "Local":
            return new Local($type$Local);
            case "GrpcServiceConfig":
            return new GrpcServiceConfig($type$GrpcServiceConfig);
            case "SecureSocket":
            return new SecureSocket($type$SecureSocket);
            case "ValidateCert":
            return new ValidateCert($type$ValidateCert);
            case "ServiceOcspStapling":
            return new ServiceOcspStapling($type$ServiceOcspStapling);
            case "Protocols":
            return new Protocols($type$Protocols);
            case "ServiceDescriptorData":
            return new ServiceDescriptorData($type$ServiceDescriptorData);
            case "RequestLimits":
            return new RequestLimits($type$RequestLimits);
            case "Detail":
            return new Detail($type$Detail);
        }
        // Reached for any name with no case, such as an error type name or an object type name.
        throw new BLangRuntimeException("No such field or method: " + recordName);
    }

    /**
     * Builds one of six object types and runs its __init on a new Strand. If __init returns an
     * ErrorValue, that value is thrown instead of returning a half-built object. Any other result
     * is ignored, and the new object is returned.
     */
    public ObjectValue createObjectValue(String objectName, Scheduler scheduler, Strand parent, Map<String, 
    Object> properties, Object[] args) {
        switch (objectName) {
            case "Headers":
            ObjectValue headers = new Headers((BObjectType) $type$Headers);
            // Each object's __init gets its own Strand, built from the caller's scheduler,
            // parent and properties. The same pattern repeats in every case below.
            Object headersInitError = headers.call(new Strand(scheduler, parent, properties), "__init", args);
            // __init reports failure by returning an ErrorValue rather than throwing it. This
            // check turns that return value into a thrown error, so callers never receive an
            // object whose initialiser failed.
            if (headersInitError instanceof ErrorValue) {
                throw (ErrorValue) headersInitError;
            }
            return headers;
            case "ConnectionManager":
            ObjectValue connectionManager = new ConnectionManager((BObjectType) $type$ConnectionManager);
            Object connectionManagerInitError = connectionManager.call(new Strand(scheduler, parent, properties), "__init", args);
            if (connectionManagerInitError instanceof ErrorValue) {
                throw (ErrorValue) connectionManagerInitError;
            }
            return connectionManager;
            case "Listener":
            ObjectValue listener = new Listener((BObjectType) $type$Listener);
            Object listenerInitError = listener.call(new Strand(scheduler, parent, properties), "__init", args);
            if (listenerInitError instanceof ErrorValue) {
                throw (ErrorValue) listenerInitError;
            }
            return listener;
            case "StreamingClient":
            ObjectValue streamingClient = new StreamingClient((BObjectType) $type$StreamingClient);
            Object streamingClientInitError = streamingClient.call(new Strand(scheduler, parent, properties), "__init", args);
            if (streamingClientInitError instanceof ErrorValue) {
                throw (ErrorValue) streamingClientInitError;
            }
            return streamingClient;
            case "Caller":
            ObjectValue caller = new Caller((BObjectType) $type$Caller);
            Object callerInitError = caller.call(new Strand(scheduler, parent, properties), "__init", args);
            if (callerInitError instanceof ErrorValue) {
                throw (ErrorValue) callerInitError;
            }
            return caller;
            case "Client":
            ObjectValue client = new Client((BObjectType) $type$Client);
            Object clientInitError = client.call(new Strand(scheduler, parent, properties), "__init", args);
            if (clientInitError instanceof ErrorValue) {
                throw (ErrorValue) clientInitError;
            }
            return client;
        }
        // AbstractClientEndpoint is an object type with no case here; it has no fields and no
        // initializer, so asking for it by name also ends in this exception.
        throw new BLangRuntimeException("No such field or method: " + objectName);
    }

    /**
     * Runs the module's two phases in order, each on its own scheduled consumer. The start phase
     * is only scheduled after the init phase's scheduler run has returned without a panic. Any
     * throwable, checked or not, leaves through rethrow unchanged.
     */
    public static void main(String[] args) {
        try {
            // Listeners are started before anything is scheduled and stopped only after both
            // phases finish. A panic in either phase skips stopListeners, because the throw jumps
            // straight to the catch.
            LaunchUtils.startListeners(false);
            Scheduler scheduler = new Scheduler(4, false);
            // The one-element array is the consumer's parameter array. The lambda reads params[0]
            // as its Strand, so that slot must hold the strand by the time the lambda runs.
            FutureValue initFuture = scheduler.scheduleConsumer(new Object[1],
                    new FPValue<Object[], Object>(___init::$lambda$ballerina_grpc__init_$, null), null);
            // Runs the scheduler that owns the init strand. Only after this call returns is
            // initFuture.panic inspected.
            initFuture.strand.scheduler.start();
            // A panic inside the init phase is recorded on the future rather than thrown from
            // start(). Rethrowing it here stops main before the start phase is scheduled.
            if (initFuture.panic != null) {
                throw initFuture.panic;
            }
            FutureValue startFuture = scheduler.scheduleConsumer(new Object[1],
                    new FPValue<Object[], Object>(___init::$lambda$ballerina_grpc__start_$, null), null);
            // The start strand gets a 100-slot frame array before it runs. ballerina_grpc__start_
            // pushes its frame into strand.frames when it does not finish, so it needs this array.
            startFuture.strand.frames = new Object[100];
            startFuture.strand.scheduler.start();
            if (startFuture.panic != null) {
                throw startFuture.panic;
            }
            LaunchUtils.stopListeners(false);
        } catch (Throwable undeclared) {
            // rethrow declares an unchecked return type, so this throw compiles for checked
            // throwables as well. The original throwable reaches the caller with its own type.
            throw rethrow(undeclared);
        }
    }

    /**
     * Adapter that lets the init function be wrapped in an FPValue. Its single parameter array
     * carries the Strand in slot 0.
     */
    public static void $lambda$ballerina_grpc__init_$(Object[] params) {
        ballerina_grpc__init_((Strand) params[0]);
    }

    /**
     * Same adapter for the start phase; it reads the Strand from slot 0 of the parameter array.
     */
    public static void $lambda$ballerina_grpc__start_$(Object[] params) {
        ballerina_grpc__start_((Strand) params[0]);
    }

    /**
     * First of the two type-building steps. Each type is created with its name and package but no
     * fields or members yet. This lets later populate methods point at any type object regardless
     * of population order. For example, $populate$type$Caller stores $type$Remote in a field
     * before $populate$type$Remote has run.
     */
    public static void $createTypeInstances() {
        $type$GrpcServiceConfig = new BRecordType("GrpcServiceConfig", new BPackage("ballerina", "grpc", ""), (int) 1, true);
        $type$GrpcResourceConfig = new BRecordType("GrpcResourceConfig", new BPackage("ballerina", "grpc", ""), (int) 1, true);
        $type$ServiceDescriptorData = new BRecordType("ServiceDescriptorData", new BPackage("ballerina", "grpc", ""), (int) 1, true);
        // Caller, Client and StreamingClient share one flag value, Headers and Listener share
        // another, and ConnectionManager and AbstractClientEndpoint each have their own. The
        // values are passed to BObjectType as they stand.
        $type$Caller = new BObjectType("Caller", new BPackage("ballerina", "grpc", ""), (int) 131073);
        $type$Remote = new BRecordType("Remote", new BPackage("ballerina", "grpc", ""), (int) 1, true);
        $type$Local = new BRecordType("Local", new BPackage("ballerina", "grpc", ""), (int) 1, true);
        $type$PoolConfiguration = new BRecordType("PoolConfiguration", new BPackage("ballerina", "grpc", ""), (int) 1, true);
        $type$ConnectionManager = new BObjectType("ConnectionManager", new BPackage("ballerina", "grpc", ""), (int) 0);
        $type$Client = new BObjectType("Client", new BPackage("ballerina", "grpc", ""), (int) 131073);
        $type$AbstractClientEndpoint = new BObjectType("AbstractClientEndpoint", new BPackage("ballerina", "grpc", ""), (int) 4097);
        $type$ClientEndpointConfig = new BRecordType("ClientEndpointConfig", new BPackage("ballerina", "grpc", ""), (int) 1, true);
        $type$ProxyConfig = new BRecordType("ProxyConfig", new BPackage("ballerina", "grpc", ""), (int) 1, true);
        $type$SecureSocket = new BRecordType("SecureSocket", new BPackage("ballerina", "grpc", ""), (int) 1, true);
        $type$Protocols = new BRecordType("Protocols", new BPackage("ballerina", "grpc", ""), (int) 1, true);
        $type$ValidateCert = new BRecordType("ValidateCert", new BPackage("ballerina", "grpc", ""), (int) 1, true);
        $type$ServiceOcspStapling = new BRecordType("ServiceOcspStapling", new BPackage("ballerina", "grpc", ""), (int) 1, true);
        $type$Detail = new BRecordType("Detail", new BPackage("ballerina", "grpc", ""), (int) 1, false);
        // Each error type's reason type is a finite type holding one string: the type name
        // prefixed with the module id in braces, for example "{ballerina/grpc}CancelledError". The
        // sixteen error types use anonymous type names $anonType$23 through $anonType$38 in order,
        // and the same names and strings reappear in the reason union built in
        // ballerina_grpc__init_.
        $type$CancelledError = new BErrorType("CancelledError", new BPackage("ballerina", "grpc", ""), new BFiniteType("$anonType$23", new LinkedHashSet<Object>() {{add("{ballerina/grpc}CancelledError");}}));
        $type$UnKnownError = new BErrorType("UnKnownError", new BPackage("ballerina", "grpc", ""), new BFiniteType("$anonType$24", new LinkedHashSet<Object>() {{add("{ballerina/grpc}UnKnownError");}}));
        $type$InvalidArgumentError = new BErrorType("InvalidArgumentError", new BPackage("ballerina", "grpc", ""), new BFiniteType("$anonType$25", new LinkedHashSet<Object>() {{add("{ballerina/grpc}InvalidArgumentError");}}));
        $type$DeadlineExceededError = new BErrorType("DeadlineExceededError", new BPackage("ballerina", "grpc", ""), new BFiniteType("$anonType$26", new LinkedHashSet<Object>() {{add("{ballerina/grpc}DeadlineExceededError");}}));
        $type$NotFoundError = new BErrorType("NotFoundError", new BPackage("ballerina", "grpc", ""), new BFiniteType("$anonType$27", new LinkedHashSet<Object>() {{add("{ballerina/grpc}NotFoundError");}}));
        $type$AleadyExistsError = new BErrorType("AleadyExistsError", new BPackage("ballerina", "grpc", ""), new BFiniteType("$anonType$28", new LinkedHashSet<Object>() {{add("{ballerina/grpc}AleadyExistsError");}}));
        $type$PermissionDeniedError = new BErrorType("PermissionDeniedError", new BPackage("ballerina", "grpc", ""), new BFiniteType("$anonType$29", new LinkedHashSet<Object>() {{add("{ballerina/grpc}PermissionDeniedError");}}));
        $type$UnauthenticatedError = new BErrorType("UnauthenticatedError", new BPackage("ballerina", "grpc", ""), new BFiniteType("$anonType$30", new LinkedHashSet<Object>() {{add("{ballerina/grpc}UnauthenticatedError");}}));
        $type$ResourceExhaustedError = new BErrorType("ResourceExhaustedError", new BPackage("ballerina", "grpc", ""), new BFiniteType("$anonType$31", new LinkedHashSet<Object>() {{add("{ballerina/grpc}ResourceExhaustedError");}}));
        $type$FailedPreconditionError = new BErrorType("FailedPreconditionError", new BPackage("ballerina", "grpc", ""), new BFiniteType("$anonType$32", new LinkedHashSet<Object>() {{add("{ballerina/grpc}FailedPreconditionError");}}));
        $type$AbortedError = new BErrorType("AbortedError", new BPackage("ballerina", "grpc", ""), new BFiniteType("$anonType$33", new LinkedHashSet<Object>() {{add("{ballerina/grpc}AbortedError");}}));
        $type$OutOfRangeError = new BErrorType("OutOfRangeError", new BPackage("ballerina", "grpc", ""), new BFiniteType("$anonType$34", new LinkedHashSet<Object>() {{add("{ballerina/grpc}OutOfRangeError");}}));
        $type$UnimplementedError = new BErrorType("UnimplementedError", new BPackage("ballerina", "grpc", ""), new BFiniteType("$anonType$35", new LinkedHashSet<Object>() {{add("{ballerina/grpc}UnimplementedError");}}));
        $type$InternalError = new BErrorType("InternalError", new BPackage("ballerina", "grpc", ""), new BFiniteType("$anonType$36", new LinkedHashSet<Object>() {{add("{ballerina/grpc}InternalError");}}));
        $type$UnavailableError = new BErrorType("UnavailableError", new BPackage("ballerina", "grpc", ""), new BFiniteType("$anonType$37", new LinkedHashSet<Object>() {{add("{ballerina/grpc}UnavailableError");}}));
        $type$DataLossError = new BErrorType("DataLossError", new BPackage("ballerina", "grpc", ""), new BFiniteType("$anonType$38", new LinkedHashSet<Object>() {{add("{ballerina/grpc}DataLossError");}}));
        $type$Headers = new BObjectType("Headers", new BPackage("ballerina", "grpc", ""), (int) 1);
        $type$Listener = new BObjectType("Listener", new BPackage("ballerina", "grpc", ""), (int) 1);
        $type$ServiceEndpointConfiguration = new BRecordType("ServiceEndpointConfiguration", new BPackage("ballerina", "grpc", ""), (int) 1, true);
        $type$ServiceSecureSocket = new BRecordType("ServiceSecureSocket", new BPackage("ballerina", "grpc", ""), (int) 1, true);
        $type$RequestLimits = new BRecordType("RequestLimits", new BPackage("ballerina", "grpc", ""), (int) 1, true);
        $type$StreamingClient = new BObjectType("StreamingClient", new BPackage("ballerina", "grpc", ""), (int) 131073);
    }

    /**
     * Each record populate method fills an insertion-ordered LinkedHashMap. Fields therefore keep
     * the order in which they are put, here name, requestType, responseType, clientStreaming,
     * serverStreaming. The map is then handed to setFields on the shell made in
     * $createTypeInstances.
     */
    public static void $populate$type$GrpcServiceConfig() {
        BRecordType type = (BRecordType) $type$GrpcServiceConfig;
        LinkedHashMap<String, BField> grpcServiceConfigTypeFields = new LinkedHashMap<String, BField>();
        grpcServiceConfigTypeFields.put("name", new BField(BTypes.typeString, "name", (int) 1));
        // requestType and responseType are typedesc-of-anydata fields and carry a different flag
        // value from the plain fields around them.
        grpcServiceConfigTypeFields.put("requestType", new BField(new BTypedescType(BTypes.typeAnydata), "requestType", (int) 8193));
        grpcServiceConfigTypeFields.put("responseType", new BField(new BTypedescType(BTypes.typeAnydata), "responseType", (int) 8193));
        grpcServiceConfigTypeFields.put("clientStreaming", new BField(BTypes.typeBoolean, "clientStreaming", (int) 1));
        grpcServiceConfigTypeFields.put("serverStreaming", new BField(BTypes.typeBoolean, "serverStreaming", (int) 1));
        type.setFields(grpcServiceConfigTypeFields);
        // No rest field type is set, unlike Detail, which is the only record here that sets one.
        type.restFieldType = null;
    }

    public static void $populate$type$GrpcResourceConfig() {
        BRecordType type = (BRecordType) $type$GrpcResourceConfig;
        LinkedHashMap<String, BField> grpcResourceConfigTypeFields = new LinkedHashMap<String, BField>();
        grpcResourceConfigTypeFields.put("streaming", new BField(BTypes.typeBoolean, "streaming", (int) 1));
        grpcResourceConfigTypeFields.put("requestType", new BField(new BTypedescType(BTypes.typeAnydata), "requestType", (int) 8193));
        grpcResourceConfigTypeFields.put("responseType", new BField(new BTypedescType(BTypes.typeAnydata), "responseType", (int) 8193));
        type.setFields(grpcResourceConfigTypeFields);
        type.restFieldType = null;
    }

    public static void $populate$type$ServiceDescriptorData() {
        BRecordType type = (BRecordType) $type$ServiceDescriptorData;
        LinkedHashMap<String, BField> serviceDescriptorDataTypeFields = new LinkedHashMap<String, BField>();
        serviceDescriptorDataTypeFields.put("descriptor", new BField(BTypes.typeString, "descriptor", (int) 1));
        serviceDescriptorDataTypeFields.put("descMap", new BField(new BMapType(BTypes.typeAny), "descMap", (int) 1));
        type.setFields(serviceDescriptorDataTypeFields);
        type.restFieldType = null;
    }

    /**
     * Caller's fields point at the Remote and Local shells, which are populated after this method
     * runs. This works only because $createTypeInstances already assigned those fields. Calling
     * this method before $createTypeInstances would store null field types.
     */
    public static void $populate$type$Caller() {
        BObjectType type = (BObjectType) $type$Caller;
        LinkedHashMap<String, BField> callerTypeFields = new LinkedHashMap<String, BField>();
        callerTypeFields.put("remoteDetails", new BField($type$Remote, "remoteDetails", (int) 1));
        callerTypeFields.put("local", new BField($type$Local, "local", (int) 1));
        callerTypeFields.put("instanceId", new BField(BTypes.typeInt, "instanceId", (int) 1024));
        type.setFields(callerTypeFields);
        // The initializer is registered separately from the other attached functions. It takes no
        // arguments and returns nil, so createObjectValue passes whatever args it receives
        // straight to a no-argument __init.
        type.setInitializer(new AttachedFunction(
        "__init", 
        type,
        new BFunctionType(new BType[] {}, BTypes.typeNull), (int) 9));
        // send, complete and sendError each return a union of all sixteen grpc error types plus
        // nil. A caller must therefore treat nil as success and any error member as failure. send
        // takes a value of type any and optional Headers. sendError takes an int, a string and
        // optional Headers.
        type.setAttachedFunctions(new AttachedFunction[] {new AttachedFunction(
        "getId", 
        type,
        new BFunctionType(new BType[] {}, BTypes.typeInt), (int) 9), new AttachedFunction(
        "send", 
        type,
        new BFunctionType(new BType[] {BTypes.typeAny, new BUnionType(new BType[] {$type$Headers, BTypes.typeNull})}, new BUnionType(new BType[] {$type$CancelledError, $type$UnKnownError, $type$InvalidArgumentError, $type$DeadlineExceededError, $type$NotFoundError, $type$AleadyExistsError, $type$PermissionDeniedError, $type$UnauthenticatedError, $type$ResourceExhaustedError, $type$FailedPreconditionError, $type$AbortedError, $type$OutOfRangeError, $type$UnimplementedError, $type$InternalError, $type$UnavailableError, $type$DataLossError, BTypes.typeNull})), (int) 65547), new AttachedFunction(
        "complete", 
        type,
        new BFunctionType(new BType[] {}, new BUnionType(new BType[] {$type$CancelledError, $type$UnKnownError, $type$InvalidArgumentError, $type$DeadlineExceededError, $type$NotFoundError, $type$AleadyExistsError, $type$PermissionDeniedError, $type$UnauthenticatedError, $type$ResourceExhaustedError, $type$FailedPreconditionError, $type$AbortedError, $type$OutOfRangeError, $type$UnimplementedError, $type$InternalError, $type$UnavailableError, $type$DataLossError, BTypes.typeNull})), (int) 65547), new AttachedFunction(
        "isCancelled", 
        type,
        new BFunctionType(new BType[] {}, BTypes.typeBoolean), (int) 65547), new AttachedFunction(
        "sendError", 
        type,
        new BFunctionType(new BType[] {BTypes.typeInt, BTypes.typeString, new BUnionType(new BType[] {$type$Headers, BTypes.typeNull})}, new BUnionType(new BType[] {$type$CancelledError, $type$UnKnownError, $type$InvalidArgumentError, $type$DeadlineExceededError, $type$NotFoundError, $type$AleadyExistsError, $type$PermissionDeniedError, $type$UnauthenticatedError, $type$ResourceExhaustedError, $type$FailedPreconditionError, $type$AbortedError, $type$OutOfRangeError, $type$UnimplementedError, $type$InternalError, $type$UnavailableError, $type$DataLossError, BTypes.typeNull})), (int) 65547)});
    }

    public static void $populate$type$Remote() {
        BRecordType type = (BRecordType) $type$Remote;
        LinkedHashMap<String, BField> remoteTypeFields = new LinkedHashMap<String, BField>();
        remoteTypeFields.put("host", new BField(BTypes.typeString, "host", (int) 1));
        remoteTypeFields.put("port", new BField(BTypes.typeInt, "port", (int) 1));
        type.setFields(remoteTypeFields);
        type.restFieldType = null;
    }

    public static void $populate$type$Local() {
        BRecordType type = (BRecordType) $type$Local;
        LinkedHashMap<String, BField> localTypeFields = new LinkedHashMap<String, BField>();
        localTypeFields.put("host", new BField(BTypes.typeString, "host", (int) 1));
        localTypeFields.put("port", new BField(BTypes.typeInt, "port", (int) 1));
        type.setFields(localTypeFields);
        type.restFieldType = null;
    }

    public static void $populate$type$PoolConfiguration() {
        BRecordType type = (BRecordType) $type$PoolConfiguration;
        LinkedHashMap<String, BField> poolConfigurationTypeFields = new LinkedHashMap<String, BField>();
        poolConfigurationTypeFields.put("maxActiveConnections", new BField(BTypes.typeInt, "maxActiveConnections", (int) 1));
        poolConfigurationTypeFields.put("maxIdleConnections", new BField(BTypes.typeInt, "maxIdleConnections", (int) 1));
        poolConfigurationTypeFields.put("waitTimeInMillis", new BField(BTypes.typeInt, "waitTimeInMillis", (int) 1));
        poolConfigurationTypeFields.put("maxActiveStreamsPerConnection", new BField(BTypes.typeInt, "maxActiveStreamsPerConnection", (int) 1));
        type.setFields(poolConfigurationTypeFields);
        type.restFieldType = null;
    }

    /**
     * poolConfig is typed PoolConfiguration. getPoolConfiguration returns that record, which
     * ballerina_grpc__init_ casts to MapValue and stores in _1_2. initGlobalPool takes a
     * PoolConfiguration and returns nil.
     */
    public static void $populate$type$ConnectionManager() {
        BObjectType type = (BObjectType) $type$ConnectionManager;
        LinkedHashMap<String, BField> connectionManagerTypeFields = new LinkedHashMap<String, BField>();
        connectionManagerTypeFields.put("poolConfig", new BField($type$PoolConfiguration, "poolConfig", (int) 1024));
        type.setFields(connectionManagerTypeFields);
        type.setInitializer(new AttachedFunction(
        "__init", 
        type,
        new BFunctionType(new BType[] {}, BTypes.typeNull), (int) 9));
        type.setAttachedFunctions(new AttachedFunction[] {new AttachedFunction(
        "initGlobalPool", 
        type,
        new BFunctionType(new BType[] {$type$PoolConfiguration}, BTypes.typeNull), (int) 10), new AttachedFunction(
        "getPoolConfiguration", 
        type,
        new BFunctionType(new BType[] {}, $type$PoolConfiguration), (int) 9)});
    }

    /**
     * Client keeps config and url as fields. Its __init takes a URL string and an optional
     * ClientEndpointConfig, with nil allowed in the second position.
     */
    public static void $populate$type$Client() {
        BObjectType type = (BObjectType) $type$Client;
        LinkedHashMap<String, BField> clientTypeFields = new LinkedHashMap<String, BField>();
        clientTypeFields.put("config", new BField($type$ClientEndpointConfig, "config", (int) 1024));
        clientTypeFields.put("url", new BField(BTypes.typeString, "url", (int) 1024));
        type.setFields(clientTypeFields);
        type.setInitializer(new AttachedFunction(
        "__init", 
        type,
        new BFunctionType(new BType[] {BTypes.typeString, new BUnionType(new BType[] {$type$ClientEndpointConfig, BTypes.typeNull})}, BTypes.typeNull), (int) 9));
        // blockingExecute returns either a tuple of an anydata result and Headers, or one of the
        // sixteen errors; nil is not in its union. streamingExecute returns a StreamingClient or
        // an error. nonBlockingExecute returns nil or an error, taking a service value as an extra
        // argument.
        type.setAttachedFunctions(new AttachedFunction[] {new AttachedFunction(
        "init", 
        type,
        new BFunctionType(new BType[] {BTypes.typeString, $type$ClientEndpointConfig, $type$PoolConfiguration}, new BUnionType(new BType[] {BTypes.typeError, BTypes.typeNull})), (int) 10), new AttachedFunction(
        "initStub", 
        type,
        new BFunctionType(new BType[] {$type$AbstractClientEndpoint, BTypes.typeString, BTypes.typeString, new BMapType(BTypes.typeAny)}, new BUnionType(new BType[] {$type$CancelledError, $type$UnKnownError, $type$InvalidArgumentError, $type$DeadlineExceededError, $type$NotFoundError, $type$AleadyExistsError, $type$PermissionDeniedError, $type$UnauthenticatedError, $type$ResourceExhaustedError, $type$FailedPreconditionError, $type$AbortedError, $type$OutOfRangeError, $type$UnimplementedError, $type$InternalError, $type$UnavailableError, $type$DataLossError, BTypes.typeNull})), (int) 11), new AttachedFunction(
        "blockingExecute", 
        type,
        new BFunctionType(new BType[] {BTypes.typeString, BTypes.typeAnydata, new BUnionType(new BType[] {$type$Headers, BTypes.typeNull})}, new BUnionType(new BType[] {new BTupleType(new ArrayList<BType>() {{add(BTypes.typeAnydata);add($type$Headers);}}, null), $type$CancelledError, $type$UnKnownError, $type$InvalidArgumentError, $type$DeadlineExceededError, $type$NotFoundError, $type$AleadyExistsError, $type$PermissionDeniedError, $type$UnauthenticatedError, $type$ResourceExhaustedError, $type$FailedPreconditionError, $type$AbortedError, $type$OutOfRangeError, $type$UnimplementedError, $type$InternalError, $type$UnavailableError, $type$DataLossError})), (int) 65547), new AttachedFunction(
        "nonBlockingExecute", 
        type,
        new BFunctionType(new BType[] {BTypes.typeString, BTypes.typeAnydata, BTypes.typeAnyService, new BUnionType(new BType[] {$type$Headers, BTypes.typeNull})}, new BUnionType(new BType[] {$type$CancelledError, $type$UnKnownError, $type$InvalidArgumentError, $type$DeadlineExceededError, $type$NotFoundError, $type$AleadyExistsError, $type$PermissionDeniedError, $type$UnauthenticatedError, $type$ResourceExhaustedError, $type$FailedPreconditionError, $type$AbortedError, $type$OutOfRangeError, $type$UnimplementedError, $type$InternalError, $type$UnavailableError, $type$DataLossError, BTypes.typeNull})), (int) 65547), new AttachedFunction(
        "streamingExecute", 
        type,
        new BFunctionType(new BType[] {BTypes.typeString, BTypes.typeAnyService, new BUnionType(new BType[] {$type$Headers, BTypes.typeNull})}, new BUnionType(new BType[] {$type$StreamingClient, $type$CancelledError, $type$UnKnownError, $type$InvalidArgumentError, $type$DeadlineExceededError, $type$NotFoundError, $type$AleadyExistsError, $type$PermissionDeniedError, $type$UnauthenticatedError, $type$ResourceExhaustedError, $type$FailedPreconditionError, $type$AbortedError, $type$OutOfRangeError, $type$UnimplementedError, $type$InternalError, $type$UnavailableError, $type$DataLossError})), (int) 65547)});
    }

    /**
     * Has an empty field map and an empty attached-function array, and no initializer is set. It
     * serves only as a type for initStub's first parameter.
     */
    public static void $populate$type$AbstractClientEndpoint() {
        BObjectType type = (BObjectType) $type$AbstractClientEndpoint;
        LinkedHashMap<String, BField> abstractClientEndpointTypeFields = new LinkedHashMap<String, BField>();
        type.setFields(abstractClientEndpointTypeFields);
        type.setAttachedFunctions(new AttachedFunction[] {});
    }

    /**
     * proxy, poolConfig and secureSocket are each a union with nil, so a config record may leave
     * them unset. A nil poolConfig is allowed by the type.
     */
    public static void $populate$type$ClientEndpointConfig() {
        BRecordType type = (BRecordType) $type$ClientEndpointConfig;
        LinkedHashMap<String, BField> clientEndpointConfigTypeFields = new LinkedHashMap<String, BField>();
        clientEndpointConfigTypeFields.put("timeoutInMillis", new BField(BTypes.typeInt, "timeoutInMillis", (int) 1));
        clientEndpointConfigTypeFields.put("httpVersion", new BField(BTypes.typeString, "httpVersion", (int) 1));
        clientEndpointConfigTypeFields.put("forwarded", new BField(BTypes.typeString, "forwarded", (int) 1));
        clientEndpointConfigTypeFields.put("proxy", new BField(new BUnionType(new BType[] {$type$ProxyConfig, BTypes.typeNull}), "proxy", (int) 1));
        clientEndpointConfigTypeFields.put("poolConfig", new BField(new BUnionType(new BType[] {$type$PoolConfiguration, BTypes.typeNull}), "poolConfig", (int) 1));
        clientEndpointConfigTypeFields.put("secureSocket", new BField(new BUnionType(new BType[] {$type$SecureSocket, BTypes.typeNull}), "secureSocket", (int) 1));
        // compression accepts only the strings "AUTO", "ALWAYS" or "NEVER", each as its own
        // one-value finite type, joined in a union. A value such as "auto" in lower case matches
        // none of the three.
        clientEndpointConfigTypeFields.put("compression", new BField(new BUnionType(new BType[] {new BFiniteType("$anonType$20", new LinkedHashSet<Object>() {{add("AUTO");}}), new BFiniteType("$anonType$21", new LinkedHashSet<Object>() {{add("ALWAYS");}}), new BFiniteType("$anonType$22", new LinkedHashSet<Object>() {{add("NEVER");}})}), "compression", (int) 1));
        type.setFields(clientEndpointConfigTypeFields);
        type.restFieldType = null;
    }

    public static void $populate$type$ProxyConfig() {
        BRecordType type = (BRecordType) $type$ProxyConfig;
        LinkedHashMap<String, BField> proxyConfigTypeFields = new LinkedHashMap<String, BField>();
        proxyConfigTypeFields.put("host", new BField(BTypes.typeString, "host", (int) 1));
        proxyConfigTypeFields.put("port", new BField(BTypes.typeInt, "port", (int) 1));
        proxyConfigTypeFields.put("userName", new BField(BTypes.typeString, "userName", (int) 1));
        proxyConfigTypeFields.put("password", new BField(BTypes.typeString, "password", (int) 1));
        type.setFields(proxyConfigTypeFields);
        type.restFieldType = null;
    }

    /**
     * The client-side socket settings. trustStore and keyStore use type objects from the crypto
     * module, so those must already exist when this runs. protocol and certValidation are optional
     * records. ocspStapling is a plain boolean here, while ServiceSecureSocket types it as a
     * record.
     */
    public static void $populate$type$SecureSocket() {
        BRecordType type = (BRecordType) $type$SecureSocket;
        LinkedHashMap<String, BField> secureSocketTypeFields = new LinkedHashMap<String, BField>();
        secureSocketTypeFields.put("disable", new BField(BTypes.typeBoolean, "disable", (int) 1));
        secureSocketTypeFields.put("trustStore", new BField(new BUnionType(new BType[] {ballerina.crypto.___init.$type$TrustStore, BTypes.typeNull}), "trustStore", (int) 1));
        secureSocketTypeFields.put("keyStore", new BField(new BUnionType(new BType[] {ballerina.crypto.___init.$type$KeyStore, BTypes.typeNull}), "keyStore", (int) 1));
        secureSocketTypeFields.put("certFile", new BField(BTypes.typeString, "certFile", (int) 1));
        secureSocketTypeFields.put("keyFile", new BField(BTypes.typeString, "keyFile", (int) 1));
        secureSocketTypeFields.put("keyPassword", new BField(BTypes.typeString, "keyPassword", (int) 1));
        secureSocketTypeFields.put("trustedCertFile", new BField(BTypes.typeString, "trustedCertFile", (int) 1));
        secureSocketTypeFields.put("protocol", new BField(new BUnionType(new BType[] {$type$Protocols, BTypes.typeNull}), "protocol", (int) 1));
        secureSocketTypeFields.put("certValidation", new BField(new BUnionType(new BType[] {$type$ValidateCert, BTypes.typeNull}), "certValidation", (int) 1));
        secureSocketTypeFields.put("ciphers", new BField(new BArrayType(BTypes.typeString, (int) -1), "ciphers", (int) 1));
        secureSocketTypeFields.put("verifyHostname", new BField(BTypes.typeBoolean, "verifyHostname", (int) 1));
        secureSocketTypeFields.put("shareSession", new BField(BTypes.typeBoolean, "shareSession", (int) 1));
        secureSocketTypeFields.put("ocspStapling", new BField(BTypes.typeBoolean, "ocspStapling", (int) 1));
        secureSocketTypeFields.put("handshakeTimeoutInSeconds", new BField(BTypes.typeInt, "handshakeTimeoutInSeconds", (int) 8193));
        secureSocketTypeFields.put("sessionTimeoutInSeconds", new BField(BTypes.typeInt, "sessionTimeoutInSeconds", (int) 8193));
        type.setFields(secureSocketTypeFields);
        type.restFieldType = null;
    }

    public static void $populate$type$Protocols() {
        BRecordType type = (BRecordType) $type$Protocols;
        LinkedHashMap<String, BField> protocolsTypeFields = new LinkedHashMap<String, BField>();
        protocolsTypeFields.put("name", new BField(BTypes.typeString, "name", (int) 1));
        protocolsTypeFields.put("versions", new BField(new BArrayType(BTypes.typeString, (int) -1), "versions", (int) 1));
        type.setFields(protocolsTypeFields);
        type.restFieldType = null;
    }

    public static void $populate$type$ValidateCert() {
        BRecordType type = (BRecordType) $type$ValidateCert;
        LinkedHashMap<String, BField> validateCertTypeFields = new LinkedHashMap<String, BField>();
        validateCertTypeFields.put("enable", new BField(BTypes.typeBoolean, "enable", (int) 1));
        validateCertTypeFields.put("cacheSize", new BField(BTypes.typeInt, "cacheSize", (int) 1));
        validateCertTypeFields.put("cacheValidityPeriod", new BField(BTypes.typeInt, "cacheValidityPeriod", (int) 1));
        type.setFields(validateCertTypeFields);
        type.restFieldType = null;
    }

    public static void $populate$type$ServiceOcspStapling() {
        BRecordType type = (BRecordType) $type$ServiceOcspStapling;
        LinkedHashMap<String, BField> serviceOcspStaplingTypeFields = new LinkedHashMap<String, BField>();
        serviceOcspStaplingTypeFields.put("enable", new BField(BTypes.typeBoolean, "enable", (int) 1));
        serviceOcspStaplingTypeFields.put("cacheSize", new BField(BTypes.typeInt, "cacheSize", (int) 1));
        serviceOcspStaplingTypeFields.put("cacheValidityPeriod", new BField(BTypes.typeInt, "cacheValidityPeriod", (int) 1));
        type.setFields(serviceOcspStaplingTypeFields);
        type.restFieldType = null;
    }

    /**
     * Detail is the detail type for every grpc error. It is the only record built with false as
     * the last BRecordType argument, and its message and cause fields carry flag values distinct
     * from those of the other records.
     */
    public static void $populate$type$Detail() {
        BRecordType type = (BRecordType) $type$Detail;
        LinkedHashMap<String, BField> detailTypeFields = new LinkedHashMap<String, BField>();
        detailTypeFields.put("message", new BField(BTypes.typeString, "message", (int) 257));
        detailTypeFields.put("cause", new BField(BTypes.typeError, "cause", (int) 8193));
        type.setFields(detailTypeFields);
        // Setting anydata as the rest field type lets a detail value carry extra anydata fields
        // beyond message and cause.
        type.restFieldType = BTypes.typeAnydata;
    }

    /**
     * Each error populate method only attaches the shared Detail record as that error's detail
     * type. All sixteen errors therefore share one detail shape, and a change to Detail affects
     * every one of them.
     */
    public static void $populate$type$CancelledError() {
        ((BErrorType) $type$CancelledError).setDetailType($type$Detail);
    }

    public static void $populate$type$UnKnownError() {
        ((BErrorType) $type$UnKnownError).setDetailType($type$Detail);
    }

    public static void $populate$type$InvalidArgumentError() {
        ((BErrorType) $type$InvalidArgumentError).setDetailType($type$Detail);
    }

    public static void $populate$type$DeadlineExceededError() {
        ((BErrorType) $type$DeadlineExceededError).setDetailType($type$Detail);
    }

    public static void $populate$type$NotFoundError() {
        ((BErrorType) $type$NotFoundError).setDetailType($type$Detail);
    }

    public static void $populate$type$AleadyExistsError() {
        ((BErrorType) $type$AleadyExistsError).setDetailType($type$Detail);
    }

    public static void $populate$type$PermissionDeniedError() {
        ((BErrorType) $type$PermissionDeniedError).setDetailType($type$Detail);
    }

    public static void $populate$type$UnauthenticatedError() {
        ((BErrorType) $type$UnauthenticatedError).setDetailType($type$Detail);
    }

    public static void $populate$type$ResourceExhaustedError() {
        ((BErrorType) $type$ResourceExhaustedError).setDetailType($type$Detail);
    }

    public static void $populate$type$FailedPreconditionError() {
        ((BErrorType) $type$FailedPreconditionError).setDetailType($type$Detail);
    }

    public static void $populate$type$AbortedError() {
        ((BErrorType) $type$AbortedError).setDetailType($type$Detail);
    }

    public static void $populate$type$OutOfRangeError() {
        ((BErrorType) $type$OutOfRangeError).setDetailType($type$Detail);
    }

    public static void $populate$type$UnimplementedError() {
        ((BErrorType) $type$UnimplementedError).setDetailType($type$Detail);
    }

    public static void $populate$type$InternalError() {
        ((BErrorType) $type$InternalError).setDetailType($type$Detail);
    }

    public static void $populate$type$UnavailableError() {
        ((BErrorType) $type$UnavailableError).setDetailType($type$Detail);
    }

    public static void $populate$type$DataLossError() {
        ((BErrorType) $type$DataLossError).setDetailType($type$Detail);
    }

    /**
     * Headers has no fields and a no-argument __init. Its seven methods all take string names or
     * values: get returns a string or nil, getAll returns a string array, and removeAll takes
     * nothing.
     */
    public static void $populate$type$Headers() {
        BObjectType type = (BObjectType) $type$Headers;
        LinkedHashMap<String, BField> headersTypeFields = new LinkedHashMap<String, BField>();
        type.setFields(headersTypeFields);
        type.setInitializer(new AttachedFunction(
        "__init", 
        type,
        new BFunctionType(new BType[] {}, BTypes.typeNull), (int) 9));
        type.setAttachedFunctions(new AttachedFunction[] {new AttachedFunction(
        "exists", 
        type,
        new BFunctionType(new BType[] {BTypes.typeString}, BTypes.typeBoolean), (int) 11), new AttachedFunction(
        "get", 
        type,
        new BFunctionType(new BType[] {BTypes.typeString}, new BUnionType(new BType[] {BTypes.typeString, BTypes.typeNull})), (int) 11), new AttachedFunction(
        "getAll", 
        type,
        new BFunctionType(new BType[] {BTypes.typeString}, new BArrayType(BTypes.typeString, (int) -1)), (int) 11), new AttachedFunction(
        "setEntry", 
        type,
        new BFunctionType(new BType[] {BTypes.typeString, BTypes.typeString}, BTypes.typeNull), (int) 11), new AttachedFunction(
        "addEntry", 
        type,
        new BFunctionType(new BType[] {BTypes.typeString, BTypes.typeString}, BTypes.typeNull), (int) 11), new AttachedFunction(
        "remove", 
        type,
        new BFunctionType(new BType[] {BTypes.typeString}, BTypes.typeNull), (int) 11), new AttachedFunction(
        "removeAll", 
        type,
        new BFunctionType(new BType[] {}, BTypes.typeNull), (int) 11)});
    }

    /**
     * Listener stores its port and config. Its __init takes an int port and an optional
     * ServiceEndpointConfiguration. __start, __stop and __attach share one flag value, while
     * initEndpoint, register, start and stop share another. Every method returns error or nil.
     */
    public static void $populate$type$Listener() {
        BObjectType type = (BObjectType) $type$Listener;
        LinkedHashMap<String, BField> listenerTypeFields = new LinkedHashMap<String, BField>();
        listenerTypeFields.put("port", new BField(BTypes.typeInt, "port", (int) 1024));
        listenerTypeFields.put("config", new BField($type$ServiceEndpointConfiguration, "config", (int) 1024));
        type.setFields(listenerTypeFields);
        type.setInitializer(new AttachedFunction(
        "__init", 
        type,
        new BFunctionType(new BType[] {BTypes.typeInt, new BUnionType(new BType[] {$type$ServiceEndpointConfiguration, BTypes.typeNull})}, BTypes.typeNull), (int) 9));
        type.setAttachedFunctions(new AttachedFunction[] {new AttachedFunction(
        "__start", 
        type,
        new BFunctionType(new BType[] {}, new BUnionType(new BType[] {BTypes.typeError, BTypes.typeNull})), (int) 9), new AttachedFunction(
        "__stop", 
        type,
        new BFunctionType(new BType[] {}, new BUnionType(new BType[] {BTypes.typeError, BTypes.typeNull})), (int) 9), new AttachedFunction(
        "__attach", 
        type,
        new BFunctionType(new BType[] {BTypes.typeAnyService, new BUnionType(new BType[] {BTypes.typeString, BTypes.typeNull})}, new BUnionType(new BType[] {BTypes.typeError, BTypes.typeNull})), (int) 9), new AttachedFunction(
        "initEndpoint", 
        type,
        new BFunctionType(new BType[] {}, new BUnionType(new BType[] {BTypes.typeError, BTypes.typeNull})), (int) 10), new AttachedFunction(
        "register", 
        type,
        new BFunctionType(new BType[] {BTypes.typeAnyService, new BUnionType(new BType[] {BTypes.typeString, BTypes.typeNull})}, new BUnionType(new BType[] {BTypes.typeError, BTypes.typeNull})), (int) 10), new AttachedFunction(
        "start", 
        type,
        new BFunctionType(new BType[] {}, new BUnionType(new BType[] {BTypes.typeError, BTypes.typeNull})), (int) 10), new AttachedFunction(
        "stop", 
        type,
        new BFunctionType(new BType[] {}, new BUnionType(new BType[] {BTypes.typeError, BTypes.typeNull})), (int) 10)});
    }

    /**
     * secureSocket and requestLimits are optional record fields, so a listener config can omit
     * both. host, httpVersion and timeoutInMillis are plain string and int fields.
     */
    public static void $populate$type$ServiceEndpointConfiguration() {
        BRecordType type = (BRecordType) $type$ServiceEndpointConfiguration;
        LinkedHashMap<String, BField> serviceEndpointConfigurationTypeFields = new LinkedHashMap<String, BField>();
        serviceEndpointConfigurationTypeFields.put("host", new BField(BTypes.typeString, "host", (int) 1));
        serviceEndpointConfigurationTypeFields.put("secureSocket", new BField(new BUnionType(new BType[] {$type$ServiceSecureSocket, BTypes.typeNull}), "secureSocket", (int) 1));
        serviceEndpointConfigurationTypeFields.put("httpVersion", new BField(BTypes.typeString, "httpVersion", (int) 1));
        serviceEndpointConfigurationTypeFields.put("requestLimits", new BField(new BUnionType(new BType[] {$type$RequestLimits, BTypes.typeNull}), "requestLimits", (int) 1));
        serviceEndpointConfigurationTypeFields.put("timeoutInMillis", new BField(BTypes.typeInt, "timeoutInMillis", (int) 1));
        type.setFields(serviceEndpointConfigurationTypeFields);
        type.restFieldType = null;
    }

    /**
     * Mirrors SecureSocket with the server-side differences. sslVerifyClient is a string and there
     * is no verifyHostname or disable field. The crypto-typed trustStore and keyStore fields
     * depend on the crypto module having built its types first.
     */
    public static void $populate$type$ServiceSecureSocket() {
        BRecordType type = (BRecordType) $type$ServiceSecureSocket;
        LinkedHashMap<String, BField> serviceSecureSocketTypeFields = new LinkedHashMap<String, BField>();
        serviceSecureSocketTypeFields.put("trustStore", new BField(new BUnionType(new BType[] {ballerina.crypto.___init.$type$TrustStore, BTypes.typeNull}), "trustStore", (int) 1));
        serviceSecureSocketTypeFields.put("keyStore", new BField(new BUnionType(new BType[] {ballerina.crypto.___init.$type$KeyStore, BTypes.typeNull}), "keyStore", (int) 1));
        serviceSecureSocketTypeFields.put("certFile", new BField(BTypes.typeString, "certFile", (int) 1));
        serviceSecureSocketTypeFields.put("keyFile", new BField(BTypes.typeString, "keyFile", (int) 1));
        serviceSecureSocketTypeFields.put("keyPassword", new BField(BTypes.typeString, "keyPassword", (int) 1));
        serviceSecureSocketTypeFields.put("trustedCertFile", new BField(BTypes.typeString, "trustedCertFile", (int) 1));
        serviceSecureSocketTypeFields.put("protocol", new BField(new BUnionType(new BType[] {$type$Protocols, BTypes.typeNull}), "protocol", (int) 1));
        serviceSecureSocketTypeFields.put("certValidation", new BField(new BUnionType(new BType[] {$type$ValidateCert, BTypes.typeNull}), "certValidation", (int) 1));
        serviceSecureSocketTypeFields.put("ciphers", new BField(new BArrayType(BTypes.typeString, (int) -1), "ciphers", (int) 1));
        serviceSecureSocketTypeFields.put("sslVerifyClient", new BField(BTypes.typeString, "sslVerifyClient", (int) 1));
        serviceSecureSocketTypeFields.put("shareSession", new BField(BTypes.typeBoolean, "shareSession", (int) 1));
        // Unlike the client record, OCSP stapling here is an optional ServiceOcspStapling record
        // with enable, cacheSize and cacheValidityPeriod, not a boolean.
        serviceSecureSocketTypeFields.put("ocspStapling", new BField(new BUnionType(new BType[] {$type$ServiceOcspStapling, BTypes.typeNull}), "ocspStapling", (int) 1));
        serviceSecureSocketTypeFields.put("handshakeTimeoutInSeconds", new BField(BTypes.typeInt, "handshakeTimeoutInSeconds", (int) 8193));
        serviceSecureSocketTypeFields.put("sessionTimeoutInSeconds", new BField(BTypes.typeInt, "sessionTimeoutInSeconds", (int) 8193));
        type.setFields(serviceSecureSocketTypeFields);
        type.restFieldType = null;
    }

    public static void $populate$type$RequestLimits() {
        BRecordType type = (BRecordType) $type$RequestLimits;
        LinkedHashMap<String, BField> requestLimitsTypeFields = new LinkedHashMap<String, BField>();
        requestLimitsTypeFields.put("maxUriLength", new BField(BTypes.typeInt, "maxUriLength", (int) 1));
        requestLimitsTypeFields.put("maxHeaderSize", new BField(BTypes.typeInt, "maxHeaderSize", (int) 1));
        requestLimitsTypeFields.put("maxEntityBodySize", new BField(BTypes.typeInt, "maxEntityBodySize", (int) 1));
        type.setFields(requestLimitsTypeFields);
        type.restFieldType = null;
    }

    /**
     * StreamingClient has no fields and a no-argument __init. Its send takes one value typed any
     * and no Headers, and its sendError takes only an int and a string. All three methods return
     * nil or one of the sixteen errors.
     */
    public static void $populate$type$StreamingClient() {
        BObjectType type = (BObjectType) $type$StreamingClient;
        LinkedHashMap<String, BField> streamingClientTypeFields = new LinkedHashMap<String, BField>();
        type.setFields(streamingClientTypeFields);
        type.setInitializer(new AttachedFunction(
        "__init", 
        type,
        new BFunctionType(new BType[] {}, BTypes.typeNull), (int) 9));
        type.setAttachedFunctions(new AttachedFunction[] {new AttachedFunction(
        "send", 
        type,
        new BFunctionType(new BType[] {BTypes.typeAny}, new BUnionType(new BType[] {$type$CancelledError, $type$UnKnownError, $type$InvalidArgumentError, $type$DeadlineExceededError, $type$NotFoundError, $type$AleadyExistsError, $type$PermissionDeniedError, $type$UnauthenticatedError, $type$ResourceExhaustedError, $type$FailedPreconditionError, $type$AbortedError, $type$OutOfRangeError, $type$UnimplementedError, $type$InternalError, $type$UnavailableError, $type$DataLossError, BTypes.typeNull})), (int) 65547), new AttachedFunction(
        "complete", 
        type,
        new BFunctionType(new BType[] {}, new BUnionType(new BType[] {$type$CancelledError, $type$UnKnownError, $type$InvalidArgumentError, $type$DeadlineExceededError, $type$NotFoundError, $type$AleadyExistsError, $type$PermissionDeniedError, $type$UnauthenticatedError, $type$ResourceExhaustedError, $type$FailedPreconditionError, $type$AbortedError, $type$OutOfRangeError, $type$UnimplementedError, $type$InternalError, $type$UnavailableError, $type$DataLossError, BTypes.typeNull})), (int) 65547), new AttachedFunction(
        "sendError", 
        type,
        new BFunctionType(new BType[] {BTypes.typeInt, BTypes.typeString}, new BUnionType(new BType[] {$type$CancelledError, $type$UnKnownError, $type$InvalidArgumentError, $type$DeadlineExceededError, $type$NotFoundError, $type$AleadyExistsError, $type$PermissionDeniedError, $type$UnauthenticatedError, $type$ResourceExhaustedError, $type$FailedPreconditionError, $type$AbortedError, $type$OutOfRangeError, $type$UnimplementedError, $type$InternalError, $type$UnavailableError, $type$DataLossError, BTypes.typeNull})), (int) 65547)});
    }

    /**
     * Runs the two type-building steps once, from the first pass of ballerina_grpc__init_. Every
     * shell must exist before any populate method runs, because populate methods store references
     * to other shells.
     */
    public static void $createTypes() {
        $createTypeInstances();

        // Detail is populated before the sixteen error types. Each setDetailType call passes the
        // Detail type object itself, the same one created in $createTypeInstances.
        $populate$type$GrpcServiceConfig();
        $populate$type$GrpcResourceConfig();
        $populate$type$ServiceDescriptorData();
        $populate$type$Caller();
        $populate$type$Remote();
        $populate$type$Local();
        $populate$type$PoolConfiguration();
        $populate$type$ConnectionManager();
        $populate$type$Client();
        $populate$type$AbstractClientEndpoint();
        $populate$type$ClientEndpointConfig();
        $populate$type$ProxyConfig();
        $populate$type$SecureSocket();
        $populate$type$Protocols();
        $populate$type$ValidateCert();
        $populate$type$ServiceOcspStapling();
        $populate$type$Detail();
        $populate$type$CancelledError();
        $populate$type$UnKnownError();
        $populate$type$InvalidArgumentError();
        $populate$type$DeadlineExceededError();
        $populate$type$NotFoundError();
        $populate$type$AleadyExistsError();
        $populate$type$PermissionDeniedError();
        $populate$type$UnauthenticatedError();
        $populate$type$ResourceExhaustedError();
        $populate$type$FailedPreconditionError();
        $populate$type$AbortedError();
        $populate$type$OutOfRangeError();
        $populate$type$UnimplementedError();
        $populate$type$InternalError();
        $populate$type$UnavailableError();
        $populate$type$DataLossError();
        $populate$type$Headers();
        $populate$type$Listener();
        $populate$type$ServiceEndpointConfiguration();
        $populate$type$ServiceSecureSocket();
        $populate$type$RequestLimits();
        $populate$type$StreamingClient();
    }

    /**
     * Initialises the module on the given strand and may suspend partway through. On a yield it
     * saves its locals and state in a ballerina_grpc__init_Frame and returns. When called again
     * with resumeIndex above zero, it restores them and continues from the saved state.
     */
    public static void ballerina_grpc__init_(Strand strand) {
        // Dependency modules are initialised and then started, each init before its start, before
        // this module builds its types. crypto must come before $createTypes because SecureSocket
        // and ServiceSecureSocket read ballerina.crypto.___init.$type$TrustStore and
        // $type$KeyStore, which would still be null otherwise.
        // Imported modules and types are set up only on the first call, not when resuming.
        if (strand.resumeIndex == 0) {
        ballerina.config.___init.ballerina_config__init_(strand);
        ballerina.config.___init.ballerina_config__start_(strand);
        ballerina.crypto.___init.ballerina_crypto__init_(strand);
        ballerina.crypto.___init.ballerina_crypto__start_(strand);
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
        $createTypes();
        // Registers a fresh instance of this class as the value creator for "ballerina/grpc".
        // Record and object values for this module can then be built through createRecordValue and
        // createObjectValue by name. It runs after $createTypes, so the factory never sees null
        // type fields.
        ValueCreator.addValueCreator("ballerina/grpc", new ___init());
        }
        // Runs on every entry, first call or resume. A cancelled strand is then rejected before
        // any state is read or any work is done.
        strand.updateChannelDetails(new ChannelDetails[0]);
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // Locals kept across suspensions. On a yield, connectionManager, initTarget, initResult
        // and globalManager are copied into frame fields _2, _4, _5 and _7. They are copied back
        // when resuming.
        ObjectValue connectionManager = null;
        ObjectValue initTarget = null;
        Object initResult = null;
        ObjectValue globalManager = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            // Pre-decrementing resumeIndex pops the top frame. A strand that saved one frame at
            // index 0 comes back with resumeIndex 1, reads frames[0], and leaves resumeIndex at 0.
            ballerina_grpc__init_Frame frame = (ballerina_grpc__init_Frame) strand.frames[--strand.resumeIndex];
            connectionManager = frame._2;
            initTarget = frame._4;
            initResult = frame._5;
            globalManager = frame._7;
            state = frame.state;
        }
        // Resumable state machine: a yield leaves the block and saves the current state in a frame
        suspend:
        {
            switch (state) {
                case 0:
                    // First-pass setup. The annotation map and the ConnectionManager object are
                    // created once. Falling through into case 1 then runs its __init on the
                    // current strand.
                    $annotation_data = new MapValueImpl(new BMapType(BTypes.typeAny));
                    connectionManager = new ConnectionManager((BObjectType) $type$ConnectionManager);
                    initTarget = connectionManager;
                    initResult = null;
                // A resume with saved state 1 jumps straight here and repeats the __init call. The
                // object is not rebuilt, because initTarget was restored from the frame.
                case 1:
                    state = 1;
                    initTarget.call(strand, "__init", new Object[0]);
                    // If __init yielded, leaving the labelled block skips everything below and
                    // reaches the frame-saving code with state still 1. For example, a first run
                    // that yields here saves a frame with _2 and _4 pointing at the manager and
                    // state 1, leaving resumeIndex at 1.
                    if (strand.isYielded()) { break suspend; }
                    // The global manager is published only after __init returned without yielding,
                    // so _0_2 never holds a manager whose __init is still suspended.
                    _0_2 = connectionManager;
                    globalManager = _0_2;
                case 2:
                case 3:
                    state = 3;
                    // The pool configuration is read from the published global manager and cast to
                    // MapValue. A yield here saves state 3, so the resume repeats only this call
                    // and not the manager's __init.
                    _1_2 = (MapValue) globalManager.call(strand, "getPoolConfiguration", new Object[0]);
                    if (strand.isYielded()) { break suspend; }
                // States 4 to 9 do nothing more than leave the switch and run annotation
                // processing. A resume with one of these states goes straight to that work.
                case 4:
                case 5:
                case 6:
                case 7:
                case 8:
                case 9:
                    break;
                // Any other state leaves the block at once, so the same state is saved again in a
                // new frame and no annotation work is done.
                default:
                    break suspend;
            }
            // Annotation processing is reached only on a pass that leaves the switch normally. It
            // always runs after the connection manager and pool configuration are in place, and it
            // is skipped on any pass that yields.
            AnnotationUtils.processAnnotations($annotation_data, $type$GrpcServiceConfig);
            AnnotationUtils.processAnnotations($annotation_data, $type$GrpcResourceConfig);
            AnnotationUtils.processAnnotations($annotation_data, $type$ServiceDescriptorData);
            AnnotationUtils.processAnnotations($annotation_data, $type$Caller);
            AnnotationUtils.processAnnotations($annotation_data, $type$Remote);
            AnnotationUtils.processAnnotations($annotation_data, $type$Local);
            AnnotationUtils.processAnnotations($annotation_data, $type$PoolConfiguration);
            AnnotationUtils.processAnnotations($annotation_data, $type$ConnectionManager);
            AnnotationUtils.processAnnotations($annotation_data, $type$Client);
            AnnotationUtils.processAnnotations($annotation_data, $type$AbstractClientEndpoint);
            AnnotationUtils.processAnnotations($annotation_data, $type$ClientEndpointConfig);
            AnnotationUtils.processAnnotations($annotation_data, $type$ProxyConfig);
            AnnotationUtils.processAnnotations($annotation_data, $type$SecureSocket);
            AnnotationUtils.processAnnotations($annotation_data, $type$Protocols);
            AnnotationUtils.processAnnotations($annotation_data, $type$ValidateCert);
            AnnotationUtils.processAnnotations($annotation_data, $type$ServiceOcspStapling);
            // The two compression unions are rebuilt here from their string literals. One uses
            // anonymous names 17 to 19 and the other 20 to 22, matching the names used in
            // ClientEndpointConfig.
            AnnotationUtils.processAnnotations($annotation_data, new BUnionType(new BType[] {new BFiniteType("$anonType$17", new LinkedHashSet<Object>() {{add("AUTO");}}), new BFiniteType("$anonType$18", new LinkedHashSet<Object>() {{add("ALWAYS");}}), new BFiniteType("$anonType$19", new LinkedHashSet<Object>() {{add("NEVER");}})}));
            AnnotationUtils.processAnnotations($annotation_data, new BUnionType(new BType[] {new BFiniteType("$anonType$20", new LinkedHashSet<Object>() {{add("AUTO");}}), new BFiniteType("$anonType$21", new LinkedHashSet<Object>() {{add("ALWAYS");}}), new BFiniteType("$anonType$22", new LinkedHashSet<Object>() {{add("NEVER");}})}));
            AnnotationUtils.processAnnotations($annotation_data, $type$Detail);
            AnnotationUtils.processAnnotations($annotation_data, $type$CancelledError);
            AnnotationUtils.processAnnotations($annotation_data, $type$UnKnownError);
            AnnotationUtils.processAnnotations($annotation_data, $type$InvalidArgumentError);
            AnnotationUtils.processAnnotations($annotation_data, $type$DeadlineExceededError);
            AnnotationUtils.processAnnotations($annotation_data, $type$NotFoundError);
            AnnotationUtils.processAnnotations($annotation_data, $type$AleadyExistsError);
            AnnotationUtils.processAnnotations($annotation_data, $type$PermissionDeniedError);
            AnnotationUtils.processAnnotations($annotation_data, $type$UnauthenticatedError);
            AnnotationUtils.processAnnotations($annotation_data, $type$ResourceExhaustedError);
            AnnotationUtils.processAnnotations($annotation_data, $type$FailedPreconditionError);
            AnnotationUtils.processAnnotations($annotation_data, $type$AbortedError);
            AnnotationUtils.processAnnotations($annotation_data, $type$OutOfRangeError);
            AnnotationUtils.processAnnotations($annotation_data, $type$UnimplementedError);
            AnnotationUtils.processAnnotations($annotation_data, $type$InternalError);
            AnnotationUtils.processAnnotations($annotation_data, $type$UnavailableError);
            AnnotationUtils.processAnnotations($annotation_data, $type$DataLossError);
            // The union of the sixteen one-string reason types, built again with the same
            // anonymous names and reason strings that $createTypeInstances used. The next call
            // passes the union of the sixteen error types themselves.
            AnnotationUtils.processAnnotations($annotation_data, new BUnionType(new BType[] {new BFiniteType("$anonType$23", new LinkedHashSet<Object>() {{add("{ballerina/grpc}CancelledError");}}), new BFiniteType("$anonType$24", new LinkedHashSet<Object>() {{add("{ballerina/grpc}UnKnownError");}}), new BFiniteType("$anonType$25", new LinkedHashSet<Object>() {{add("{ballerina/grpc}InvalidArgumentError");}}), new BFiniteType("$anonType$26", new LinkedHashSet<Object>() {{add("{ballerina/grpc}DeadlineExceededError");}}), new BFiniteType("$anonType$27", new LinkedHashSet<Object>() {{add("{ballerina/grpc}NotFoundError");}}), new BFiniteType("$anonType$28", new LinkedHashSet<Object>() {{add("{ballerina/grpc}AleadyExistsError");}}), new BFiniteType("$anonType$29", new LinkedHashSet<Object>() {{add("{ballerina/grpc}PermissionDeniedError");}}), new BFiniteType("$anonType$30", new LinkedHashSet<Object>() {{add("{ballerina/grpc}UnauthenticatedError");}}), new BFiniteType("$anonType$31", new LinkedHashSet<Object>() {{add("{ballerina/grpc}ResourceExhaustedError");}}), new BFiniteType("$anonType$32", new LinkedHashSet<Object>() {{add("{ballerina/grpc}FailedPreconditionError");}}), new BFiniteType("$anonType$33", new LinkedHashSet<Object>() {{add("{ballerina/grpc}AbortedError");}}), new BFiniteType("$anonType$34", new LinkedHashSet<Object>() {{add("{ballerina/grpc}OutOfRangeError");}}), new BFiniteType("$anonType$35", new LinkedHashSet<Object>() {{add("{ballerina/grpc}UnimplementedError");}}), new BFiniteType("$anonType$36", new LinkedHashSet<Object>() {{add("{ballerina/grpc}InternalError");}}), new BFiniteType("$anonType$37", new LinkedHashSet<Object>() {{add("{ballerina/grpc}UnavailableError");}}), new BFiniteType("$anonType$38", new LinkedHashSet<Object>() {{add("{ballerina/grpc}DataLossError");}})}));
            AnnotationUtils.processAnnotations($annotation_data, new BUnionType(new BType[] {$type$CancelledError, $type$UnKnownError, $type$InvalidArgumentError, $type$DeadlineExceededError, $type$NotFoundError, $type$AleadyExistsError, $type$PermissionDeniedError, $type$UnauthenticatedError, $type$ResourceExhaustedError, $type$FailedPreconditionError, $type$AbortedError, $type$OutOfRangeError, $type$UnimplementedError, $type$InternalError, $type$UnavailableError, $type$DataLossError}));
            AnnotationUtils.processAnnotations($annotation_data, $type$Headers);
            AnnotationUtils.processAnnotations($annotation_data, $type$Listener);
            AnnotationUtils.processAnnotations($annotation_data, $type$ServiceEndpointConfiguration);
            AnnotationUtils.processAnnotations($annotation_data, $type$ServiceSecureSocket);
            AnnotationUtils.processAnnotations($annotation_data, $type$RequestLimits);
            AnnotationUtils.processAnnotations($annotation_data, $type$StreamingClient);
            // A normal return pushes no frame, so the strand's resumeIndex is left as it was after
            // the pop.
            return;
        }
        // Reached only through a break out of the suspend block: a yield in case 1 or 3, or an
        // unknown state. The current locals and state are stored so the next call can resume at
        // the same case.
        ballerina_grpc__init_Frame frame = new ballerina_grpc__init_Frame();
        frame._2 = connectionManager;
        frame._4 = initTarget;
        frame._5 = initResult;
        frame._7 = globalManager;
        frame.state = state;
        // Post-incrementing resumeIndex pushes the frame into the next free slot. strand.frames
        // must have room at that index.
        strand.frames[strand.resumeIndex++] = frame;
    }

    /**
     * Start phase of the module. Like init, it first rejects a cancelled strand and restores a
     * saved state if the strand is resuming. For states 0 to 5 it does no further work.
     */
    public static void ballerina_grpc__start_(Strand strand) {
        strand.updateChannelDetails(new ChannelDetails[0]);
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        int state = 0;
        if (strand.resumeIndex > 0) {
            ballerina_grpc__start_Frame frame = (ballerina_grpc__start_Frame) strand.frames[--strand.resumeIndex];
            state = frame.state;
        }
        // States 0 to 5 return at once, so a fresh start (state 0) finishes immediately and leaves
        // no frame.
        switch (state) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
                return;
            default:
                // Any state outside 0 to 5 is saved unchanged in a new frame and pushed back. For
                // example, a resume with state 7 pops one frame and pushes one with state 7,
                // leaving resumeIndex where it started.
                ballerina_grpc__start_Frame frame = new ballerina_grpc__start_Frame();
                frame.state = state;
                strand.frames[strand.resumeIndex++] = frame;
                return;
        }
    }

    // Rethrows any throwable without having to declare it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so the original throwable propagates
        // with its own type. The declared RuntimeException return lets callers write "throw
        // rethrow(x)" so the compiler treats that path as ending.
        throw (T) thrown;
    }
}
