/*
 * Sets up the ballerina/test module at run time: it owns the record types TestConfig, MockConfig
 * and AssertError, builds their record values by name, and drives module start-up. main schedules
 * ballerina_test__init_ and then ballerina_test__start_ on one Scheduler, rethrowing a panic from
 * either before the next step runs. ballerina_test__init_ first initialises and starts each
 * imported module. It then calls $createTypes, so the static $type$ fields that createRecordValue
 * passes to the constructors are filled before this class is registered as the value creator for
 * "ballerina/test". Finally it creates $annotation_data and processes it against the three record
 * types.
 */
package ballerina.test;

import java.util.LinkedHashMap;
import java.util.Map;

import org.belmezo.jvm.AnnotationUtils;
import org.belmezo.jvm.BLock;
import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.launch.LaunchUtils;
import org.belmezo.jvm.scheduling.Scheduler;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BArrayType;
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

/**
 * This class is responsible to initialize the types defined in this package.
 *
 */
public class ___init extends ValueCreator {
    /**
     * These stay null until $createTypeInstances assigns them; createRecordValue passes them to
     * the record constructors.
     */
    public static BType $type$TestConfig;
    public static BType $type$MockConfig;
    public static BType $type$AssertError;

    public static Object assertFailureErrorCategory;
    /**
     * Each module global is declared next to a BLock of its own.
     */
    public static final BLock $lockassertFailureErrorCategory = new BLock();

    public static Object arraysNotEqualMessage;
    public static final BLock $lockarraysNotEqualMessage = new BLock();

    public static Object arrayLengthsMismatchMessage;
    public static final BLock $lockarrayLengthsMismatchMessage = new BLock();

    /**
     * Created as an empty map of any in state 0 of ballerina_test__init_ and read by the
     * AnnotationUtils calls at the end of that method.
     */
    public static MapValue $annotation_data;
    public static final BLock $lock$annotation_data = new BLock();

    public static boolean serviceEPAvailable = false;

    @Override
    public MapValue createRecordValue(String typeName) {
        // Maps a record type name to its class. For example, "TestConfig" gives a TestConfig map
        // that already holds its defaults, since each constructor runs its initializer.
        switch (typeName) {
            case "MockConfig":
                return new MockConfig($type$MockConfig);
            case "TestConfig":
                return new TestConfig($type$TestConfig);
            case "AssertError":
                return new AssertError($type$AssertError);
            default:
                break;
        }
        // Reached for any name not matched above; for example, "Foo" throws with the message "No
        // such field or method: Foo".
        throw new BLangRuntimeException("No such field or method: " + typeName);
    }

    @Override
    public ObjectValue createObjectValue(String typeName, Scheduler _scheduler, Strand _strand,
                                         java.util.Map namedArgs, Object[] _args) {
        // The switch has only a default branch, so every call ends in the exception below,
        // whatever typeName is.
        switch (typeName) {
            default:
                break;
        }
        throw new BLangRuntimeException("No such field or method: " + typeName);
    }

    public static void main(String[] args) {
        try {
            // Listeners start before any module code runs and are stopped only after both phases
            // return without a panic.
            LaunchUtils.startListeners(false);

            Scheduler scheduler = new Scheduler(4, false);
            // The one-slot args array matches the lambdas, which read their Strand from index 0.
            FutureValue future = scheduler.scheduleConsumer(
                    new Object[1],
                    new FPValue(___init::$lambda$ballerina_test__init_$, null),
                    null
            );
            future.strand.scheduler.start();
            // A panic from init is rethrown here, so the start phase never runs on a module whose
            // init failed.
            if (future.panic != null) {
                throw future.panic;
            }
            future = scheduler.scheduleConsumer(
                    new Object[1],
                    new FPValue(___init::$lambda$ballerina_test__start_$, null),
                    null
            );
            // Gives the start strand a 100-slot frame stack before it runs; suspended frames are
            // pushed into it at resumeIndex.
            future.strand.frames = new Object[100];
            future.strand.scheduler.start();
            if (future.panic != null) {
                throw future.panic;
            }
            LaunchUtils.stopListeners(false);
        } catch (Throwable undeclared) {
            // Any Throwable, checked or not, leaves main unchanged through rethrow$, so main needs
            // no throws clause.
            throw rethrow$(undeclared);
        }
    }

