/*
 * Sets up the ballerina/system module at run time: it builds the module's type objects, registers
 * a factory for its record and object values, and runs the module's init and start bodies. `main`
 * schedules `ballerina_system__init_` and then `ballerina_system__start_` on one scheduler, and
 * rethrows any panic from either. Init first runs init/start for each dependency module, then
 * calls `$createTypes`, which allocates every type before populating any, because populated types
 * refer to each other. Once the types exist, init fills `$annotation_data` and applies it to each
 * type through `AnnotationUtils.processAnnotations`.
 */
package ballerina.system;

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
 * Module initializer of ballerina/system: creates the module types, record and object values,
 * and runs the module init and start functions.
 */
public class ___init extends ValueCreator {

    /**
     * Object type for FileInfo; `$createTypeInstances` allocates it empty, and
     * `$populate$type$FileInfo` adds its fields, initializer and methods.
     */
    public static BType $type$FileInfo;

    /**
     * Record type that all three error types below use as their detail type.
     */
    public static BType $type$Detail;

    public static BType $type$InvalidOperationError;

    public static Object INVALID_OPERATION_ERROR;
    public static final BLock $lockINVALID_OPERATION_ERROR = new BLock();

    public static BType $type$PermissionError;

    public static Object PERMISSION_ERROR;
    public static final BLock $lockPERMISSION_ERROR = new BLock();

    public static BType $type$FileSystemError;

    public static Object FILE_SYSTEM_ERROR;
    public static final BLock $lockFILE_SYSTEM_ERROR = new BLock();

    public static boolean serviceEPAvailable = false;

    /**
     * Builds a record value by type name, using the populated `$type$Detail`; "Detail" is the only
     * name handled, and any other name ends in a `BLangRuntimeException`.
     */
    @Override
    public MapValue createRecordValue(String recordName) {
        switch (recordName) {
            case "Detail":
                return new Detail($type$Detail);
        }
        throw new BLangRuntimeException("No such field or method: " + recordName);
    }

    /**
     * Builds an object by type name and runs its `__init` on a new strand, which is a child of
     * `parentStrand` on the given scheduler; `bValues` are the constructor arguments.
     */
    @Override
    public ObjectValue createObjectValue(String objectName, Scheduler scheduler, Strand parentStrand,
                                         Map<String, Object> globalProps, Object[] bValues) {
        switch (objectName) {
            case "FileInfo": {
                ObjectValue objectValue = new FileInfo((BObjectType) $type$FileInfo);
                Object initResponse = objectValue.call(new Strand(scheduler, parentStrand, globalProps), "__init",
                                                       bValues);
                // An error returned by `__init` is thrown rather than returned, so the caller
                // never receives a half-initialized FileInfo.
                if (initResponse instanceof ErrorValue) {
                    throw (ErrorValue) initResponse;
                }
                return objectValue;
            }
        }
        // Reached for any name other than "FileInfo", including null, which the string switch
        // rejects with a NullPointerException before this line.
        throw new BLangRuntimeException("No such field or method: " + objectName);
    }

    /**
     * Entry point: runs module init to completion, then module start, and stops the listeners only
     * if both finish without a panic.
     */
    public static void main(String[] args) {
        try {
            LaunchUtils.startListeners(false);
            Scheduler scheduler1 = new Scheduler(4, false);
            FutureValue futureValue = scheduler1.scheduleConsumer(new Object[1],
                    new FPValue((Consumer<Object[]>) ___init::$lambda$ballerina_system__init_$, null), null);
            // `start` runs on the calling thread until the scheduled work is done, so the panic
            // check below sees the finished future.
            futureValue.strand.scheduler.start();
            // A panic in init is thrown here, so start is never scheduled after a failed init.
            if (futureValue.panic != null) {
                throw futureValue.panic;
            }
            FutureValue futureValue2 = scheduler1.scheduleConsumer(new Object[1],
                    new FPValue((Consumer<Object[]>) ___init::$lambda$ballerina_system__start_$, null), null);
            // Gives the start strand a 100-slot frame stack before it runs, because the function
            // pushes suspension frames onto `frames`.
            futureValue2.strand.frames = new Object[100];
            futureValue2.strand.scheduler.start();
            if (futureValue2.panic != null) {
                throw futureValue2.panic;
            }
            LaunchUtils.stopListeners(false);
        } catch (Throwable undeclared) {
            // `rethrow$` rethrows checked throwables such as the stored panic without wrapping
            // them, so `main` needs no throws clause.
            throw rethrow$(undeclared);
        }
    }

    /**
     * Adapter from the `Consumer<Object[]>` form the scheduler takes to the init function, which
     * reads its strand from `args[0]`.
     */
    public static void $lambda$ballerina_system__init_$(Object[] args) {
        ballerina_system__init_((Strand) args[0]);
    }

    public static void $lambda$ballerina_system__start_$(Object[] args) {
        ballerina_system__start_((Strand) args[0]);
    }

