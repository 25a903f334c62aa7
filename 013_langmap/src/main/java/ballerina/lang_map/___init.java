/*
 * Boots the lang_map module: main schedules the module init function on a new Scheduler, runs it,
 * rethrows any panic recorded in the future, and only then schedules start the same way. Init
 * first runs lang_annotations init and start on the same strand, fills the static type fields that
 * MapIterator and createRecordValue read, and collects annotation data.
 */
package ballerina.lang_map;

import java.util.LinkedHashMap;
import java.util.Map;

import org.belmezo.jvm.AnnotationUtils;
import org.belmezo.jvm.BLock;
import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.launch.LaunchUtils;
import org.belmezo.jvm.scheduling.Scheduler;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.AttachedFunction;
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

/**
 * Entry point for ballerina/lang_map. It builds the types, registers the value creator, then runs
 * module init and then module start.
 */
public class ___init extends ValueCreator {

    /**
     * Record type with the single field value, used for every MapIterator.next result; null until
     * $createTypeInstances runs.
     */
    public static BType $type$$anonType$0;
    public static BType $type$MapIterator;
    public static MapValue $annotation_data;
    public static final BLock $lock$annotation_data = new BLock();
    public static boolean serviceEPAvailable = false;

    /**
     * Builds an empty record for the only known record name; any other name throws a
     * BLangRuntimeException.
     */
    public MapValue createRecordValue(String recordName) {
        switch (recordName) {
            case "$anonType$0":
                return new MapValueImpl<>($type$$anonType$0);
        }
        throw new BLangRuntimeException("No such field or method: " + recordName);
    }

    public ObjectValue createObjectValue(String objectName, Scheduler scheduler, Strand parent,
                                         Map<String, Object> properties, Object[] args) {
        switch (objectName) {
            case "MapIterator":
                ObjectValue objectValue = new MapIterator((BObjectType) $type$MapIterator);
                // The new MapIterator's __init runs on a fresh strand from the caller's scheduler,
                // parent and properties; args must hold the map, then a boolean.
                Object result = objectValue.call(new Strand(scheduler, parent, properties), "__init", args);
                // If __init yields an ErrorValue, it is thrown instead of returning the object.
                if (result instanceof ErrorValue) {
                    throw (ErrorValue) result;
                }
                return objectValue;
        }
        throw new BLangRuntimeException("No such field or method: " + objectName);
    }

    public static void main(String[] args) {
        try {
            // Listeners start before both phases and stop after them; a panic skips the stop.
            LaunchUtils.startListeners(false);
            Scheduler scheduler = new Scheduler(4, false);
            // The lambdas cast args[0] to Strand, so that single slot must hold the strand when
            // they run.
            FutureValue futureValue = scheduler.scheduleConsumer(new Object[1],
                    new FPValue<>(___init::$lambda$ballerina_lang_map__init_$, null), null);
            // Start is only scheduled after this phase's panic check passes, so init and start run
            // in order.
            futureValue.strand.scheduler.start();
            if (futureValue.panic != null) {
                throw futureValue.panic;
            }
            futureValue = scheduler.scheduleConsumer(new Object[1],
                    new FPValue<>(___init::$lambda$ballerina_lang_map__start_$, null), null);
            // Only the start phase gets a 100-slot frames array, which its resume logic indexes by
            // strand.resumeIndex.
            futureValue.strand.frames = new Object[100];
            futureValue.strand.scheduler.start();
            if (futureValue.panic != null) {
                throw futureValue.panic;
            }
            LaunchUtils.stopListeners(false);
        } catch (Throwable e) {
            throw rethrow$(e);
        }
    }

    public static void $lambda$ballerina_lang_map__init_$(Object[] args) {
        ballerina_lang_map__init_((Strand) args[0]);
    }

    public static void $lambda$ballerina_lang_map__start_$(Object[] args) {
        ballerina_lang_map__start_((Strand) args[0]);
    }

