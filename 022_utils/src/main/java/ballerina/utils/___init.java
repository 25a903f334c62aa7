/*
 * Initialises and runs the utils module on the runtime scheduler. main starts the listeners and
 * schedules the init function on a four-worker scheduler, rethrowing any panic it recorded. It
 * then does the same for the start function and stops the listeners. Init first runs the init and
 * start functions of two other modules, then registers this class as the value creator for
 * "ballerina/utils" and builds the shared annotation map. Both module functions pick their work
 * from a state number, which they can restore from a frame saved on the strand.
 */
package ballerina.utils;

import java.util.Map;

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

    /**
     * Set to a new empty map with constraint type any when init runs from state 0; it stays null
     * before that.
     */
    public static MapValue $annotation_data;
    public static final BLock $lock$annotation_data = new BLock();
    public static boolean serviceEPAvailable = false;

    /**
     * Every name falls to the default branch, so this module creates no record values and always
     * throws.
     */
    public MapValue createRecordValue(String recordName) {
        switch (recordName.hashCode()) {
            default:
                throw new BLangRuntimeException("No such field or method: " + recordName);
        }
    }

    /**
     * As with records, every object name throws, because no case is listed.
     */
    public ObjectValue createObjectValue(String objectName, Scheduler scheduler, Strand strand, Map scheduledFunctions, Object[] args) {
        switch (objectName.hashCode()) {
            default:
                throw new BLangRuntimeException("No such field or method: " + objectName);
        }
    }

    public static void main(String[] args) {
        try {
            LaunchUtils.startListeners(false);
            Scheduler scheduler = new Scheduler(4, false);
            // The one-slot argument array is read as the Strand by the lambda, so slot 0 must hold
            // the strand when the lambda runs.
            FutureValue initFuture = scheduler.scheduleConsumer(new Object[1], new FPValue(___init::$lambda$ballerina_utils__init_$, null), null);
            initFuture.strand.scheduler.start();
            // Only after start returns is the panic checked, so a failed init ends main before the
            // start function is scheduled.
            if (initFuture.panic != null) {
                throw initFuture.panic;
            }
            FutureValue startFuture = scheduler.scheduleConsumer(new Object[1], new FPValue(___init::$lambda$ballerina_utils__start_$, null), null);
            // Gives the start strand 100 frame slots, which the start function's default branch
            // writes into at resumeIndex.
            startFuture.strand.frames = new Object[100];
            startFuture.strand.scheduler.start();
            if (startFuture.panic != null) {
                throw startFuture.panic;
            }
            LaunchUtils.stopListeners(false);
        } catch (Throwable thrown) {
            // rethrow lets checked throwables leave main as they are, without wrapping.
            throw rethrow(thrown);
        }
    }

    public static void $lambda$ballerina_utils__init_$(Object[] args) {
        ballerina_utils__init_((Strand)args[0]);
    }

    public static void $lambda$ballerina_utils__start_$(Object[] args) {
        ballerina_utils__start_((Strand)args[0]);
    }

    public static void $createTypeInstances() {
        
    }

    public static void $createTypes() {
        $createTypeInstances();
        
    }

    public static void ballerina_utils__init_(Strand strand) {
        // Each dependency runs init before start, with the annotations module done before the
        // internal module.
        ballerina.lang_annotations.___init.ballerina_lang_annotations__init_(strand);
        ballerina.lang_annotations.___init.ballerina_lang_annotations__start_(strand);
        ballerina.lang___internal.___init.ballerina_lang___internal__init_(strand);
        ballerina.lang___internal.___init.ballerina_lang___internal__start_(strand);
        $createTypes();
        ValueCreator.addValueCreator("ballerina/utils", new ___init());
        strand.updateChannelDetails(new ChannelDetails[] { });
        // Cancellation is checked before any state work, so a cancelled strand creates no
        // annotation map.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        int state = 0;
        // A positive resumeIndex means a frame was saved, so the last one is popped and its state
        // restored.
        if (strand.resumeIndex > 0) {
            ballerina_utils__init_Frame frame = (ballerina_utils__init_Frame)strand.frames[--strand.resumeIndex];
            Object value = frame._0;
            state = frame.state;
        }
        Object value = null;
        // Cases fall through. State 0 creates the map and reaches the break at case 5, and states
        // 1 to 5 do nothing. Any other state, such as 7, saves a frame at resumeIndex, advances it
        // by one and returns.
        switch (state) {
        case 0:
            $annotation_data = new MapValueImpl(new BMapType(BTypes.typeAny));
            value = null;
        case 1:
            
        case 2:
            
        case 3:
            
        case 4:
            
        case 5:
            break;
        default :
            ballerina_utils__init_Frame frame = new ballerina_utils__init_Frame();
            frame._0 = value;
            frame.state = state;
            strand.frames[strand.resumeIndex++] = frame;
            return;
        }
    }

    public static void ballerina_utils__start_(Strand strand) {
        strand.updateChannelDetails(new ChannelDetails[] { });
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        int state = 0;
        if (strand.resumeIndex > 0) {
            ballerina_utils__start_Frame frame = (ballerina_utils__start_Frame)strand.frames[--strand.resumeIndex];
            Object value = frame._0;
            state = frame.state;
        }
        Object value = null;
        // Same state handling as init, but state 0 does no work beyond clearing the value.
        switch (state) {
        case 0:
            value = null;
        case 1:
            
        case 2:
            
        case 3:
            
        case 4:
            
        case 5:
            break;
        default :
            ballerina_utils__start_Frame frame = new ballerina_utils__start_Frame();
            frame._0 = value;
            frame.state = state;
            strand.frames[strand.resumeIndex++] = frame;
            return;
        }
    }

    // Rethrows any throwable unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
