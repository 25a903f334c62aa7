/*
 * Holds the module's four record types, builds them, and, once registered as the value creator for
 * "caltelin/java", makes record values by name. main schedules the module init function and runs
 * the scheduler, rethrowing any panic, then does the same for the start function. Init first runs
 * init and start of each listed ballerina module in a fixed order, then builds the types,
 * registers this creator, creates the annotation map and processes annotations against it.
 * createRecordValue reads the static type fields, so it depends on init having built them first.
 */
package caltelin.java;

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
 * Module entry point and value factory for the caltelin/java record types; main runs module
 * init, then start.
 */
public class ___init extends ValueCreator {
    /**
     * These stay null until $createTypeInstances runs, and createRecordValue passes them straight
     * to the record constructors.
     */
    public static BType $type$ArrayType;
    public static BType $type$ConstructorData;
    public static BType $type$MethodData;
    public static BType $type$FieldData;
    /**
     * Created in init's state 0 as a map of any values, then passed to every processAnnotations
     * call at the end of init.
     */
    public static MapValue $annotation_data;
    public static final BLock $lock$annotation_data = new BLock();
    public static boolean serviceEPAvailable = false;

    /**
     * The name must match one of the four cases exactly; each call builds a separate value, and
     * any other name falls through to the throw.
     */
    public MapValue createRecordValue(String name) {
        switch (name) {
          case "FieldData":
            return (new FieldData($type$FieldData));
          case "ArrayType":
            return (new ArrayType($type$ArrayType));
          case "ConstructorData":
            return (new ConstructorData($type$ConstructorData));
          case "MethodData":
            return (new MethodData($type$MethodData));
        }
        throw new BLangRuntimeException("No such field or method: " + name);
    }

    public ObjectValue createObjectValue(String name, Scheduler scheduler, Strand strand, Map<String, Object> map,
                                          Object... objects) {
        // The switch has no cases, so every name, whatever its hash, reaches the throw.
        switch (name.hashCode()) {
        }

        throw new BLangRuntimeException("No such field or method: " + name);
    }

    /**
     * The panic check after each scheduler start means a failing init stops main before start is
     * ever scheduled.
     */
    public static void main(String[] args) {
        try {
            LaunchUtils.startListeners(false);
            Scheduler scheduler = new Scheduler(4, false);
            // The lambda casts args[0] to Strand, so this one-slot array must hold the strand by
            // the time the function runs.
            FutureValue futureValue = scheduler.scheduleConsumer(new Object[1],
                    new FPValue(___init::$lambda$ballerinax_java_0_0_0__init_$, null), null);
            futureValue.strand.scheduler.start();
            if (futureValue.panic != null) {
                throw futureValue.panic;
            }
            futureValue = scheduler.scheduleConsumer(new Object[1],
                    new FPValue(___init::$lambda$ballerinax_java_0_0_0__start_$, null), null);
            // The start strand gets a new frame array of 100 slots, which bounds how many frames
            // it can hold at once through resumeIndex.
            futureValue.strand.frames = new Object[100];
            futureValue.strand.scheduler.start();
            if (futureValue.panic != null) {
                throw futureValue.panic;
            }
            LaunchUtils.stopListeners(false);
        } catch (Throwable thrown) {
            // rethrow lets checked throwables leave main as they are, without wrapping.
            throw rethrow(thrown);
        }
    }
    public static void $lambda$ballerinax_java_0_0_0__init_$(java.lang.Object[] args) {
        ballerinax_java_0_0_0__init_(((org.belmezo.jvm.scheduling.Strand)args [0]));

    }
    public static void $lambda$ballerinax_java_0_0_0__start_$(java.lang.Object[] args) {
        ballerinax_java_0_0_0__start_(((org.belmezo.jvm.scheduling.Strand)args [0]));

    }

    /**
     * All four types are created before any is populated, because the ConstructorData and
     * MethodData fields refer to $type$ArrayType and would otherwise capture null.
     */
    public static void $createTypeInstances(){
        $type$ArrayType = new BRecordType("ArrayType", new BPackage("caltelin", "java", "0.0.0"), 1, true);
        $type$ConstructorData  = new BRecordType("ConstructorData", new BPackage("caltelin", "java", "0.0.0"), 1, true);
        $type$MethodData  = new BRecordType("MethodData", new BPackage("caltelin", "java", "0.0.0"), 1, true);
        $type$FieldData  = new BRecordType("FieldData", new BPackage("caltelin", "java", "0.0.0"), 1, true);
    }

    public static void $populate$type$ArrayType() {
        BRecordType type = (BRecordType)$type$ArrayType;
        Map<String, BField> fields = new LinkedHashMap<>();
        // A LinkedHashMap keeps the fields in the order they are put, and no rest field type is
        // set for the record.
        fields.put("class", new BField(BTypes.typeString, "class", 257));
        fields.put("dimensions", new BField(BTypes.typeByte, "dimensions", 257));
        type.setFields(fields);
        type.restFieldType = null;
    }

