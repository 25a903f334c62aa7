/*
 * Sets up the lang.annotations module: builds its record and error types, registers a value
 * creator for its records, and runs the module's init and start functions on a scheduler. main
 * schedules the init lambda first and the start lambda second, starting the scheduler after each
 * and rethrowing any panic the resulting future reports. The init function builds the types,
 * registers the creator, creates the shared $annotation_data map and then processes annotations
 * for each type. The static type fields are shared state: they stay null until $createTypes runs,
 * and createRecordValue hands them to the record constructors.
 */
package ballerina.lang_annotations;

import java.util.LinkedHashMap;
import java.util.Map;

import org.belmezo.jvm.AnnotationUtils;
import org.belmezo.jvm.BLock;
import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.launch.LaunchUtils;
import org.belmezo.jvm.scheduling.Scheduler;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BArrayType;
import org.belmezo.jvm.types.BErrorType;
import org.belmezo.jvm.types.BField;
import org.belmezo.jvm.types.BMapType;
import org.belmezo.jvm.types.BPackage;
import org.belmezo.jvm.types.BRecordType;
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.types.BTypes;
import org.belmezo.jvm.types.BUnionType;
import org.belmezo.jvm.util.exceptions.BLangRuntimeException;
import org.belmezo.jvm.values.ChannelDetails;
import org.belmezo.jvm.values.FPValue;
import org.belmezo.jvm.values.FutureValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MapValueImpl;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.ValueCreator;

public class ___init extends ValueCreator {

    /**
     * Static type descriptors set by $createTypeInstances. They are read by createRecordValue and
     * the annotation pass, so they must be set before either runs.
     */
    public static BType $type$ArgsData;
    public static BType $type$$anonType$builtin$0;
    public static BType $type$error;

    /**
     * Module-wide annotation map, replaced with a new empty map of any-typed entries whenever init
     * passes through state 0.
     */
    public static MapValue $annotation_data;

    public static final BLock $lock$annotation_data = new BLock();

    /**
     * Maps a record name to a new value built on the matching static type. Names match exactly, so
     * "ArgsData" works but "argsdata" throws BLangRuntimeException.
     */
    public MapValue createRecordValue(String recordName) {
        switch (recordName) {
            case "ArgsData":
                return new ArgsData($type$ArgsData);
            case "$anonType$builtin$0":
                return new _anonType_builtin_0($type$$anonType$builtin$0);
        }
        throw new BLangRuntimeException("No such field or method: " + recordName);
    }

    /**
     * The switch has no cases, so every call throws BLangRuntimeException naming the requested
     * object.
     */
    public ObjectValue createObjectValue(String objectName, Scheduler scheduler, Strand strand, Map defaultValues, Object[] args) {
        switch (objectName) {
        }
        throw new BLangRuntimeException("No such field or method: " + objectName);
    }

    public static boolean serviceEPAvailable = false;

    public static void main(String[] args) {
        try {
            LaunchUtils.startListeners(false);
            Scheduler scheduler1 = new Scheduler(4, false);
            // The init lambda casts args[0] to Strand, so this single-slot array must hold the
            // strand by the time the function runs.
            FutureValue futureValue1 = scheduler1.scheduleConsumer(new Object[1],
                    new FPValue<>(___init::$lambda$ballerina_lang_annotations__init_$, null), null);
            futureValue1.strand.scheduler.start();
            // The panic check sits between the two scheduling steps, so a panic recorded for init
            // is thrown before the start function is scheduled.
            if (futureValue1.panic != null) {
                throw futureValue1.panic;
            }
            FutureValue futureValue2 = scheduler1.scheduleConsumer(new Object[1],
                    new FPValue<>(___init::$lambda$ballerina_lang_annotations__start_$, null), null);
            // Gives the start strand a frame stack of 100 slots before it runs; the save branch
            // writes into this array at frames[resumeIndex++].
            futureValue2.strand.frames = new Object[100];
            futureValue2.strand.scheduler.start();
            if (futureValue2.panic != null) {
                throw futureValue2.panic;
            }
            LaunchUtils.stopListeners(false);
        } catch (Throwable undeclared) {
            // sneakyRethrow never returns normally. The throw keyword only satisfies the compiler;
            // the original throwable, checked or not, leaves main unchanged.
            throw sneakyRethrow(undeclared);
        }
    }

    public static void $lambda$ballerina_lang_annotations__init_$(Object[] args) {
        // Adapter from the scheduler's Object[] calling convention: it casts args[0] to Strand and
        // calls the matching module function.
        ballerina_lang_annotations__init_((Strand) args[0]);
    }

    public static void $lambda$ballerina_lang_annotations__start_$(Object[] args) {
        ballerina_lang_annotations__start_((Strand) args[0]);
    }

    public static void $createTypeInstances() {
        // Creates the bare type objects with no fields. Fields and the error detail type are
        // attached afterwards by the populate methods.
        $type$ArgsData = new BRecordType("ArgsData", new BPackage("ballerina", "lang.annotations", ""), 1, true);
        $type$$anonType$builtin$0 = new BRecordType("$anonType$builtin$0", new BPackage("ballerina", "lang.annotations", ""), 1, false);
        $type$error = new BErrorType("error", new BPackage("ballerina", "lang.annotations", ""), BTypes.typeString);
    }

