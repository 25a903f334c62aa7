/*
 * Sets up the lang.error module's runtime types, its value factory and a launch entry. main
 * schedules the module init function and then the start function on one Scheduler, and rethrows a
 * panic from either. Init first runs the lang_annotations init and start, then builds the six type
 * objects in two passes so they can refer to each other. It then registers a ___init instance as
 * value creator, creates the annotation map and applies annotations to each type.
 * createRecordValue and createObjectValue turn names into Detail, RecordType, CallStackElement or
 * CallStack values that carry these static types.
 */
package ballerina.lang_error;

import java.util.LinkedHashMap;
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

public class ___init extends ValueCreator {
    /**
     * These type fields are null until $createTypes runs inside ballerina_lang_error__init_, and
     * the factories below hand them to constructors as they are.
     */
    public static BType $type$Detail;
    public static BType $type$$anonType$0;
    public static BType $type$RecordType;
    public static BType $type$$anonType$1;
    public static BType $type$CallStack;
    public static BType $type$CallStackElement;

    /**
     * Annotation map created in state 0 of the init routine and passed to every processAnnotations
     * call; the lock below is paired with it.
     */
    public static MapValue $annotation_data;
    public static final org.belmezo.jvm.BLock $lock$annotation_data = new BLock();

    public static boolean serviceEPAvailable = false;

    public MapValue createRecordValue(String recordName) {
        // Names are matched exactly; each constructor runs its own init on a private strand, and
        // an unknown name throws BLangRuntimeException.
        switch (recordName) {
            case "Detail":
                return new Detail($type$Detail);
            case "RecordType":
                return new RecordType($type$RecordType);
            case "CallStackElement":
                return new CallStackElement($type$CallStackElement);
        }
        throw new BLangRuntimeException("No such field or method: " + recordName);
    }

    public ObjectValue createObjectValue(
            String objectName, Scheduler scheduler, Strand parent, Map<String, Object> properties, Object... args) {
        // Only "CallStack" is built here. The object is created with its static type, and then
        // __init runs on a new strand made from the given scheduler, parent and properties, with
        // args passed on. An ErrorValue result is thrown instead of returned, and any other result
        // returns the object.
        switch (objectName) {
            case "CallStack":
                ObjectValue objectValue = new CallStack((BObjectType) $type$CallStack);
                Strand newStrand = new Strand(scheduler, parent, properties);
                Object returnObj = objectValue.call(newStrand, "__init", args);
                if (returnObj instanceof ErrorValue) {
                    throw (ErrorValue) returnObj;
                } else {
                    return objectValue;
                }
        }
        throw new BLangRuntimeException("No such field or method: " + objectName);
    }

    /**
     * The two phases run in order: init, then start. After scheduleConsumer, start() is called on
     * the future strand's scheduler, and then panic is checked. A panic from init is thrown before
     * start is ever scheduled.
     */
    public static void main(String... args) {
        try {
            LaunchUtils.startListeners(false);
            Scheduler scheduler = new Scheduler(4, false);
            // A one-slot args array is handed over, and the lambda reads args[0] as its Strand.
            FutureValue futureValue = scheduler.scheduleConsumer(new Object[1], new FPValue<>(___init::$lambda$ballerina_lang_error__init_$, null), null);
            futureValue.strand.scheduler.start();
            if (futureValue.panic != null) {
                throw futureValue.panic;
            } else {
                futureValue = scheduler.scheduleConsumer(new Object[1], new FPValue<>(___init::$lambda$ballerina_lang_error__start_$, null), null);
                // The start strand gets an array of 100 frame slots before it runs, which bounds
                // how many frames it can push.
                futureValue.strand.frames = new Object[100];
                futureValue.strand.scheduler.start();
                if (futureValue.panic != null) {
                    throw futureValue.panic;
                }
            }
            // Listeners are stopped only when neither phase panicked; a thrown panic skips this
            // and goes to the catch.
            LaunchUtils.stopListeners(false);
        } catch (Throwable throwable) {
            // rethrow lets a checked Throwable leave main, which declares none, without wrapping
            // it.
            throw rethrow(throwable);
        }
    }

    public static void $lambda$ballerina_lang_error__init_$(Object[] args) {
        // args[0] is cast to Strand, so that slot must hold the strand when the lambda is called.
        ballerina_lang_error__init_((Strand) args[0]);
    }

    public static void $lambda$ballerina_lang_error__start_$(Object[] args) {
        ballerina_lang_error__start_((Strand) args[0]);
    }