    /**
     * Creates empty type shells only, so that the populate methods can refer to any of these types
     * regardless of order.
     */
    public static void $createTypeInstances() {
        $type$FileInfo = new BObjectType("FileInfo", new BPackage("ballerina", "system", ""), (int) 1);
        $type$Detail = new BRecordType("Detail", new BPackage("ballerina", "system", ""), (int) 0, false);
        {
            BPackage pkg = new BPackage("ballerina", "system", "");
            // `LinkedHashSet` keeps the finite type's single element stable; the qualified name
            // "{ballerina/system}InvalidOperationError" becomes the only value of the finite type
            // given to the error type.
            Set<String> elements = new LinkedHashSet<>();
            elements.add("{ballerina/system}InvalidOperationError");
            BFiniteType type = new BFiniteType("$anonType$0", elements);
            $type$InvalidOperationError = new BErrorType("InvalidOperationError", pkg, type);
        }
        {
            BPackage pkg = new BPackage("ballerina", "system", "");
            Set<String> elements = new LinkedHashSet<>();
            elements.add("{ballerina/system}PermissionError");
            BFiniteType type = new BFiniteType("$anonType$1", elements);
            $type$PermissionError = new BErrorType("PermissionError", pkg, type);
        }
        {
            BPackage pkg = new BPackage("ballerina", "system", "");
            Set<String> elements = new LinkedHashSet<>();
            elements.add("{ballerina/system}FileSystemError");
            BFiniteType type = new BFiniteType("$anonType$2", elements);
            $type$FileSystemError = new BErrorType("FileSystemError", pkg, type);
        }
    }

    public static void $populate$type$FileInfo() {
        BObjectType typeRef = (BObjectType) $type$FileInfo;
        // `LinkedHashMap` keeps the fields in declaration order: name, size, modifiedTime, dir.
        Map<String, BField> fields = new LinkedHashMap<>();
        fields.put("name", new BField(BTypes.typeString, "name", (int) 0));
        fields.put("size", new BField(BTypes.typeInt, "size", (int) 0));
        // modifiedTime uses the Time type owned by the ballerina.time module, so that module's
        // types must exist before this runs; init arranges this by running time's init and start
        // first.
        fields.put("modifiedTime", new BField(ballerina.time.___init.$type$Time, "modifiedTime", (int) 0));
        fields.put("dir", new BField(BTypes.typeBoolean, "dir", (int) 0));
        typeRef.setFields(fields);
        // The initializer takes the four field types in field order (string, int, Time, boolean)
        // and returns nil, which matches the arguments `createObjectValue` forwards to `__init`.
        typeRef.setInitializer(new AttachedFunction("__init", typeRef,
                new BFunctionType(new BType[]{BTypes.typeString, BTypes.typeInt, ballerina.time.___init.$type$Time,
                        BTypes.typeBoolean}, BTypes.typeNull), (int) 9));
        // Holds four zero-argument accessors, one per field, each returning that field's type.
        AttachedFunction[] attachedFunctions = new AttachedFunction[4];
        attachedFunctions[0] = new AttachedFunction("getName", typeRef, new BFunctionType(new BType[]{

        }, BTypes.typeString), (int) 9);
        attachedFunctions[1] = new AttachedFunction("getSize", typeRef, new BFunctionType(new BType[]{

        }, BTypes.typeInt), (int) 9);
        attachedFunctions[2] = new AttachedFunction("getLastModifiedTime", typeRef, new BFunctionType(new BType[]{

        }, ballerina.time.___init.$type$Time), (int) 9);
        attachedFunctions[3] = new AttachedFunction("isDir", typeRef, new BFunctionType(new BType[]{

        }, BTypes.typeBoolean), (int) 9);
        typeRef.setAttachedFunctions(attachedFunctions);
    }

    public static void $populate$type$Detail() {
        BRecordType typeRef = (BRecordType) $type$Detail;
        Map<String, BField> fields = new LinkedHashMap<>();
        // Detail has a string `message` and an error `cause`; the integer flags are passed through
        // to `BField` unchanged.
        fields.put("message", new BField(BTypes.typeString, "message", (int) 257));
        fields.put("cause", new BField(BTypes.typeError, "cause", (int) 8193));
        typeRef.setFields(fields);
        // With `anydata` as the rest field type, a Detail can carry extra fields beyond message
        // and cause, provided each value is anydata.
        typeRef.restFieldType = BTypes.typeAnydata;
    }

    /**
     * The same Detail record is attached to each of the three error types, so all three carry the
     * same detail fields.
     */
    public static void $populate$type$InvalidOperationError() {
        BErrorType typeRef = (BErrorType) $type$InvalidOperationError;
        typeRef.setDetailType($type$Detail);
    }

    public static void $populate$type$PermissionError() {
        BErrorType typeRef = (BErrorType) $type$PermissionError;
        typeRef.setDetailType($type$Detail);
    }

