/*
 * Sets up the lang.string module: it builds four runtime types, registers a value creator for the
 * module, and runs module init and start on a scheduler. main schedules init and then start,
 * starting the scheduler for each and rethrowing any panic before it moves on. Init first runs
 * lang.annotations' init and start, then builds the types, registers the creator, creates the
 * annotation map and applies it to every type. createRecordValue and createObjectValue turn a type
 * name into one of the two record classes or into a StringIterator.
 */
package ballerina.lang_string;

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

public class ___init extends ValueCreator {

    /**
     * Type handles are created empty by $createTypeInstances and completed by the $populate
     * methods; they stay null until $createTypes runs.
     */
    public static BType $type$$anonType$0;
    public static BType $type$StringIterator;
    public static BType $type$$anonType$1;
    public static BType $type$$anonType$2;
    public static MapValue $annotation_data;
    public static final BLock $lock$annotation_data = new BLock();

    /**
     * Only the two record names are accepted, and constructing either record also runs its field
     * initializer through $init.
     */
    public MapValue createRecordValue(String recordName) {
        switch (recordName) {
            case "$anonType$0":
                return new _anonType_0($type$$anonType$0);
            case "$anonType$1":
                return new _anonType_1($type$$anonType$1);
        }
        throw new BLangRuntimeException("No such field or method: " + recordName);
    }

    /**
     * args become the __init arguments, so they need a String first and a Boolean
     * second. __init runs on a new strand, and an ErrorValue result is thrown, not returned.
     */
    public ObjectValue createObjectValue(String objectName, Scheduler scheduler, Strand parent,
                                         Map<String, Object> childGlobalProps, Object[] args) {
        switch (objectName) {
            case "StringIterator":
                ObjectValue objectValue = new StringIterator((BObjectType) $type$StringIterator);
                Object result = objectValue.call(new Strand(scheduler, parent, childGlobalProps),
                        "__init", args);
                if (result instanceof ErrorValue) {
                    throw (ErrorValue) result;
                }
                return objectValue;
        }
        throw new BLangRuntimeException("No such field or method: " + objectName);
    }

    public static boolean serviceEPAvailable = false;


    public static void main(String[] args) {
        try {
            LaunchUtils.startListeners(false);
            Scheduler scheduler = new Scheduler(4, false);
            // The lambda reads its strand from args[0], so the scheduler must fill that single
            // slot with the strand or the cast fails.
            FutureValue futureValue = scheduler.scheduleConsumer(new Object[1], new FPValue(___init::$lambda$ballerina_lang_string__init_$, null), null);
            futureValue.strand.scheduler.start();
            if (futureValue.panic != null) {
                throw futureValue.panic;
            }
            // Start is scheduled only after init has finished without a panic, because an init
            // panic is thrown first.
            futureValue = scheduler.scheduleConsumer(new Object[1], new FPValue(___init::$lambda$ballerina_lang_string__start_$, null), null);
            // The start strand gets a 100-slot frames array, so pushing more than 100 saved frames
            // would throw ArrayIndexOutOfBoundsException.
            futureValue.strand.frames = new java.lang.Object[100];
            futureValue.strand.scheduler.start();
            if (futureValue.panic != null) {
                throw futureValue.panic;
            }
            LaunchUtils.stopListeners(false);
        } catch (Throwable e) {
            // rethrow$ lets checked throwables leave main unchanged; the throw keyword is needed
            // only because rethrow$ never returns normally.
            throw rethrow$(e);
        }
    }
    public static void $lambda$ballerina_lang_string__init_$(java.lang.Object... args) {
        Strand strand = (Strand) args[0];
        ballerina_lang_string__init_(strand);
    }

    public static void $lambda$ballerina_lang_string__start_$(java.lang.Object... args) {
        Strand strand = (Strand) args[0];
        ballerina_lang_string__start_(strand);
    }

    /**
     * Every shell must exist before any populate step runs, because StringIterator's next returns
     * a union naming $anonType$0 and $anonType$2's next names $anonType$1.
     */
    public static void $createTypeInstances() {
        $type$$anonType$0 = new BRecordType("$anonType$0", new BPackage("ballerina", "lang.string", ""), 1, true);
        $type$StringIterator = new BObjectType("StringIterator", new BPackage("ballerina", "lang.string", ""), 0);
        $type$$anonType$1 = new BRecordType("$anonType$1", new BPackage("ballerina", "lang.string", ""), 1, true);
        $type$$anonType$2 = new BObjectType("$anonType$2", new BPackage("ballerina", "lang.string", ""), 4097);
    }

    /**
     * $anonType$0 gets one string field, value, and its rest field type is set to null.
     */
    public static void $populate$type$$anonType$0() {
        Map<String, BField> fields = new LinkedHashMap<>();
        fields.put("value", new BField(BTypes.typeString, "value", 257));

        ((BRecordType) $type$$anonType$0).setFields(fields);

        ((BRecordType) $type$$anonType$0).restFieldType = null;

    }

