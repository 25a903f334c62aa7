/*
 * Bootstraps the module: main builds a four-worker Scheduler, runs the init function on one
 * strand, rethrows any panic, and then runs the start function the same way between starting and
 * stopping listeners. Init first initializes and starts the annotations module, then registers an
 * instance of this class as the module's value creator. Init and start share one resumable
 * pattern: check for cancellation, pop a saved frame when resumeIndex is above zero, switch on the
 * state, and push a frame to suspend on a state outside 0 to 5.
 */
package ballerina.lang_float;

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

/**
 * Class to initialize the module ballerina/lang_float.
 *
 */
public class ___init extends ValueCreator {

    public static Object PI;
    public static final BLock $lockPI = new BLock();

    public static Object E;
    public static final BLock $lockE = new BLock();

    /**
     * Replaced by a new empty map of any-typed values each time init runs from state 0.
     */
    public static MapValue $annotation_data;
    public static final BLock $lock$annotation_data = new BLock();

    public static boolean serviceEPAvailable = false;

    public MapValue createRecordValue(String name) {
        // No record types are defined here, so every name, including null, reaches the default
        // branch and throws.
        switch (name) {
            default:
                throw new BLangRuntimeException("No such field or method: " + name);
        }
    }

    public ObjectValue createObjectValue(String name, Scheduler scheduler, Strand parent, Map map, Object[] args) {
        switch (name) {
            default:
                throw new BLangRuntimeException("No such field or method: " + name);
        }
    }

    public static void main(String[] args) {
        try {
            LaunchUtils.startListeners(false);
            Scheduler scheduler = new Scheduler(4, false);
            // The one-element array is the argument list; the lambda reads slot 0 back as the
            // Strand it runs on.
            FutureValue futureValue = scheduler.scheduleConsumer(new Object[1],
                    new FPValue(___init::$lambda$ballerina_lang_float__init_$, null), null);
            futureValue.strand.scheduler.start();
            // The panic is checked before the start strand is scheduled, so start never runs after
            // init has panicked.
            if (futureValue.panic != null) {
                throw futureValue.panic;
            }
            futureValue = scheduler.scheduleConsumer(
                    new Object[1], new FPValue(___init::$lambda$ballerina_lang_float__start_$, null), null);
            // Gives the start strand a 100-slot frame stack for any resume frames its function
            // pushes.
            futureValue.strand.frames = new Object[100];
            futureValue.strand.scheduler.start();
            if (futureValue.panic != null) {
                throw futureValue.panic;
            }
            LaunchUtils.stopListeners(false);
        } catch (Throwable thrown) {
            // rethrow lets checked throwables leave main unchanged without a throws clause.
            throw rethrow(thrown);
        }
    }

    public static void $lambda$ballerina_lang_float__init_$(Object[] args) {
        ballerina_lang_float__init_((Strand) args[0]);
    }

    public static void $lambda$ballerina_lang_float__start_$(Object[] args) {
        ballerina_lang_float__start_((Strand) args[0]);
    }

    public static void $createTypeInstances() {}

    /**
     * Create the type instances of the current module.
     */
    public static void $createTypes() {
        $createTypeInstances();
    }

    /**
     * Initialize the current module, its dependency and its annotation data.
     */
    public static void ballerina_lang_float__init_(Strand st) {
        // The dependency is initialized and started before this module's types and value creator
        // exist, so it is ready first.
        ballerina.lang_annotations.___init.ballerina_lang_annotations__init_(st);
        ballerina.lang_annotations.___init.ballerina_lang_annotations__start_(st);
        
        $createTypes();
        // Registering under "ballerina/lang_float" routes record and object creation for this
        // module to the methods above.
        ValueCreator.addValueCreator("ballerina/lang_float", new ___init());
        st.updateChannelDetails(new ChannelDetails[0]);
        // A cancelled strand raises the error before any state work, so nothing is allocated.
        if (st.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        int state = 0;
        // A positive resumeIndex means an earlier call suspended; decrementing it pops that frame
        // so its saved state is used.
        if (st.resumeIndex > 0) {
            final ballerina_lang_float__init_Frame fp = (ballerina_lang_float__init_Frame) st.frames[--st.resumeIndex];
            Object annotDataValue = fp._0;
            state = fp.state;
        }
        Object annotDataValue = null;
        // From state 0 the map is created, control falls into case 1, the state ends at 4, and
        // after the switch it becomes 5.
        switch (state) {
            case 0:
                $annotation_data = new MapValueImpl(new BMapType(BTypes.typeAny));
                annotDataValue = null;
                state = 0;
            case 1:
                state = 1;
                state = 4;
                break;
            case 2:
                state = 2;
            case 3:
                state = 3;
                state = 4;
                break;
            case 4:
                state = 4;
                break;
            case 5:
                break;
            default:
                // Suspends: the frame is stored at st.frames[resumeIndex] and resumeIndex is
                // incremented, so the next call pops it.
                final ballerina_lang_float__init_Frame cp = new ballerina_lang_float__init_Frame();
                cp._0 = annotDataValue;
                cp.state = state;
                st.frames[st.resumeIndex++] = cp;
                return;
        }
        state = 5;
    }

    /**
     * Start the current module.
     */
    public static void ballerina_lang_float__start_(Strand st) {
        // Same resume pattern as init, with no dependency calls and no map allocation in state 0.
        st.updateChannelDetails(new ChannelDetails[0]);
        if (st.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        int state = 0;
        if (st.resumeIndex > 0) {
            final ballerina_lang_float__start_Frame fp = (ballerina_lang_float__start_Frame) st.frames[--st.resumeIndex];
            Object annotDataValue = fp._0;
            state = fp.state;
        }
        Object annotDataValue = null;
        switch (state) {
            case 0:
                annotDataValue = null;
                state = 0;
            case 1:
                state = 1;
                state = 4;
                break;
            case 2:
                state = 2;
            case 3:
                state = 3;
                state = 4;
                break;
            case 4:
                state = 4;
                break;
            case 5:
                break;
            default:
                final ballerina_lang_float__start_Frame cp = new ballerina_lang_float__start_Frame();
                cp._0 = annotDataValue;
                cp.state = state;
                st.frames[st.resumeIndex++] = cp;
                return;
        }
        state = 5;
    }

    // Rethrows any throwable, including checked ones, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown as is; the
        // RuntimeException return type lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
