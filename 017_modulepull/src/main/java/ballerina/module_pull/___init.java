/*
 * Boots the module_pull module on the runtime scheduler and supplies its two object types. main
 * runs three phases in order on one Scheduler: module initialisation, the entry function with
 * parsed command-line strings, then the start phase, rethrowing any panic before moving on.
 * Initialisation first runs each imported module's init and start, then builds and registers the
 * DefaultLogFormatter and BuildLogFormatter types, then creates the default formatter instance.
 * Init and start can both be resumed: on a yield, locals and a state number go into a frame object
 * on the strand, and a later call pops that frame and jumps back to the saved state.
 */
package ballerina.module_pull;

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
import org.belmezo.jvm.types.BField;
import org.belmezo.jvm.types.BFunctionType;
import org.belmezo.jvm.types.BMapType;
import org.belmezo.jvm.types.BObjectType;
import org.belmezo.jvm.types.BPackage;
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.types.BTypes;
import org.belmezo.jvm.util.ArgumentParser;
import org.belmezo.jvm.util.RuntimeUtils.ParamInfo;
import org.belmezo.jvm.util.exceptions.BLangRuntimeException;
import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.ChannelDetails;
import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.FPValue;
import org.belmezo.jvm.values.FutureValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MapValueImpl;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.ValueCreator;

/**
 * An instance is registered under the key "ballerina/module_pull" during initialisation. Its
 * createObjectValue casts the static type fields, so $createTypes must have run before any object
 * is built here.
 */
public class ___init extends ValueCreator {

    
    /**
     * Set by $createTypeInstances and given its fields and methods by
     * $populate$type$DefaultLogFormatter; null until module initialisation reaches $createTypes.
     */
    public static BType $type$DefaultLogFormatter;

    /**
     * Created and populated the same way as $type$DefaultLogFormatter, with an identical field and
     * method layout.
     */
    public static BType $type$BuildLogFormatter;

    

    
    public static Object MAX_INT_VALUE;

    public static final BLock $lockMAX_INT_VALUE = new BLock();

    

    
    public static Object VERSION_REGEX;

    public static final BLock $lockVERSION_REGEX = new BLock();

    

    
    /**
     * Annotation store created fresh in state 0 of module initialisation with an any-typed map
     * type, then passed with each object type to AnnotationUtils.processAnnotations.
     */
    public static MapValue $annotation_data;

    public static final BLock $lock$annotation_data = new BLock();

    

    
    /**
     * Reset to false in state 0 of module initialisation.
     */
    public static boolean formatterReady;

    public static final BLock $lock_0 = new BLock();

    

    
    /**
     * Assigned only once the formatter's __init call returns without the strand yielding, so it
     * stays unset while initialisation is suspended.
     */
    public static ObjectValue defaultFormatterInstance;

    public static final BLock $lock_1 = new BLock();

    

    /**
     * The switch has no cases, so every name falls through to the BLangRuntimeException; a null
     * name makes the string switch throw NullPointerException instead.
     */
    public MapValue createRecordValue(String recordName) {
        switch (recordName) {
            
        }
        throw new BLangRuntimeException("No such field or method: " + recordName);
    }

    /**
     * Builds an object by type name. Each case creates the class with its static type and runs its
     * __init with the caller's args on a fresh Strand built from the given scheduler, parent and
     * properties. It throws the result if __init returned an ErrorValue. An unknown name ends in
     * BLangRuntimeException.
     */
    public ObjectValue createObjectValue(String objectName, Scheduler scheduler, Strand parent,
                                         Map<String, Object> properties, Object[] args) {
        switch (objectName) {
            
            case "DefaultLogFormatter":
                ObjectValue DefaultLogFormatter = new DefaultLogFormatter((BObjectType) $type$DefaultLogFormatter);
                Strand strand1 = new Strand(scheduler, parent, properties);
                Object result = DefaultLogFormatter.call(strand1, "__init", args);
                if (result instanceof ErrorValue) {
                    throw (ErrorValue) result;
                }
                return DefaultLogFormatter;
            case "BuildLogFormatter":
                ObjectValue BuildLogFormatter = new BuildLogFormatter((BObjectType) $type$BuildLogFormatter);
                Strand strand2 = new Strand(scheduler, parent, properties);
                Object result2 = BuildLogFormatter.call(strand2, "__init", args);
                if (result2 instanceof ErrorValue) {
                    throw (ErrorValue) result2;
                }
                return BuildLogFormatter;
            
        }
        throw new BLangRuntimeException("No such field or method: " + objectName);
    }

