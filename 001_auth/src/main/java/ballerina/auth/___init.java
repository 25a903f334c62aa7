/*
 * Sets up the ballerina/auth module at run time. ballerina_auth__init_ first runs the init and
 * start functions of each imported module, then builds this module's types in two passes. It then
 * registers an instance of this class as the value creator for "ballerina/auth" and passes each
 * type to the annotation processor. The type fields are static and shared, so createRecordValue,
 * createObjectValue and helpers such as utils.prepareError need $createTypes to have run first.
 * main schedules the init function, throws its panic if there is one, and then schedules the start
 * function the same way.
 */
package ballerina.auth;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.function.Consumer;

import org.belmezo.jvm.AnnotationUtils;
import org.belmezo.jvm.BLock;
import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.launch.LaunchUtils;
import org.belmezo.jvm.scheduling.Scheduler;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.AttachedFunction;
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
 * Module initializer of ballerina/auth: creates the module types, record and object values,
 * and runs the module init and start functions.
 */
public class ___init extends ValueCreator {

    /**
     * The reason string of every auth:Error. prepareError passes it as the reason, and
     * $createTypeInstances makes it the only member of the finite type that the Error type's
     * reason belongs to.
     */
    public static final String AUTH_ERROR_REASON = "{ballerina/auth}Error";

    /**
     * These six type fields stay null until $createTypeInstances runs. The record and object
     * factories below pass them to the value constructors, so they must be set before any value is
     * created.
     */
    public static BType $type$BasicAuthConfig;

    public static BType $type$Credential;

    public static BType $type$Detail;

    public static BType $type$Error;

    public static BType $type$OutboundBasicAuthProvider;

    public static BType $type$InboundBasicAuthProvider;

    public static boolean serviceEPAvailable = false;

    /**
     * Maps a record name to a new empty record of that module type. The name must match exactly;
     * any other name throws BLangRuntimeException.
     */
    @Override
    public MapValue createRecordValue(String recordName) {
        switch (recordName) {
            case "BasicAuthConfig":
                return new BasicAuthConfig($type$BasicAuthConfig);
            case "Credential":
                return new Credential($type$Credential);
            case "Detail":
                return new Detail($type$Detail);
        }
        throw new BLangRuntimeException("No such field or method: " + recordName);
    }

    /**
     * Builds a provider object and runs its __init on a new strand whose parent is parentStrand,
     * passing bValues through as the argument array. For InboundBasicAuthProvider, that array must
     * hold the config (or null) at index 0 and a Boolean is-set flag at index 1, because call
     * casts both.
     */
    @Override
    public ObjectValue createObjectValue(String objectName, Scheduler scheduler, Strand parentStrand,
                                         Map<String, Object> globalProps, Object[] bValues) {
        switch (objectName) {
            case "OutboundBasicAuthProvider": {
                ObjectValue objectValue = new OutboundBasicAuthProvider((BObjectType) $type$OutboundBasicAuthProvider);
                Object initResponse = objectValue.call(new Strand(scheduler, parentStrand, globalProps), "__init",
                                                       bValues);
                // An error value returned by __init is thrown as a panic instead of returning a
                // half-built object. InboundBasicAuthProvider.call returns null after __init, so
                // for that object this check never fires.
                if (initResponse instanceof ErrorValue) {
                    throw (ErrorValue) initResponse;
                }
                return objectValue;
            }
            case "InboundBasicAuthProvider": {
                ObjectValue objectValue = new InboundBasicAuthProvider((BObjectType) $type$InboundBasicAuthProvider);
                Object initResponse = objectValue.call(new Strand(scheduler, parentStrand, globalProps), "__init",
                                                       bValues);
                if (initResponse instanceof ErrorValue) {
                    throw (ErrorValue) initResponse;
                }
                return objectValue;
            }
        }
        throw new BLangRuntimeException("No such field or method: " + objectName);
    }

