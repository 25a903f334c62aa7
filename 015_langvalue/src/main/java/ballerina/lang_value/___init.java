/*
 * Boots this module: main runs an init phase and then a start phase as scheduled work, and stops
 * at the first panic from either. Init first runs the annotations module's init and start on the
 * same strand. It then builds types, registers a ValueCreator for this module and fills the static
 * annotation map. Both phase methods share a resumable pattern. When the strand's resumeIndex is
 * positive they pop a saved frame to recover their state, and their default switch branch pushes a
 * frame and returns.
 */
package ballerina.lang_value;

import java.util.Map;

import org.belmezo.jvm.AnnotationUtils;
import org.belmezo.jvm.BLock;
import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.launch.LaunchUtils;
import org.belmezo.jvm.scheduling.Scheduler;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BMapType;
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

    public ___init() {
        super();
    }

    /**
     * The switch on the name's hash has no cases, so every record name falls through to the
     * exception.
     */
    public MapValue createRecordValue(String recordName) {
        switch (recordName.hashCode()) { 
        }
        throw new BLangRuntimeException("No such field or method: " + recordName);
    }

    /**
     * As with records, no case exists, so any object name ends in an exception.
     */
    public ObjectValue createObjectValue(String objectName, Scheduler scheduler, Strand parent, Map data, Object[] values) {
        switch (objectName.hashCode()) { 
        }
        throw new BLangRuntimeException("No such field or method: " + objectName);
    }

    public static final BLock $lock$annotation_data = new BLock();

    public static boolean serviceEPAvailable = false;

    /**
     * Assigned by the init phase in state 0, then passed to annotation processing.
     */
    public static MapValue $annotation_data;

    /**
     * Init runs and its panic is checked before start is scheduled, so the start phase never runs
     * after a failed init.
     */
    public static void main(String[] args) {
        try {
            LaunchUtils.startListeners(false);
            Scheduler scheduler = new Scheduler(4, false);
            // The lambda reads only element 0 of this one-element array, cast to Strand.
            FutureValue future = scheduler.scheduleConsumer(new Object[1],
                    new FPValue(___init::$lambda$ballerina_lang_value__init_$, null), null);
            future.strand.scheduler.start();
            if (future.panic != null) {
                throw future.panic;
            }
            future = scheduler.scheduleConsumer(new Object[1],
                    new FPValue(___init::$lambda$ballerina_lang_value__start_$, null), null);
            // Gives the start strand room to push up to 100 saved frames, indexed by resumeIndex.
            future.strand.frames = new Object[100];
            future.strand.scheduler.start();
            if (future.panic != null) {
                throw future.panic;
            }
            LaunchUtils.stopListeners(false);
        } catch (Throwable throwable) {
            // Goes through rethrow so checked throwables leave main without being wrapped or
            // declared.
            throw rethrow(throwable);
        }
    }

    public static void $lambda$ballerina_lang_value__init_$(Object[] os) {
        ballerina_lang_value__init_((Strand) os[0]);
    }

    public static void $lambda$ballerina_lang_value__start_$(Object[] os) {
        ballerina_lang_value__start_((Strand) os[0]);
    }

    public static void $createTypeInstances() {
    }

    public static void $createTypes() {
        $createTypeInstances();
    }

    /**
     * The annotations module must be initialised and started before this module's types and
     * annotation map are built.
     */
    public static void ballerina_lang_value__init_(Strand $strand) {
        ballerina.lang_annotations.___init.ballerina_lang_annotations__init_($strand);
        ballerina.lang_annotations.___init.ballerina_lang_annotations__start_($strand);
        $createTypes();
        ValueCreator.addValueCreator("ballerina/lang_value", new ___init());
        $strand.updateChannelDetails(new ChannelDetails[]{
                
        });
        // A cancelled strand stops here before any state is touched.
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        int $state$ = 0;
        // Resume from a previously yielded frame, if any
        if ($strand.resumeIndex > 0) {
            ballerina_lang_value__init_Frame frame = ((ballerina_lang_value__init_Frame) $strand.frames[--$strand.resumeIndex]);
            Object $temp$ = frame._0;
            $state$ = frame.state;
        }
        Object $temp$ = null;
        // State 0 creates the map and falls into case 1, which breaks. Resuming at state 5 skips
        // the map creation but still reaches annotation processing. Any state outside 0–5 saves a
        // frame and returns.
        switch ($state$) {
            case 0: 
            $annotation_data = new MapValueImpl(new BMapType(BTypes.typeAny));
            case 1: 
            $state$ = 1;
            break;
            case 2: 
            $state$ = 2;
            case 3: 
            $state$ = 3;
            break;
            case 4: 
            $state$ = 4;
            break;
            case 5: 
            break;
            default: 
            ballerina_lang_value__init_Frame frame = new ballerina_lang_value__init_Frame();
            frame._0 = $temp$;
            frame.state = $state$;
            $strand.frames[$strand.resumeIndex++] = frame;
            return;
        }
        $state$ = 5;
        // Runs on every path that leaves the switch by break, with the map typed as any and
        // checked against anydata.
        AnnotationUtils.processAnnotations($annotation_data, BTypes.typeAnydata);
    }

    /**
     * Unlike init, no case here does any work, so this phase only checks for cancellation and
     * updates its state.
     */
    public static void ballerina_lang_value__start_(Strand $strand) {
        $strand.updateChannelDetails(new ChannelDetails[]{
                
        });
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        int $state$ = 0;
        // Resume from a previously yielded frame, if any
        if ($strand.resumeIndex > 0) {
            ballerina_lang_value__start_Frame frame = ((ballerina_lang_value__start_Frame) $strand.frames[--$strand.resumeIndex]);
            Object $temp$ = frame._0;
            $state$ = frame.state;
        }
        Object $temp$ = null;
        switch ($state$) {
            case 0: 
            case 1: 
            $state$ = 1;
            break;
            case 2: 
            $state$ = 2;
            case 3: 
            $state$ = 3;
            break;
            case 4: 
            $state$ = 4;
            break;
            case 5: 
            break;
            default: 
            ballerina_lang_value__start_Frame frame = new ballerina_lang_value__start_Frame();
            frame._0 = $temp$;
            frame.state = $state$;
            $strand.frames[$strand.resumeIndex++] = frame;
            return;
        }
        $state$ = 5;
    }

    /**
     * The unchecked cast to T lets a checked throwable be thrown without a throws clause. The
     * RuntimeException return type lets callers write throw rethrow(t).
     */
    private static <T extends java.lang.Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