    public static void $createTypeInstances() {
        $type$$anonType$0 = new BRecordType("$anonType$0", new BPackage("ballerina", "lang.map", ""), 1, true);
        $type$MapIterator = new BObjectType("MapIterator", new BPackage("ballerina", "lang.map", ""), 0);
    }

    public static void $populate$type$$anonType$0() {
        Map<String, BField> fields = new LinkedHashMap<>();
        fields.put("value", new BField(BTypes.typeAny, "value", 257));
        ((BRecordType) $type$$anonType$0).setFields(fields);
        ((BRecordType) $type$$anonType$0).restFieldType = null;
    }

    public static void $populate$type$MapIterator() {
        Map<String, BField> fields = new LinkedHashMap<>();
        fields.put("m", new BField(new BMapType(BTypes.typeAny), "m", 1024));
        ((BObjectType) $type$MapIterator).setFields(fields);
        ((BObjectType) $type$MapIterator).setInitializer(new AttachedFunction("__init",
                (BObjectType) $type$MapIterator,
                new BFunctionType(new BType[] {new BMapType(BTypes.typeAny)}, BTypes.typeNull), 8388617));
        ((BObjectType) $type$MapIterator).setAttachedFunctions(new AttachedFunction[] {
                new AttachedFunction("next", (BObjectType) $type$MapIterator, new BFunctionType(new BType[0],
                        new BUnionType(new BType[] {$type$$anonType$0, BTypes.typeNull})), 8388619)});
    }

    /**
     * Instances must exist before populating, since $populate$type$MapIterator uses
     * $type$$anonType$0 in next's return type.
     */
    public static void $createTypes() {
        $createTypeInstances();
        $populate$type$$anonType$0();
        $populate$type$MapIterator();
    }

    public static void ballerina_lang_map__init_(Strand strand) {
        // Dependencies first: lang_annotations is initialized and started on this same strand
        // before this module does anything.
        ballerina.lang_annotations.___init.ballerina_lang_annotations__init_(strand);
        ballerina.lang_annotations.___init.ballerina_lang_annotations__start_(strand);
        // Types and the value creator are set before the cancel check, so they are in place even
        // if the strand was cancelled.
        $createTypes();
        addValueCreator("ballerina/lang_map", new ___init());
        strand.updateChannelDetails(new ChannelDetails[0]);
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        int state = 0;
        // On resume, pops the saved frame from strand.frames and takes its state.
        if (strand.resumeIndex > 0) {
            ballerina_lang_map__init_Frame frame = (ballerina_lang_map__init_Frame) strand.frames[--strand.resumeIndex];
            state = frame.state;
        }
        // A nonzero saved state is pushed back as a new frame and the function returns without
        // running its body.
        if (state != 0) {
            ballerina_lang_map__init_Frame frame = new ballerina_lang_map__init_Frame();
            frame.state = state;
            strand.frames[strand.resumeIndex++] = frame;
            return;
        }
        // Only state 0 reaches here: annotations for both types are collected into a fresh map.
        $annotation_data = new MapValueImpl(new BMapType(BTypes.typeAny));
        AnnotationUtils.processAnnotations($annotation_data, $type$$anonType$0);
        AnnotationUtils.processAnnotations($annotation_data, $type$MapIterator);
    }

    /**
     * Same frame handling as init around an empty body; a nonzero state is pushed back and the
     * function then simply ends.
     */
    public static void ballerina_lang_map__start_(Strand strand) {
        strand.updateChannelDetails(new ChannelDetails[0]);
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        int state = 0;
        if (strand.resumeIndex > 0) {
            ballerina_lang_map__start_Frame frame = (ballerina_lang_map__start_Frame) strand.frames[--strand.resumeIndex];
            state = frame.state;
        }
        if (state != 0) {
            ballerina_lang_map__start_Frame frame = new ballerina_lang_map__start_Frame();
            frame.state = state;
            strand.frames[strand.resumeIndex++] = frame;
        }
    }

    /**
     * The unchecked cast to T lets any Throwable, checked or not, leave without a throws clause;
     * it never returns, and the return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