    /**
     * Runs the module. The init function is scheduled and its scheduler started, and a panic
     * recorded on its future is thrown. Only after that is the start function scheduled the same
     * way, and LaunchUtils listener start and stop calls bracket both.
     */
    public static void main(String[] args) {
        try {
            LaunchUtils.startListeners(false);
            Scheduler scheduler1 = new Scheduler(4, false);
            FutureValue futureValue = scheduler1.scheduleConsumer(new Object[1],
                    new FPValue((Consumer<Object[]>) ___init::$lambda$ballerina_auth__init_$, null), null);
            futureValue.strand.scheduler.start();
            if (futureValue.panic != null) {
                throw futureValue.panic;
            }
            FutureValue futureValue2 = scheduler1.scheduleConsumer(new Object[1],
                    new FPValue((Consumer<Object[]>) ___init::$lambda$ballerina_auth__start_$, null), null);
            // Gives the start strand a frames array of 100 slots, which bounds how many frames can
            // be parked on it at once through strand.frames[resumeIndex++].
            futureValue2.strand.frames = new Object[100];
            futureValue2.strand.scheduler.start();
            if (futureValue2.panic != null) {
                throw futureValue2.panic;
            }
            LaunchUtils.stopListeners(false);
        } catch (Throwable undeclared) {
            // Any Throwable, checked or not, is passed on unchanged through rethrow$. The throw
            // keyword here only satisfies the compiler, since rethrow$ never returns.
            throw rethrow$(undeclared);
        }
    }

    /**
     * Adapts the scheduler's Object[] calling convention to the module functions. The cast assumes
     * slot 0 of the one-element array from main holds the running Strand.
     */
    public static void $lambda$ballerina_auth__init_$(Object[] args) {
        ballerina_auth__init_((Strand) args[0]);
    }

    public static void $lambda$ballerina_auth__start_$(Object[] args) {
        ballerina_auth__start_((Strand) args[0]);
    }

    /**
     * First pass of type creation: every type is created empty, so the populate methods can refer
     * to any other type whatever their order. Error is built here with a reason type whose single
     * element is AUTH_ERROR_REASON.
     */
    public static void $createTypeInstances() {
        BPackage pkg = new BPackage("ballerina", "auth", "");
        $type$BasicAuthConfig = new BRecordType("BasicAuthConfig", pkg, (int) 1, false);
        $type$Credential = new BRecordType("Credential", pkg, (int) 1, false);
        $type$Detail = new BRecordType("Detail", pkg, (int) 1, false);
        $type$OutboundBasicAuthProvider = new BObjectType("OutboundBasicAuthProvider", pkg, (int) 1);
        $type$InboundBasicAuthProvider = new BObjectType("InboundBasicAuthProvider", pkg, (int) 1);
        Set<Object> elements = new LinkedHashSet<>();
        elements.add(AUTH_ERROR_REASON);
        $type$Error = new BErrorType("Error", pkg, new BFiniteType("$anonType$0", elements));
    }

    /**
     * BasicAuthConfig has one string field, tableName. With anydata as the rest type the record
     * stays open, so extra anydata fields are accepted too.
     */
    public static void $populate$type$BasicAuthConfig() {
        BRecordType typeRef = (BRecordType) $type$BasicAuthConfig;
        Map<String, BField> fields = new LinkedHashMap<>();
        fields.put("tableName", new BField(BTypes.typeString, "tableName", (int) 257));
        typeRef.setFields(fields);
        typeRef.restFieldType = BTypes.typeAnydata;
    }

    /**
     * Credential holds username and password strings. getAuthTokenForBasicAuth reads these two
     * keys and rejects either one when it is null or empty.
     */
    public static void $populate$type$Credential() {
        BRecordType typeRef = (BRecordType) $type$Credential;
        Map<String, BField> fields = new LinkedHashMap<>();
        fields.put("username", new BField(BTypes.typeString, "username", (int) 257));
        fields.put("password", new BField(BTypes.typeString, "password", (int) 257));
        typeRef.setFields(fields);
        typeRef.restFieldType = BTypes.typeAnydata;
    }

    /**
     * Detail is the error detail record: message is a string and cause is an error, with anydata
     * rest fields. prepareError always fills message and fills cause only when given a non-null
     * error.
     */
    public static void $populate$type$Detail() {
        BRecordType typeRef = (BRecordType) $type$Detail;
        Map<String, BField> fields = new LinkedHashMap<>();
        fields.put("message", new BField(BTypes.typeString, "message", (int) 257));
        fields.put("cause", new BField(BTypes.typeError, "cause", (int) 8193));
        typeRef.setFields(fields);
        typeRef.restFieldType = BTypes.typeAnydata;
    }

    /**
     * Links Error to Detail, so every auth:Error carries a Detail record. This needs both
     * instances from the first pass.
     */
    public static void $populate$type$Error() {
        ((BErrorType) $type$Error).setDetailType($type$Detail);
    }