    /**
     * StringIterator gets string field m, an __init taking a string and returning nil, and a next
     * taking nothing and returning $anonType$0 or nil.
     */
    public static void $populate$type$StringIterator() {
        Map<String, BField> fields = new LinkedHashMap<>();
        fields.put("m", new BField(BTypes.typeString, "m", 1024));

        ((BObjectType) $type$StringIterator).setFields(fields);

        ((BObjectType) $type$StringIterator).setInitializer(new AttachedFunction("__init", ((BObjectType) $type$StringIterator), new BFunctionType(
 new BType[] {
BTypes.typeString
}, BTypes.typeNull),8388617));

        ((BObjectType) $type$StringIterator).setAttachedFunctions(new AttachedFunction[] {
new AttachedFunction("next", ((BObjectType) $type$StringIterator), new BFunctionType(
 new BType[] {
}, new BUnionType(new BType[] {
$type$$anonType$0,
BTypes.typeNull
})),8388619)
});
    }

    /**
     * Same shape as $anonType$0: one string field, value, and a null rest field type.
     */
    public static void $populate$type$$anonType$1() {
        Map<String, BField> fields = new LinkedHashMap<>();
        fields.put("value", new BField(BTypes.typeString, "value", 257));

        ((BRecordType) $type$$anonType$1).setFields(fields);

        ((BRecordType) $type$$anonType$1).restFieldType = null;

    }

    /**
     * A field-less object type whose only method, next, returns $anonType$1 or nil.
     */
    public static void $populate$type$$anonType$2() {
        Map<String, BField> fields = new LinkedHashMap<>();

        ((BObjectType) $type$$anonType$2).setFields(fields);

        ((BObjectType) $type$$anonType$2).setAttachedFunctions(new AttachedFunction[] {
new AttachedFunction("next", ((BObjectType) $type$$anonType$2), new BFunctionType(
 new BType[] {
}, new BUnionType(new BType[] {
$type$$anonType$1,
BTypes.typeNull
})),8388745)
});
    }

    public static void $createTypes() {
        $createTypeInstances();
        $populate$type$$anonType$0();
        $populate$type$StringIterator();
        $populate$type$$anonType$1();
        $populate$type$$anonType$2();
    }

    /**
     * The module initialization method that gets invoked during initialization.
     *
     */
    public static void ballerina_lang_string__init_(Strand $strand) {
        // The lang.annotations module's init and start run first, on this same strand, before this
        // module builds anything.
        ballerina.lang_annotations.___init.ballerina_lang_annotations__init_($strand);
        ballerina.lang_annotations.___init.ballerina_lang_annotations__start_($strand);
        // Types must exist before the creator is registered, since its create methods read the
        // static type handles; both steps come before the resume check, so a resumed call repeats
        // them.
        $createTypes();
        addValueCreator("ballerina/lang_string", new ___init());

        Strand strand = $strand;
        strand.updateChannelDetails(new ChannelDetails[0]);
        if (strand.cancel) {
        throw BallerinaErrors.createCancelledFutureError();
        }
int state = 0;
if (strand.resumeIndex > 0) {
    ballerina_lang_string__init_Frame frame = (ballerina_lang_string__init_Frame) strand.frames[--strand.resumeIndex];
    state = frame.state;
}
        java.lang.Object result = null;
// Only state 0 creates a fresh $annotation_data, so a resumed state of 1 to 5 keeps the existing
// map; any other state pushes a frame and returns before annotations are processed.
switch (state) {
case 0:
    $annotation_data = new MapValueImpl(new BMapType(BTypes.typeAny));
case 1:state =1;
case 2:state =2;
case 3:state =3;
case 4:state =4;
case 5:state =5;
        break;
default: ballerina_lang_string__init_Frame frame = new ballerina_lang_string__init_Frame();
frame._0 = result;
frame.state = state;
strand.frames[strand.resumeIndex++] = frame;
return;
}
        // Reached only once the switch breaks; all four types are processed against the same map.
        AnnotationUtils.processAnnotations(($annotation_data), $type$$anonType$0);
        AnnotationUtils.processAnnotations(($annotation_data), $type$StringIterator);
        AnnotationUtils.processAnnotations(($annotation_data), $type$$anonType$1);
        AnnotationUtils.processAnnotations(($annotation_data), $type$$anonType$2);
        return;
    }

    /**
     * The module start method.
     *
     */
    public static void ballerina_lang_string__start_(Strand $strand) {

        Strand strand = $strand;
        strand.updateChannelDetails(new ChannelDetails[0]);
        if (strand.cancel) {
        throw BallerinaErrors.createCancelledFutureError();
        }
int state = 0;
if (strand.resumeIndex > 0) {
    ballerina_lang_string__start_Frame frame = (ballerina_lang_string__start_Frame) strand.frames[--strand.resumeIndex];
    state = frame.state;
}
        java.lang.Object result = null;
// Start has no work of its own: states 0 to 5 reach the break, and any other state saves a frame
// and returns.
switch (state) {
case 0:
case 1:state =1;
case 2:state =2;
case 3:state =3;
case 4:state =4;
case 5:state =5;
        break;
default: ballerina_lang_string__start_Frame frame = new ballerina_lang_string__start_Frame();
frame._0 = result;
frame.state = state;
strand.frames[strand.resumeIndex++] = frame;
return;
}
        return;
    }

    // Rethrows any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable propagates unchanged;
        // the RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }

}