    public static void $populate$type$ArgsData() {
        BRecordType recordType = (BRecordType) $type$ArgsData;
        LinkedHashMap<String, BField> fields = new LinkedHashMap<>();
        // ArgsData has exactly one field, args, a string array. The null rest field type means no
        // rest field type is set.
        fields.put("args", new BField(new BArrayType(BTypes.typeString, -1), "args", 1));
        recordType.setFields((fields));
        recordType.restFieldType = null;
    }

    public static void $populate$type$$anonType$builtin$0() {
        BRecordType recordType = (BRecordType) $type$$anonType$builtin$0;
        LinkedHashMap<String, BField> fields = new LinkedHashMap<>();
        // The detail record carries message and cause. Its rest field type is the union of anydata
        // and error, so any extra entries must be one of those.
        fields.put("message", new BField(BTypes.typeString, "message", 8193));
        fields.put("cause", new BField(BTypes.typeError, "cause", 8193));
        recordType.setFields((fields));
        recordType.restFieldType = new BUnionType(new BType[] {
            BTypes.typeAnydata,
            BTypes.typeError
        });
    }

    public static void $populate$type$error() {
        BErrorType bErrorType = (BErrorType) $type$error;
        // Links the error type to the anonymous record as its detail type, which needs
        // $type$$anonType$builtin$0 to exist already.
        bErrorType.setDetailType($type$$anonType$builtin$0);
    }

    public static void $createTypes() {
        // Instance creation must come first. Each populate method casts and mutates a static
        // field, and setFields on a still-null field would throw NullPointerException; error's
        // populate step also reads the anonymous record's field.
        $createTypeInstances();
        $populate$type$ArgsData();
        $populate$type$$anonType$builtin$0();
        $populate$type$error();
    }

    public static void ballerina_lang_annotations__init_(org.belmezo.jvm.scheduling.Strand strand) {
        // These steps run before the resume check, so every entry, resumed or not, rebuilds the
        // type objects and registers a fresh creator.
        $createTypes();
        // Register the Value Creator
        ___init vc = new ___init();
        addValueCreator("ballerina/lang_annotations", vc);
        strand.updateChannelDetails(new ChannelDetails[0]);
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }

        int __state = 0;
        // A positive resumeIndex means a frame was saved. Only its state is restored, because this
        // function keeps no other locals.
        if (strand.resumeIndex > 0) {
            ballerina_lang_annotations__init_Frame frame = (ballerina_lang_annotations__init_Frame) strand.frames[--strand.resumeIndex];
            __state = frame.state;
        }
        Object __returnValue = null;
        switch (__state) {
            case 0:
                // Only state 0 creates the map; it then falls into case 1, which ends the switch.
                // A strand restored at states 1 to 5 keeps the existing map.
                ___init.$annotation_data = new MapValueImpl<>(
                    new BMapType(BTypes.typeAny));
            case 1:
                __state = 1;
                break;
            case 2:
                __state = 2;
            case 3:
                __state = 3;
                break;
            case 4:
                __state = 4;
                break;
            case 5:
                break;
            default: {
                // Save state so the strand can resume here
                ballerina_lang_annotations__init_Frame frame = new ballerina_lang_annotations__init_Frame();
                frame._0 = __returnValue;
                frame.state = __state;
                strand.frames[strand.resumeIndex++] = frame;
                return;
            }
        }

        // Runs only when the switch breaks rather than returning through the save branch, and only
        // once $annotation_data exists. The three calls pass the two record types and the built-in
        // BTypes.typeError.
        AnnotationUtils.processAnnotations(___init.$annotation_data, $type$ArgsData);
        AnnotationUtils.processAnnotations(___init.$annotation_data, $type$$anonType$builtin$0);
        AnnotationUtils.processAnnotations(___init.$annotation_data, BTypes.typeError);
    }

    /**
     * Start function with no statements of its own. After the cancellation check, states 0 to 5
     * all leave the switch without doing anything, and any other restored state is saved again.
     */
    public static void ballerina_lang_annotations__start_(org.belmezo.jvm.scheduling.Strand strand) {
        strand.updateChannelDetails(new ChannelDetails[0]);
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        int __state = 0;
        if (strand.resumeIndex > 0) {
            ballerina_lang_annotations__start_Frame frame = (ballerina_lang_annotations__start_Frame) strand.frames[--strand.resumeIndex];
            __state = frame.state;
        }
        Object __returnValue = null;
        switch (__state) {
            case 0:
            case 1:
                __state = 1;
                break;
            case 2:
                __state = 2;
            case 3:
                __state = 3;
                break;
            case 4:
                __state = 4;
                break;
            case 5:
                break;
            default: {
                // Save state so the strand can resume here
                ballerina_lang_annotations__start_Frame frame = new ballerina_lang_annotations__start_Frame();
                frame._0 = __returnValue;
                frame.state = __state;
                strand.frames[strand.resumeIndex++] = frame;
                return;
            }
        }

    }

    // Rethrows any throwable without declaring checked exceptions
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as it is. The
        // RuntimeException return type only lets callers write throw in front of the call.
        throw (T) thrown;
    }
}