    public static void $populate$type$OutboundBasicAuthProvider() {
        BObjectType objectType = (BObjectType) $type$OutboundBasicAuthProvider;
        // One union, Credential or nil, types both the credential field and the single __init
        // parameter, so a provider may be built with no credential.
        BType credentialType = new BUnionType(new BType[]{$type$Credential, BTypes.typeNull});
        Map<String, BField> fields = new LinkedHashMap<>();
        fields.put("credential", new BField(credentialType, "credential", (int) 0));
        objectType.setFields(fields);
        objectType.setInitializer(new AttachedFunction("__init", objectType,
                new BFunctionType(new BType[]{credentialType}, BTypes.typeNull), (int) 9));
        AttachedFunction[] attachedFunctions = new AttachedFunction[2];
        attachedFunctions[0] = new AttachedFunction("generateToken", objectType, new BFunctionType(new BType[]{},
                new BUnionType(new BType[]{BTypes.typeString, $type$Error})), (int) 9);
        attachedFunctions[1] = new AttachedFunction("inspect", objectType, new BFunctionType(
                new BType[]{new BMapType(BTypes.typeAnydata)},
                new BUnionType(new BType[]{BTypes.typeString, $type$Error, BTypes.typeNull})), (int) 9);
        objectType.setAttachedFunctions(attachedFunctions);
    }

    public static void $populate$type$InboundBasicAuthProvider() {
        BObjectType objectType = (BObjectType) $type$InboundBasicAuthProvider;
        Map<String, BField> fields = new LinkedHashMap<>();
        fields.put("basicAuthConfig", new BField($type$BasicAuthConfig, "basicAuthConfig", (int) 0));
        objectType.setFields(fields);
        objectType.setInitializer(new AttachedFunction("__init", objectType, new BFunctionType(
                new BType[]{new BUnionType(new BType[]{$type$BasicAuthConfig, BTypes.typeNull})}, BTypes.typeNull),
                (int) 9));
        // authenticate takes the string credential and returns boolean or Error. This matches
        // InboundBasicAuthProvider.authenticate, which returns a Boolean or the value from
        // prepareError.
        objectType.setAttachedFunctions(new AttachedFunction[]{new AttachedFunction("authenticate", objectType,
                new BFunctionType(new BType[]{BTypes.typeString},
                        new BUnionType(new BType[]{BTypes.typeBoolean, $type$Error})), (int) 9)});
    }

    /**
     * Runs both passes in order: all instances first, then fields. Detail is populated before
     * Error, and Credential and BasicAuthConfig before the provider objects that refer to them.
     */
    public static void $createTypes() {
        $createTypeInstances();
        $populate$type$BasicAuthConfig();
        $populate$type$Credential();
        $populate$type$Detail();
        $populate$type$Error();
        $populate$type$OutboundBasicAuthProvider();
        $populate$type$InboundBasicAuthProvider();
    }

    public static final BLock $lock$annotation_data = new BLock();
    /**
     * Map of annotation values, typed map<any>. It is created in case 0 of ballerina_auth__init_
     * and read by the processAnnotations calls there.
     */
    public static MapValue $annotation_data;