    /**
     * Runs the three phases strictly in sequence. Each scheduler.start() call must return before
     * its future's panic is checked, and a panic in one phase stops the later ones. Any Throwable,
     * checked or not, leaves unchanged through rethrow.
     */
    public static void main(String[] args) {
        try {
            LaunchUtils.startListeners(false);
            Scheduler scheduler = new Scheduler(4, false);
            // Schedules module initialisation with a one-slot argument array; its lambda reads
            // index 0 as the Strand.
            FutureValue _init_future = scheduler.scheduleConsumer(new Object[1], new FPValue(___init::$lambda$ballerina_module_pull__init_$, null), null);
            _init_future.strand.scheduler.start();
            if (_init_future.panic != null) {
                throw _init_future.panic;
            }
            // The entry function's arguments are parsed from the command line against a single
            // string-array parameter, then handed to $lambda$main$.
            FutureValue _future_1 = scheduler.scheduleConsumer(ArgumentParser.extractEntryFuncArgs(new ParamInfo[]{new ParamInfo(false, "%1", new BArrayType(BTypes.typeString, -1))}, args, true), new FPValue(___init::$lambda$main$, null), null);
            // Gives the entry strand room for 100 saved frames before it runs; the start phase
            // below gets the same.
            _future_1.strand.frames = new Object[100];
            _future_1.strand.scheduler.start();
            if (_future_1.panic != null) {
                throw _future_1.panic;
            }
            FutureValue _start_future = scheduler.scheduleConsumer(new Object[1], new FPValue(___init::$lambda$ballerina_module_pull__start_$, null), null);
            _start_future.strand.frames = new Object[100];
            _start_future.strand.scheduler.start();
            if (_start_future.panic != null) {
                throw _start_future.panic;
            }
            // Reached only when all three phases finished without a panic, because each throw
            // above skips it.
            LaunchUtils.stopListeners(false);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    

    /**
     * Unpacks the scheduled argument array by position: Strand at 0, ArrayValue at 1 and Boolean
     * at 2. A value of another type at any of these positions raises ClassCastException.
     */
    public static void $lambda$main$(Object[] args) {
        module_pull.main((Strand) args[0],
                  (ArrayValue) args[1],
                  (Boolean) args[2]);
    }


    public static void $lambda$ballerina_module_pull__init_$(Object[] args) {
        ballerina_module_pull__init_((Strand) args[0]);
    }

    

    public static void $lambda$ballerina_module_pull__start_$(Object[] args) {
        ballerina_module_pull__start_((Strand) args[0]);
    }

    

    

    
    /**
     * Creates the two empty object types in package ballerina/module_pull. It must run before the
     * populate methods, which cast these fields and would call setFields on null otherwise.
     */
    public static void $createTypeInstances() {
        $type$DefaultLogFormatter
                         = new BObjectType("DefaultLogFormatter", new BPackage("ballerina", "module_pull", ""), 0);

        $type$BuildLogFormatter = new BObjectType("BuildLogFormatter", new BPackage("ballerina", "module_pull", ""), 0);
        
    }

    /**
     * Gives DefaultLogFormatter a single int field "offset", a no-argument __init returning nil,
     * and one attached function formatLog that takes a string and returns a string.
     */
    public static void $populate$type$DefaultLogFormatter() {
        BObjectType objectType = (BObjectType) ___init.$type$DefaultLogFormatter;
        // LinkedHashMap keeps the fields in insertion order.
        Map<String, BField> fields = new LinkedHashMap<>();
        fields.put("offset", new BField(BTypes.typeInt, "offset", 0));
        objectType.setFields(fields);
        objectType.setInitializer(new AttachedFunction("__init", objectType,
                new BFunctionType(new BType[0], BTypes.typeNull), 9));
        objectType.setAttachedFunctions(new AttachedFunction[]{new AttachedFunction(
                                                     "formatLog", objectType, 
                                                     new BFunctionType(new BType[]{BTypes.typeString}, 
                                                     BTypes.typeString), 8)});
    }

    /**
     * Same layout as DefaultLogFormatter: an int "offset" field, a no-argument __init returning
     * nil, and formatLog from string to string.
     */
    public static void $populate$type$BuildLogFormatter() {
        BObjectType objectType = (BObjectType) ___init.$type$BuildLogFormatter;
        Map<String, BField> fields = new LinkedHashMap<>();
        fields.put("offset", new BField(BTypes.typeInt, "offset", 0));
        objectType.setFields(fields);
        objectType.setInitializer(new AttachedFunction("__init", objectType,
                new BFunctionType(new BType[0], BTypes.typeNull), 9));
        objectType.setAttachedFunctions(new AttachedFunction[]{new AttachedFunction(
                                                "formatLog", objectType, 
                                                new BFunctionType(new BType[]{BTypes.typeString}, 
                                                BTypes.typeString), 8)});
    }
    
    public static void $createTypes() {
        
        // Instances come first because both populate steps read the static type fields.
        $createTypeInstances();

        // Populate fields and methods of the object types.
        
        $populate$type$DefaultLogFormatter();
        $populate$type$BuildLogFormatter();
        
    }

    public static boolean serviceEPAvailable = false;

    

    /**
     * Module initialisation, written as a state machine that can be re-entered after a yield. A
     * resumeIndex of 0 means a fresh call; a positive one means a frame saved by an earlier yield
     * sits at frames[resumeIndex - 1]. Example: if the formatter's __init yields, the frame is
     * stored at frames[0] with state 1 and resumeIndex becomes 1. The next call skips the import
     * block, pops that frame back to resumeIndex 0 and re-enters at case 1.
     */
    public static void ballerina_module_pull__init_(Strand strand) {
        // Imported modules and types are set up only on the first call, not when resuming.
        if (strand.resumeIndex == 0) {
        // Each imported module is initialised and then started before the next one, in this fixed
        // sequence, all on this strand.
        ballerina.filepath.___init.ballerina_filepath__init_(strand);
        ballerina.filepath.___init.ballerina_filepath__start_(strand);
        ballerina.http.___init.ballerina_http__init_(strand);
        ballerina.http.___init.ballerina_http__start_(strand);
        ballerina.io.___init.ballerina_io__init_(strand);
        ballerina.io.___init.ballerina_io__start_(strand);
        ballerina.system.___init.ballerina_system__init_(strand);
        ballerina.system.___init.ballerina_system__start_(strand);
        ballerina.lang_int.___init.ballerina_lang_int__init_(strand);
        ballerina.lang_int.___init.ballerina_lang_int__start_(strand);
        ballerina.lang_string.___init.ballerina_lang_string__init_(strand);
        ballerina.lang_string.___init.ballerina_lang_string__start_(strand);
        ballerina.internal.___init.ballerina_internal__init_(strand);
        ballerina.internal.___init.ballerina_internal__start_(strand);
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
        ballerina.lang_map.___init.ballerina_lang_map__init_(strand);
        ballerina.lang_map.___init.ballerina_lang_map__start_(strand);
        ballerina.lang_object.___init.ballerina_lang_object__init_(strand);
        ballerina.lang_object.___init.ballerina_lang_object__start_(strand);
        ballerina.lang_stream.___init.ballerina_lang_stream__init_(strand);
        ballerina.lang_stream.___init.ballerina_lang_stream__start_(strand);
        ballerina.lang_table.___init.ballerina_lang_table__init_(strand);
        ballerina.lang_table.___init.ballerina_lang_table__start_(strand);
        ballerina.lang_value.___init.ballerina_lang_value__init_(strand);
        ballerina.lang_value.___init.ballerina_lang_value__start_(strand);
        ballerina.lang_xml.___init.ballerina_lang_xml__init_(strand);
        ballerina.lang_xml.___init.ballerina_lang_xml__start_(strand);
        ballerina.lang_typedesc.___init.ballerina_lang_typedesc__init_(strand);
        ballerina.lang_typedesc.___init.ballerina_lang_typedesc__start_(strand);
        
        

        

        // Initialize type definitions.
        
        $createTypes();
        // Registration follows $createTypes so the registered creator finds both type fields set.
        ValueCreator.addValueCreator("ballerina/module_pull", new ___init());
        }

        
        
        strand.updateChannelDetails(new ChannelDetails[0]);
        // A cancelled strand stops here with an error, before any state is restored or run.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // Locals kept across a yield; they are restored from the frame below and saved back into a
        // new frame at the end.
        ObjectValue $cns$1$tmp = null;
        ObjectValue $temp$formatter$0$tmp$0 = null;
        Object $0$tmp = null;
        int $state = 0;
        // Resume from the saved frame if this strand yielded earlier.
        if (strand.resumeIndex > 0) {
            ballerina_module_pull__init_Frame frame = (ballerina_module_pull__init_Frame) strand.frames[--strand.resumeIndex];
            $cns$1$tmp = frame._5;
            $temp$formatter$0$tmp$0 = frame._3;
            $0$tmp = frame._6;
            $state = frame.state;
        }
        // Cases fall through on purpose: state 0 builds the formatter object, state 1 runs its
        // __init, and the annotation step finishes. A yield in state 1 breaks out with $state
        // still 1, so the saved frame repeats that call.
        switch ($state) {
            case 0:
                $annotation_data = new MapValueImpl(new BMapType(BTypes.typeAny));
                formatterReady = false;
                // The object is created without running __init; that call happens in state 1 so it
                // can be retried after a yield.
                $temp$formatter$0$tmp$0 = new DefaultLogFormatter((BObjectType) $type$DefaultLogFormatter);
                $cns$1$tmp = $temp$formatter$0$tmp$0;
                $0$tmp = null;
            case 1:
                // Recorded before the call so a yield saves state 1, and resumption repeats the
                // __init call rather than rebuilding the object.
                $state = 1;
                $cns$1$tmp.call(strand, "__init", new Object[]{});
                if (strand.isYielded()) {
                    break;
                }
                defaultFormatterInstance = $cns$1$tmp;
            case 2:
            case 3:
                // Annotations are processed for both types whichever state reached here; states 4
                // to 7 run the same two calls and return.
                AnnotationUtils.processAnnotations($annotation_data, $type$DefaultLogFormatter);
                AnnotationUtils.processAnnotations($annotation_data, $type$BuildLogFormatter);
                return;
            case 4:
            case 5:
                AnnotationUtils.processAnnotations($annotation_data, $type$DefaultLogFormatter);
                AnnotationUtils.processAnnotations($annotation_data, $type$BuildLogFormatter);
                return;
            case 6:
                AnnotationUtils.processAnnotations($annotation_data, $type$DefaultLogFormatter);
                AnnotationUtils.processAnnotations($annotation_data, $type$BuildLogFormatter);
                return;
            case 7:
                AnnotationUtils.processAnnotations($annotation_data, $type$DefaultLogFormatter);
                AnnotationUtils.processAnnotations($annotation_data, $type$BuildLogFormatter);
                return;
            // Any other state breaks out and is saved unchanged into a new frame.
            default:
                break;
        }
        // Save the current state so the strand can resume here.
        ballerina_module_pull__init_Frame frame = new ballerina_module_pull__init_Frame();
        frame._3 = $temp$formatter$0$tmp$0;
        frame._5 = $cns$1$tmp;
        frame._6 = $0$tmp;
        frame.state = $state;
        // Pushes the frame and advances resumeIndex, which makes the next call skip the import
        // block and restore this frame.
        strand.frames[strand.resumeIndex++] = frame;
    }

    
    /**
     * Start phase for this module. States 0 to 5 do nothing and return. Any other state is pushed
     * back as a new frame, so a later call sees it again. As in init, a positive resumeIndex pops
     * the saved frame first.
     */
    public static void ballerina_module_pull__start_(Strand strand) {
        
        strand.updateChannelDetails(new ChannelDetails[0]);
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object $0$tmp = null;
        int $state = 0;
        if (strand.resumeIndex > 0) {
            ballerina_module_pull__start_Frame frame = (ballerina_module_pull__start_Frame) strand.frames[--strand.resumeIndex];
            $state = frame.state;
        }
        ballerina_module_pull__start_Frame frame;
        switch ($state) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
                break;
            default:
                frame = new ballerina_module_pull__start_Frame();
                frame._0 = $0$tmp;
                frame.state = $state;
                strand.frames[strand.resumeIndex++] = frame;
                return;
        }
        return;
    }

    /**
     * Throws any Throwable without declaring it: the unchecked cast to T lets a checked exception
     * leave main unwrapped. The RuntimeException return type only lets callers write throw
     * rethrow(...).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