    public static void $populate$type$ConstructorData() {
        BRecordType type = (BRecordType)$type$ConstructorData;
        Map<String, BField> fields = new LinkedHashMap<>();
        fields.put("class", new BField(BTypes.typeString, "class", 257));
        // paramTypes is an array whose elements are either a string or an ArrayType record, built
        // on the $type$ArrayType object already created.
        fields.put("paramTypes", new BField(new BArrayType(new BUnionType(new BType[]{BTypes.typeString,  ___init.$type$ArrayType}), 0xFFFFFFFF), "paramTypes", 8193));
        type.setFields(fields);
        type.restFieldType = null;
    }

    public static void $populate$type$MethodData() {
        BRecordType type = (BRecordType)$type$MethodData;
        Map<String, BField> fields = new LinkedHashMap<>();
        fields.put("name", new BField(BTypes.typeString, "name", 8193));
        fields.put("class", new BField(BTypes.typeString, "class", 257));
        fields.put("paramTypes", new BField(new BArrayType(new BUnionType(new BType[]{BTypes.typeString,  ___init.$type$ArrayType}), 0xFFFFFFFF), "paramTypes", 8193));
        type.setFields(fields);
        type.restFieldType = null;
    }

    public static void $populate$type$FieldData() {
        BRecordType type = (BRecordType)$type$FieldData;
        Map<String, BField> fields = new LinkedHashMap<>();
        fields.put("name", new BField(BTypes.typeString, "name", 257));
        fields.put("class", new BField(BTypes.typeString, "class", 257));
        type.setFields(fields);
        type.restFieldType = null;
    }

    /**
     * Instances must exist before any populate call runs, since populating only fills the objects
     * that $createTypeInstances made.
     */
    public static void $createTypes(){
        $createTypeInstances();
        $populate$type$ArrayType();
        $populate$type$ConstructorData();
        $populate$type$MethodData();
        $populate$type$FieldData();
    }

    /**
     * Each dependency module is initialised and then started, one pair at a time, on the caller's
     * strand. Types are built and this creator is registered before the cancel check, so both are
     * done even when the strand is cancelled.
     */
    public static void ballerinax_java_0_0_0__init_(Strand strand ) {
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
        $createTypes();
        // Registering under "caltelin/java" is what lets createRecordValue be reached by module
        // name; it must follow $createTypes so the type fields are set.
        ValueCreator.addValueCreator("caltelin/java", new ___init());
        strand.updateChannelDetails(new ChannelDetails[]{});
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        int state = 0;
        // resume from the frame saved when the strand yielded
        if(strand.resumeIndex > 0) {
            ballerinax_java_0_0_0__init_Frame frame = (ballerinax_java_0_0_0__init_Frame) strand.frames[--strand.resumeIndex];
            state = frame.state;
        }
        java.lang.Object local0 = null;

        // State 0 builds the annotation map and then falls through to the break shared with states
        // 1 to 5; a strand resumed in states 1 to 5 keeps whatever map already exists.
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
                // unknown state: save the frame so the strand can be resumed
                ballerinax_java_0_0_0__init_Frame frame = new ballerinax_java_0_0_0__init_Frame();
                frame._0 = local0;
                frame.state = state;
                strand.frames[strand.resumeIndex++] = frame;
                return ;
        }
        // Reached only for states 0 to 5. The string type is processed twice, then each of the
        // four record types, all against the same annotation map.
        AnnotationUtils.processAnnotations((MapValue)___init.$annotation_data, BTypes.typeString);
        AnnotationUtils.processAnnotations((MapValue)___init.$annotation_data, BTypes.typeString);
        AnnotationUtils.processAnnotations(((MapValue)___init.$annotation_data), ___init.$type$ArrayType);
        AnnotationUtils.processAnnotations(((MapValue)___init.$annotation_data), ___init.$type$ConstructorData);
        AnnotationUtils.processAnnotations(((MapValue)___init.$annotation_data), ___init.$type$MethodData);
        AnnotationUtils.processAnnotations(((MapValue)___init.$annotation_data), ___init.$type$FieldData);
    }
    
    /**
     * Start has no module work of its own: after the cancel check and any frame pop, states 0 to 5
     * return at once and other states push a frame.
     */
    public static void ballerinax_java_0_0_0__start_(Strand strand) {
        strand.updateChannelDetails(new ChannelDetails[]{});
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        int state = 0;
        // resume from the frame saved when the strand yielded
        if(strand.resumeIndex > 0) {
            ballerinax_java_0_0_0__start_Frame frame = (ballerinax_java_0_0_0__start_Frame) strand.frames[--strand.resumeIndex];
            state = frame.state;
        }
        java.lang.Object local0 = null;

        switch (state) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
                break;
            default:
                // unknown state: save the frame so the strand can be resumed
                ballerinax_java_0_0_0__start_Frame frame = new ballerinax_java_0_0_0__start_Frame();
                frame._0 = local0;
                frame.state = state;
                strand.frames[strand.resumeIndex++] = frame;
                return ;
        }
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred at the call site, so any Throwable, checked or not, is thrown as it is;
        // the RuntimeException return type only lets callers write throw rethrow(x).
        throw (T) thrown;
    }
}