    public static void $createTypeInstances() {
        // Empty type objects are created first so the populate methods can refer to any of them,
        // e.g. $anonType$1 uses RecordType as its detail type and CallStack's field uses
        // CallStackElement.
        $type$RecordType = new BRecordType("RecordType", new BPackage("ballerina", "lang.error", ""), 4194304, false);
        $type$$anonType$0 = new BErrorType("$anonType$0", new BPackage("ballerina", "lang.error", ""), BTypes.typeString);
        $type$$anonType$1 = new BErrorType("$anonType$1", new BPackage("ballerina", "lang.error", ""), BTypes.typeString);
        $type$Detail = new BRecordType("Detail", new BPackage("ballerina", "lang.error", ""), 1, false);
        $type$CallStackElement = new BRecordType("CallStackElement", new BPackage("ballerina", "lang.error", ""), 1, true);
        $type$CallStack = new BObjectType("CallStack", new BPackage("ballerina", "lang.error", ""), 1);
    }

    public static void $populate$type$RecordType() {
        BRecordType type = (BRecordType) $type$RecordType;
        Map<String, BField> fields = new LinkedHashMap<String, BField>();
        fields.put("message", new BField(BTypes.typeString, "message", 8193));
        fields.put("cause", new BField(BTypes.typeError, "cause", 8193));
        type.setFields(fields);
        // Rest fields may hold anydata or error, built as a two-member union.
        BType[] typesrestFieldType = new BType[2];
        typesrestFieldType[0] = BTypes.typeAnydata;
        typesrestFieldType[1] = BTypes.typeError;
        type.restFieldType = new BUnionType(typesrestFieldType);
    }

    public static void $populate$type$$anonType$0() {
        ((BErrorType) $type$$anonType$0).setDetailType(ballerina.lang_annotations.___init.$type$$anonType$builtin$0);
    }

    public static void $populate$type$$anonType$1() {
        ((BErrorType) $type$$anonType$1).setDetailType($type$RecordType);
    }

    public static void $populate$type$Detail() {
        // Detail gets the same two fields and rest union as RecordType, but on a separate type
        // object.
        BRecordType type = (BRecordType) $type$Detail;
        Map<String, BField> fields = new LinkedHashMap<String, BField>();
        fields.put("message", new BField(BTypes.typeString, "message", 8193));
        fields.put("cause", new BField(BTypes.typeError, "cause", 8193));
        type.setFields(fields);
        BType[] typesrestFieldType = new BType[2];
        typesrestFieldType[0] = BTypes.typeAnydata;
        typesrestFieldType[1] = BTypes.typeError;
        type.restFieldType = new BUnionType(typesrestFieldType);
    }

    public static void $populate$type$CallStackElement() {
        BRecordType type = (BRecordType) $type$CallStackElement;
        Map<String, BField> fields = new LinkedHashMap<String, BField>();
        fields.put("callableName", new BField(BTypes.typeString, "callableName", 257));
        fields.put("moduleName", new BField(BTypes.typeString, "moduleName", 257));
        fields.put("fileName", new BField(BTypes.typeString, "fileName", 257));
        fields.put("lineNumber", new BField(BTypes.typeInt, "lineNumber", 257));
        type.setFields(fields);
        // Unlike Detail and RecordType, which get a union, CallStackElement's rest field type is
        // set to null.
        type.restFieldType = null;
    }

    public static void $populate$type$CallStack() {
        BObjectType type = (BObjectType) $type$CallStack;
        Map<String, BField> fields = new LinkedHashMap<String, BField>();
        // In Java, (int) 4294967295L narrows to -1 because the low 32 bits are all ones, so -1 is
        // the length argument.
        fields.put("callStack", new BField(new BArrayType($type$CallStackElement, (int) 4294967295L), "callStack", 1));
        type.setFields(fields);
        // The initializer __init has no parameters and the nil return type, and the
        // attached-function list is set to empty.
        type.setInitializer(new AttachedFunction(
                "__init",
                (BObjectType) $type$CallStack,
                new BFunctionType(
                        new BType[0],
                        BTypes.typeNull), 9));
        type.setAttachedFunctions(new AttachedFunction[0]);
    }

    public static void $createTypes() {
        // All instances exist before any populate step, so each populate can refer to any type
        // object of this module.
        $createTypeInstances();
        $populate$type$RecordType();
        $populate$type$$anonType$0();
        $populate$type$$anonType$1();
        $populate$type$Detail();
        $populate$type$CallStackElement();
        $populate$type$CallStack();
    }