    /**
     * Adapts the scheduler's Object[] calling form to the init function; args[0] must hold a
     * Strand or the cast throws.
     */
    public static void $lambda$ballerina_test__init_$(Object[] args) {
        ballerina_test__init_((Strand) args[0]);
    }

    /**
     * Same adapter for the start function, with the same Strand-at-index-0 requirement.
     */
    public static void $lambda$ballerina_test__start_$(Object[] args) {
        ballerina_test__start_((Strand) args[0]);
    }

    /**
     * Only creates the record type objects; their fields stay unset until the $populate$ methods
     * run.
     */
    public static void $createTypeInstances() {
        $type$TestConfig =
                new BRecordType("TestConfig", new BPackage("ballerina", "test", ""), 1, false);
        $type$MockConfig =
                new BRecordType("MockConfig", new BPackage("ballerina", "test", ""), 1, false);
        $type$AssertError =
                new BRecordType("AssertError", new BPackage("ballerina", "test", ""), 0, false);
    }

    public static void $populate$type$TestConfig() {
        BRecordType type = (BRecordType) $type$TestConfig;
        // A LinkedHashMap keeps insertion order, so the record's field order follows the put
        // calls, with enable first.
        Map<String, BField> fields = new LinkedHashMap<>();
        fields.put("enable",new BField(BTypes.typeBoolean, "enable", 1));
        fields.put("groups",new BField(new BArrayType(BTypes.typeString, -1), "groups", 1));
        fields.put("dataProvider",new BField(BTypes.typeString, "dataProvider", 1));
        fields.put("before",new BField(BTypes.typeString, "before", 1));
        fields.put("after",new BField(BTypes.typeString, "after", 1));
        fields.put("dependsOn",new BField(new BArrayType(BTypes.typeString, -1), "dependsOn", 1));
    

        type.setFields(fields);

        // Sets the type used for entries beyond the declared fields to anydata.
        type.restFieldType = BTypes.typeAnydata;
    }

    public static void $populate$type$MockConfig() {
        BRecordType type = (BRecordType) $type$MockConfig;
        Map<String, BField> fields = new LinkedHashMap<>();
        fields.put("moduleName",new BField(BTypes.typeString, "moduleName", 1));
        fields.put("functionName",new BField(BTypes.typeString, "functionName", 1));
    

        type.setFields(fields);

        type.restFieldType = BTypes.typeAnydata;
    }

    public static void $populate$type$AssertError() {
        BRecordType type = (BRecordType) $type$AssertError;
        Map<String, BField> fields = new LinkedHashMap<>();
                fields.put("message",new BField(BTypes.typeString, "message", 1));
                // cause is typed as the union of error and nil, which is why AssertError's
                // initializer can store null as its default.
                BType[] memberTypes = new BType[2];
                memberTypes[0] = BTypes.typeError;
                memberTypes[1] = BTypes.typeNull;
                fields.put("cause",new BField(new BUnionType(memberTypes), "cause", 1));
                fields.put("category",new BField(BTypes.typeString, "category", 1));
    

        type.setFields(fields);

        type.restFieldType = BTypes.typeAnydata;
    }

    /**
     * Order matters here. $createTypeInstances must assign the static fields before the $populate$
     * methods cast and fill them; otherwise the casts yield null and setFields throws
     * NullPointerException.
     */
    public static void $createTypes() {
        $createTypeInstances();

        // populate the fields of the types
        $populate$type$TestConfig();
        $populate$type$MockConfig();
        $populate$type$AssertError();
    }

