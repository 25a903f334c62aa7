/*
 * Sets up and runs the ballerina/internal module. main schedules the module's init function and
 * then its start function on one scheduler, and rethrows any panic from either. Init first runs
 * the init and start functions of each dependency module in a fixed order. It then builds the
 * CompressionError record type, registers this class as the value creator for
 * "ballerina/internal", creates the annotation map and processes the record type's annotations.
 * createRecordValue uses the static $type$CompressionError, so $createTypes must have run before
 * any CompressionError is created by name. Init and start use the same frame-stack resume scheme
 * as CompressionError__init_.
 */
package ballerina.internal;

import java.util.LinkedHashMap;
import java.util.Map;

import org.belmezo.jvm.AnnotationUtils;
import org.belmezo.jvm.BLock;
import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.launch.LaunchUtils;
import org.belmezo.jvm.scheduling.Scheduler;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BField;
import org.belmezo.jvm.types.BMapType;
import org.belmezo.jvm.types.BPackage;
import org.belmezo.jvm.types.BRecordType;
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.types.BTypes;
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
     * Assigned only by $createTypeInstances, so it is null until module init has run; afterwards
     * it is handed to every CompressionError built through createRecordValue.
     */
    public static BType $type$CompressionError;
    public static Object INTERNAL_ERROR_CODE;
    /**
     * Each module-level variable here has its own BLock, paired by name.
     */
    public static final BLock $lockINTERNAL_ERROR_CODE = new BLock();
    public static Object COMPRESSION_ERROR_CODE;
    public static final BLock $lockCOMPRESSION_ERROR_CODE = new BLock();
    public static MapValue $annotation_data;
    public static final BLock $lock$annotation_data = new BLock();
    public static boolean serviceEPAvailable = false;

    /**
     * Only the exact name "CompressionError" is accepted; any other name, including a different
     * letter case, throws BLangRuntimeException. The returned record runs its own initializer
     * inside its constructor.
     */
    public MapValue createRecordValue(String recordName) {
        switch (recordName) {
            case "CompressionError":
                return new CompressionError($type$CompressionError);
            default:
                throw new BLangRuntimeException("No such field or method: " + recordName);
        }
    }

    /**
     * The switch has only a default branch, so every object name is rejected with
     * BLangRuntimeException.
     */
    public ObjectValue createObjectValue(String objectName, Scheduler scheduler, Strand parent, Map properties, Object[] args) {
        switch (objectName.hashCode()) {
            default:
                throw new BLangRuntimeException("No such field or method: " + objectName);
        }
    }

    public static void main(String[] args) {
        try {
            // Listeners start before either function runs and stop only after both finish without
            // a panic; a panic skips stopListeners and leaves through the catch.
            LaunchUtils.startListeners(false);
            Scheduler scheduler = new Scheduler(4, false);
            // The lambda reads its Strand from element 0 of the one-slot argument array. The panic
            // check follows start() and ends main before the start function is ever scheduled.
            FutureValue initFuture = scheduler.scheduleConsumer(new Object[1], new FPValue(___init::$lambda$ballerina_internal__init_$, null), null);
            initFuture.strand.scheduler.start();
            if (initFuture.panic != null) {
                throw initFuture.panic;
            }
            FutureValue startFuture = scheduler.scheduleConsumer(new Object[1], new FPValue(___init::$lambda$ballerina_internal__start_$, null), null);
            // The start strand gets a 100-slot frame array, which is the stack
            // ballerina_internal__start_ pushes to if it saves a frame.
            startFuture.strand.frames = new java.lang.Object[100];
            startFuture.strand.scheduler.start();
            if (startFuture.panic != null) {
                throw startFuture.panic;
            }
            LaunchUtils.stopListeners(false);
        } catch (Throwable thrown) {
            // rethrow lets any Throwable, checked or not, leave main unchanged, and its
            // RuntimeException return type lets this line be written as a throw.
            throw rethrow(thrown);
        }
    }

    /**
     * Adapts the FPValue calling convention, an Object array, to the module init function by
     * casting element 0 to Strand.
     */
    public static void $lambda$ballerina_internal__init_$(java.lang.Object[] args) {
        ballerina_internal__init_((Strand) args[0]);
    }

    public static void $lambda$ballerina_internal__start_$(java.lang.Object[] args) {
        ballerina_internal__start_((Strand) args[0]);
    }

    public static void $createTypeInstances() {
        // Only the empty record shell is created here; its fields are added by
        // $populate$type$CompressionError, which casts this value back to BRecordType.
        $type$CompressionError = new BRecordType("CompressionError", new BPackage("ballerina", "internal", ""), 1, true);
    }

    public static void $populate$type$CompressionError() {
        BRecordType recordType = (BRecordType) $type$CompressionError;
        // A LinkedHashMap keeps fields in insertion order; the record gets a single string field
        // named message.
        Map fields = new LinkedHashMap();
        fields.put("message", new BField(BTypes.typeString, "message", 257));
        recordType.setFields(fields);
        recordType.restFieldType = null;
    }

    public static void $createTypes() {
        // Instance creation must come first because the populate step casts and fills the instance
        // it creates; reversed, the cast would see null.
        $createTypeInstances();
        $populate$type$CompressionError();
    }

    public static void ballerina_internal__init_(Strand strand) {
        // Each dependency module is initialised and then started before the next one, in this
        // fixed order. These calls come before the frame check, so they run on every entry to this
        // method, including a resumed one.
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
        // Types are built before the value creator is registered, so a record requested through
        // the registered creator gets a non-null type.
        $createTypes();
        ValueCreator.addValueCreator("ballerina/internal", new ___init());
        strand.updateChannelDetails(new ChannelDetails[0]);
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        int state = 0;
        // Pops this method's saved frame the same way CompressionError__init_ does, taking only
        // its state.
        if (strand.resumeIndex > 0) {
            ballerina_internal__init_Frame frame = (ballerina_internal__init_Frame) strand.frames[--strand.resumeIndex];
            java.lang.Object saved = frame._0;
            state = frame.state;
        }
        java.lang.Object saved = null;
        // Generated block state machine; an unknown state is saved back to the strand for resumption.
        switch (state) {
            case 0:
                {
                    // Only the state-0 path creates the annotation map; a call resumed at another
                    // state keeps whatever map the static field already holds.
                    $annotation_data = new MapValueImpl(new BMapType(BTypes.typeAny));
                    java.lang.Object blockValue = null;
                    int blockId = 0;
                }
            case 1:
                {
                    int blockId = 1;
                    int nextBlock = 4;
                    break;
                }
            case 2:
                {
                    int blockId = 2;
                }
            case 3:
                {
                    int blockId = 3;
                    int nextBlock = 4;
                    break;
                }
            case 4:
                {
                    int blockId = 4;
                    break;
                }
            case 5:
                break;
            default:
                {
                    ballerina_internal__init_Frame frame = new ballerina_internal__init_Frame();
                    frame._0 = saved;
                    frame.state = state;
                    strand.frames[strand.resumeIndex++] = frame;
                    return;
                }
        }
        int blockId = 5;
        // Reached only when the switch breaks, which happens for states 0 to 5; the default branch
        // returns first. It relies on $annotation_data and $type$CompressionError being set above.
        AnnotationUtils.processAnnotations($annotation_data, $type$CompressionError);
    }

    /**
     * Does no work beyond the cancellation check and the resume steps. For states 0 to 5 it
     * returns normally; otherwise it pushes a ballerina_internal__start_Frame.
     */
    public static void ballerina_internal__start_(Strand strand) {
        strand.updateChannelDetails(new ChannelDetails[0]);
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        int state = 0;
        if (strand.resumeIndex > 0) {
            ballerina_internal__start_Frame frame = (ballerina_internal__start_Frame) strand.frames[--strand.resumeIndex];
            java.lang.Object saved = frame._0;
            state = frame.state;
        }
        java.lang.Object saved = null;
        // Generated block state machine; an unknown state is saved back to the strand for resumption.
        switch (state) {
            case 0:
                {
                    java.lang.Object blockValue = null;
                    int blockId = 0;
                }
            case 1:
                {
                    int blockId = 1;
                    int nextBlock = 4;
                    break;
                }
            case 2:
                {
                    int blockId = 2;
                }
            case 3:
                {
                    int blockId = 3;
                    int nextBlock = 4;
                    break;
                }
            case 4:
                {
                    int blockId = 4;
                    break;
                }
            case 5:
                break;
            default:
                {
                    ballerina_internal__start_Frame frame = new ballerina_internal__start_Frame();
                    frame._0 = saved;
                    frame.state = state;
                    strand.frames[strand.resumeIndex++] = frame;
                    return;
                }
        }
        int blockId = 5;
    }

    /**
     * Because T is inferred as RuntimeException at the call site, the unchecked cast lets a
     * checked Throwable escape without a throws clause; the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