    public static void $populate$type$FileSystemError() {
        BErrorType typeRef = (BErrorType) $type$FileSystemError;
        typeRef.setDetailType($type$Detail);
    }

    /**
     * The order matters: all instances are created before any populate step runs, because each
     * error type's populate reads `$type$Detail`.
     */
    public static void $createTypes() {
        $createTypeInstances();
        $populate$type$FileInfo();
        $populate$type$Detail();
        $populate$type$InvalidOperationError();
        $populate$type$PermissionError();
        $populate$type$FileSystemError();
    }

    public static final BLock $lock$annotation_data = new BLock();
    /**
     * Annotation map shared by the processing calls at the end of init; it is set only in state 0
     * of init.
     */
    public static MapValue $annotation_data;

    /**
     * Runs every dependency module's init then start, in a fixed order, before building this
     * module's types and registering its value creator.
     */
    public static void ballerina_system__init_(Strand $strand) {
        ballerina.time.___init.ballerina_time__init_($strand);
        ballerina.time.___init.ballerina_time__start_($strand);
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
        $createTypes();
        // Registers under "ballerina/system" a creator whose `createRecordValue` and
        // `createObjectValue` serve "Detail" and "FileInfo" values; it is added after
        // `$createTypes`, so those methods find the types already populated.
        ValueCreator.addValueCreator("ballerina/system", new ___init());
        $strand.updateChannelDetails(new ChannelDetails[]{});
        // A cancelled strand fails with a cancelled-future error before any state runs.
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        int state = 0;
        // When `resumeIndex` is positive, the top frame is popped and its saved state becomes the
        // starting state, so execution continues from the point where it left off.
        if ($strand.resumeIndex > 0) {
            ballerina_system__init_Frame result = (ballerina_system__init_Frame) $strand.frames[--$strand.resumeIndex];
            state = result.state;
        }
        Object tempResult = null;
        loop:
        while (true) {
            // On a fresh run: state 0 creates the annotation map and moves to 1, state 1 moves to
            // 4, and state 4 leaves the loop.
            switch (state) {
                case 0:
                    $annotation_data = new MapValueImpl(new BMapType(BTypes.typeAny));
                    state = 1;
                    break;
                case 1:
                    state = 4;
                    break;
                case 2:
                    state = 4;
                    break;
                case 3:
                    state = 4;
                    break;
                case 4:
                    break loop;
                case 5:
                    break loop;
                // For a state with no case, the state and `tempResult` are pushed as a frame at
                // `resumeIndex`, and the function returns, to be resumed later.
                default:
                    ballerina_system__init_Frame frame = new ballerina_system__init_Frame();
                    frame._0 = tempResult;
                    frame.state = state;
                    $strand.frames[$strand.resumeIndex++] = frame;
                    return;
            }
        }
        state = 5;
        // Each module type, and then the union of the three error types, is handed to
        // `AnnotationUtils.processAnnotations` along with `$annotation_data`.
        AnnotationUtils.processAnnotations((MapValue) $annotation_data, $type$FileInfo);
        AnnotationUtils.processAnnotations((MapValue) $annotation_data, $type$Detail);
        AnnotationUtils.processAnnotations((MapValue) $annotation_data, $type$InvalidOperationError);
        AnnotationUtils.processAnnotations((MapValue) $annotation_data, $type$PermissionError);
        AnnotationUtils.processAnnotations((MapValue) $annotation_data, $type$FileSystemError);
        AnnotationUtils.processAnnotations((MapValue) $annotation_data, new BUnionType(new BType[]{$type$InvalidOperationError, $type$PermissionError, $type$FileSystemError}));
    }

    /**
     * Module start body; it follows the same frame-resume loop as init, but a fresh run goes from
     * state 0 to 1 to 4 without doing any work.
     */
    public static void ballerina_system__start_(Strand $strand) {
        $strand.updateChannelDetails(new ChannelDetails[]{});
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        int state = 0;
        if ($strand.resumeIndex > 0) {
            ballerina_system__start_Frame result = (ballerina_system__start_Frame) $strand.frames[--$strand.resumeIndex];
            state = result.state;
        }
        Object tempResult = null;
        loop:
        while (true) {
            switch (state) {
                case 0:
                    state = 1;
                    break;
                case 1:
                    state = 4;
                    break;
                case 2:
                    state = 4;
                    break;
                case 3:
                    state = 4;
                    break;
                case 4:
                    break loop;
                case 5:
                    break loop;
                default:
                    ballerina_system__start_Frame frame = new ballerina_system__start_Frame();
                    frame._0 = tempResult;
                    frame.state = state;
                    $strand.frames[$strand.resumeIndex++] = frame;
                    return;
            }
        }
        state = 5;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // Unchecked cast to `T`, which Java erases at run time, so any throwable leaves here as it
        // is, while the signature promises only `RuntimeException`.
        throw (T) thrown;
    }

}