    public static void ballerina_lang_error__init_(Strand strand) {
        // lang_annotations init and start run on this same strand before this module builds its
        // types.
        ballerina.lang_annotations.___init.ballerina_lang_annotations__init_(strand);
        ballerina.lang_annotations.___init.ballerina_lang_annotations__start_(strand);
        $createTypes();
        
        // Registration under "ballerina/lang_error" happens after $createTypes, so the new
        // creator's factories see non-null types.
        ValueCreator.addValueCreator("ballerina/lang_error", new ___init());
        
        // Because dependency init, type creation and registration come before this point, they run
        // again whenever the routine is re-entered.
        strand.updateChannelDetails(new ChannelDetails[0]);
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        
        int state = 0;
        
        // Restore the saved frame when the strand is resumed.
        if (strand.resumeIndex > 0) {
            // The saved temp is read into savedTemp, and only state drives the switch below.
            ballerina_lang_error__init_Frame currentFrame = (ballerina_lang_error__init_Frame) strand.frames[--strand.resumeIndex];
            Object savedTemp = currentFrame._0;
            state = currentFrame.state;
        }
        
        Object temp = null;
        switch (state) {
            case 0:
                {
                    // State 0 creates a fresh annotation map and replaces any earlier one;
                    // entering at states 1 to 5 keeps the existing map.
                    $annotation_data = new MapValueImpl(new BMapType(BTypes.typeAny));
                    Object returnValue = null;
                    int block = 0;
                }
            case 1:
                {
                    int block = 1;
                    int nextBlock = 4;
                    break;
                }
            case 2:
                {
                    int block = 2;
                }
            case 3:
                {
                    int block = 3;
                    int nextBlock = 4;
                    break;
                }
            case 4:
                {
                    int block = 4;
                    break;
                }
            case 5:
                break;
            // A state outside 0 to 5 is pushed as a new frame and the method returns, skipping the
            // annotation processing below.
            default:
                {
                    ballerina_lang_error__init_Frame currentFrame = new ballerina_lang_error__init_Frame();
                    currentFrame._0 = temp;
                    currentFrame.state = state;
                    strand.frames[strand.resumeIndex++] = currentFrame;
                    return;
                }
        }
        int block = 5;
        // Annotations are processed only after the switch finishes. Each call gets the same map,
        // and the string type is processed alongside the module's six types.
        AnnotationUtils.processAnnotations($annotation_data, $type$RecordType);
        AnnotationUtils.processAnnotations($annotation_data, BTypes.typeString);
        AnnotationUtils.processAnnotations($annotation_data, $type$$anonType$0);
        AnnotationUtils.processAnnotations($annotation_data, $type$$anonType$1);
        AnnotationUtils.processAnnotations($annotation_data, $type$Detail);
        AnnotationUtils.processAnnotations($annotation_data, $type$CallStackElement);
        AnnotationUtils.processAnnotations($annotation_data, $type$CallStack);
    }

    /**
     * The start routine uses the same cancellation check, frame restore and state switch as init,
     * but it touches no types or annotations.
     */
    public static void ballerina_lang_error__start_(Strand strand) {
        strand.updateChannelDetails(new ChannelDetails[0]);
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        
        int state = 0;
        
        // Restore the saved frame when the strand is resumed.
        if (strand.resumeIndex > 0) {
            // The top frame must be a ballerina_lang_error__start_Frame, or the cast fails.
            ballerina_lang_error__start_Frame currentFrame = (ballerina_lang_error__start_Frame) strand.frames[--strand.resumeIndex];
            Object savedTemp = currentFrame._0;
            state = currentFrame.state;
        }
        
        Object temp = null;
        switch (state) {
            case 0:
                {
                    Object returnValue = null;
                    int block = 0;
                }
            case 1:
                {
                    int block = 1;
                    int nextBlock = 4;
                    break;
                }
            case 2:
                {
                    int block = 2;
                }
            case 3:
                {
                    int block = 3;
                    int nextBlock = 4;
                    break;
                }
            case 4:
                {
                    int block = 4;
                    break;
                }
            case 5:
                break;
            // For a state outside 0 to 5, temp and the state are pushed at resumeIndex, and the
            // method returns.
            default:
                {
                    ballerina_lang_error__start_Frame currentFrame = new ballerina_lang_error__start_Frame();
                    currentFrame._0 = temp;
                    currentFrame.state = state;
                    strand.frames[strand.resumeIndex++] = currentFrame;
                    return;
                }
        }
        int block = 5;
    }

    /**
     * The unchecked cast to T lets the compiler treat any Throwable as unchecked here. The
     * RuntimeException return type lets callers write throw rethrow(t), although the method always
     * throws.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