    /**
     * Runs the init and start function of each imported module in turn on the same strand, from
     * config through lang.typedesc. There is no yield check between these calls, and they all
     * finish before any of this module's own state is touched.
     */
    public static void ballerina_auth__init_(Strand $strand) {
        ballerina.config.___init.ballerina_config__init_($strand);
        ballerina.config.___init.ballerina_config__start_($strand);
        ballerina.crypto.___init.ballerina_crypto__init_($strand);
        ballerina.crypto.___init.ballerina_crypto__start_($strand);
        ballerina.internal.___init.ballerina_internal__init_($strand);
        ballerina.internal.___init.ballerina_internal__start_($strand);
        ballerina.runtime.___init.ballerina_runtime__init_($strand);
        ballerina.runtime.___init.ballerina_runtime__start_($strand);
        ballerina.lang_annotations.___init.ballerina_lang_annotations__init_($strand);
        ballerina.lang_annotations.___init.ballerina_lang_annotations__start_($strand);
        ballerina.lang___internal.___init.ballerina_lang___internal__init_($strand);
        ballerina.lang___internal.___init.ballerina_lang___internal__start_($strand);
        ballerina.utils.___init.ballerina_utils__init_($strand);
        ballerina.utils.___init.ballerina_utils__start_($strand);
        ballerina.lang_array.___init.ballerina_lang_array__init_($strand);
        ballerina.lang_array.___init.ballerina_lang_array__start_($strand);
        ballerina.lang_decimal.___init.ballerina_lang_decimal__init_($strand);
        ballerina.lang_decimal.___init.ballerina_lang_decimal__start_($strand);
        ballerina.lang_error.___init.ballerina_lang_error__init_($strand);
        ballerina.lang_error.___init.ballerina_lang_error__start_($strand);
        ballerina.lang_float.___init.ballerina_lang_float__init_($strand);
        ballerina.lang_float.___init.ballerina_lang_float__start_($strand);
        ballerina.lang_future.___init.ballerina_lang_future__init_($strand);
        ballerina.lang_future.___init.ballerina_lang_future__start_($strand);
        ballerina.lang_int.___init.ballerina_lang_int__init_($strand);
        ballerina.lang_int.___init.ballerina_lang_int__start_($strand);
        ballerina.lang_map.___init.ballerina_lang_map__init_($strand);
        ballerina.lang_map.___init.ballerina_lang_map__start_($strand);
        ballerina.lang_object.___init.ballerina_lang_object__init_($strand);
        ballerina.lang_object.___init.ballerina_lang_object__start_($strand);
        ballerina.lang_stream.___init.ballerina_lang_stream__init_($strand);
        ballerina.lang_stream.___init.ballerina_lang_stream__start_($strand);
        ballerina.lang_string.___init.ballerina_lang_string__init_($strand);
        ballerina.lang_string.___init.ballerina_lang_string__start_($strand);
        ballerina.lang_table.___init.ballerina_lang_table__init_($strand);
        ballerina.lang_table.___init.ballerina_lang_table__start_($strand);
        ballerina.lang_value.___init.ballerina_lang_value__init_($strand);
        ballerina.lang_value.___init.ballerina_lang_value__start_($strand);
        ballerina.lang_xml.___init.ballerina_lang_xml__init_($strand);
        ballerina.lang_xml.___init.ballerina_lang_xml__start_($strand);
        ballerina.lang_typedesc.___init.ballerina_lang_typedesc__init_($strand);
        ballerina.lang_typedesc.___init.ballerina_lang_typedesc__start_($strand);
        // Types must exist before this module registers itself, because the registered creator's
        // factories pass the type fields to the new values.
        $createTypes();
        ValueCreator.addValueCreator("ballerina/auth", new ___init());
        $strand.updateChannelDetails(new ChannelDetails[]{});
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // A parked frame, when present, supplies the state to re-enter.
        int state = 0;
        if ($strand.resumeIndex > 0) {
            ballerina_auth__init_Frame result = (ballerina_auth__init_Frame) $strand.frames[--$strand.resumeIndex];
            state = result.state;
        }
        Object tempResult = null;
        // State 0 creates the annotation map and falls through to case 1, which only leaves the
        // switch. Any other state parks a frame holding that state and returns before the
        // annotations are processed.
        switch (state) {
            case 0:
                $annotation_data = new MapValueImpl(new BMapType(BTypes.typeAny));
            case 1:
                break;
            default:
                ballerina_auth__init_Frame frame = new ballerina_auth__init_Frame();
                frame._0 = tempResult;
                frame.state = state;
                $strand.frames[$strand.resumeIndex++] = frame;
                return;
        }
        // Each of the six types is passed with the same annotation map. On a resume at state 1,
        // the map is the one an earlier run created, not a new one.
        AnnotationUtils.processAnnotations((MapValue) $annotation_data, $type$BasicAuthConfig);
        AnnotationUtils.processAnnotations((MapValue) $annotation_data, $type$Credential);
        AnnotationUtils.processAnnotations((MapValue) $annotation_data, $type$Detail);
        AnnotationUtils.processAnnotations((MapValue) $annotation_data, $type$Error);
        AnnotationUtils.processAnnotations((MapValue) $annotation_data, $type$OutboundBasicAuthProvider);
        AnnotationUtils.processAnnotations((MapValue) $annotation_data, $type$InboundBasicAuthProvider);
    }

    /**
     * The module start function has no work of its own. States 0 and 1 end at once, and any other
     * state only parks a frame with that state for a later resume.
     */
    public static void ballerina_auth__start_(Strand $strand) {
        $strand.updateChannelDetails(new ChannelDetails[]{});
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        int state = 0;
        if ($strand.resumeIndex > 0) {
            ballerina_auth__start_Frame result = (ballerina_auth__start_Frame) $strand.frames[--$strand.resumeIndex];
            state = result.state;
        }
        Object tempResult = null;
        switch (state) {
            case 0:
            case 1:
                break;
            default:
                ballerina_auth__start_Frame frame = new ballerina_auth__start_Frame();
                frame._0 = tempResult;
                frame.state = state;
                $strand.frames[$strand.resumeIndex++] = frame;
        }
    }

    /**
     * Rethrows any Throwable without a throws clause. At the call site T is inferred as
     * RuntimeException, and the unchecked cast to T is erased at run time, so the original
     * exception propagates with its own type.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