    /**
     * Runs on the init strand that main schedules. Each imported module gets its init call and
     * then its start call, in the order listed, before this module's own types exist.
     */
    public static void ballerina_test__init_(Strand strand) {
        // initialize imported modules
        ballerina.reflect.___init.ballerina_reflect__init_(strand);
        ballerina.reflect.___init.ballerina_reflect__start_(strand);
        ballerina.io.___init.ballerina_io__init_(strand);
        ballerina.io.___init.ballerina_io__start_(strand);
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
        // create types defined in this module
        $createTypes();

        // add value creators
        ValueCreator.addValueCreator("ballerina/test", new ___init());

        // Everything above runs on every call, including a resume, because it comes before the
        // cancellation check and the frame restore.
        strand.updateChannelDetails(new ChannelDetails[]{});
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        int $__state = 0;
        // resume from the frame saved when this strand was suspended
        if (strand.resumeIndex > 0) {
            // Pops the top frame, which must be a ballerina_test__init_Frame, and takes its saved
            // state to re-enter the switch.
            ballerina_test__init_Frame __frame = (ballerina_test__init_Frame) strand.frames[--strand.resumeIndex];
            Object tempResult = __frame._0;
            $__state = __frame.state;
        }
        Object tempResult = null;
        switch ($__state) {
            case 0:
                {
                    // State 0 replaces the annotation map with a new empty one, so a fresh run
                    // starts with no annotation data.
                    $annotation_data = new MapValueImpl(new BMapType(BTypes.typeAny));
                    Object result = null;
                    int block = 0;
                }
            case 1:
                {
                    int block = 1;
                    int target = 4;
                    break;
                }
            case 2:
                {
                    int block = 2;
                }
            case 3:
                {
                    int block = 3;
                    int target = 4;
                    break;
                }
            case 4:
                {
                    int block = 4;
                    break;
                }
            case 5:
                break;
            default:
                {
                    // suspend: store the locals so the strand can resume later
                    ballerina_test__init_Frame __frame = new ballerina_test__init_Frame();
                    __frame._0 = tempResult;
                    __frame.state = $__state;
                    strand.frames[strand.resumeIndex++] = __frame;
                    return;
                }
        }
        int block = 5;
        // Runs only when the switch exits by break, that is for states 0–5; the suspend path
        // returns before reaching it.
        AnnotationUtils.processAnnotations((MapValue<String, Object>) $annotation_data, $type$TestConfig);
        AnnotationUtils.processAnnotations((MapValue<String, Object>) $annotation_data, $type$MockConfig);
        AnnotationUtils.processAnnotations((MapValue<String, Object>) $annotation_data, $type$AssertError);
    }

    /**
     * Start phase for this module. It performs only the cancellation check, the frame restore and
     * the state dispatch, with no module work in any case.
     */
    public static void ballerina_test__start_(Strand strand) {
        strand.updateChannelDetails(new ChannelDetails[]{});
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        int $__state = 0;
        // resume from the frame saved when this strand was suspended
        if (strand.resumeIndex > 0) {
            ballerina_test__start_Frame __frame = (ballerina_test__start_Frame) strand.frames[--strand.resumeIndex];
            Object tempResult = __frame._0;
            $__state = __frame.state;
        }
        Object tempResult = null;
        switch ($__state) {
            case 0:
                {
                    Object result = null;
                    int block = 0;
                }
            case 1:
                {
                    int block = 1;
                    int target = 4;
                    break;
                }
            case 2:
                {
                    int block = 2;
                }
            case 3:
                {
                    int block = 3;
                    int target = 4;
                    break;
                }
            case 4:
                {
                    int block = 4;
                    break;
                }
            case 5:
                break;
            default:
                {
                    // suspend: store the locals so the strand can resume later
                    ballerina_test__start_Frame __frame = new ballerina_test__start_Frame();
                    __frame._0 = tempResult;
                    __frame.state = $__state;
                    strand.frames[strand.resumeIndex++] = __frame;
                    return;
                }
        }
        int block = 5;
    }

    // rethrows any throwable without having to declare it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown as it is. The
        // RuntimeException return type only lets callers write throw rethrow$(...).
        throw (T) thrown;
    }

}
