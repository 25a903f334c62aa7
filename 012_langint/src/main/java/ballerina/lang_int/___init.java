/*
 * Boots the lang.int module on a scheduler and lets the runtime build its values by name. main
 * starts the listeners, schedules the init function on a strand, runs the scheduler and rethrows
 * any panic; it then does the same for the start function and finally stops the listeners. Init
 * first runs lang.annotations' init and start on the same strand, then registers this class as the
 * value creator for "ballerina/lang_int" and creates the annotation data map. Init and start share
 * one resumable pattern: a frame popped from the strand picks the state to resume from, and a
 * state with no case pushes a frame and returns.
 */
package ballerina.lang_int;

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
     * Typed as a map of any; stays null until state 0 of the init function assigns it.
     */
    public static MapValue $annotation_data;
    public static final BLock $lock$annotation_data = new BLock();
    public static boolean serviceEPAvailable = false;

    public ___init() {
    }

    /**
     * The switch has no cases, so every name reaches the throw; for example "Foo" raises "No such
     * field or method: Foo".
     */
    public MapValue createRecordValue(String name) {
        switch (name) {
        }
        throw new BLangRuntimeException("No such field or method: " + name);
    }

    public ObjectValue createObjectValue(String name, Scheduler scheduler, Strand strand, Map<String, Object> valueMap, Object[] args) {
        switch (name) {
        }
        throw new BLangRuntimeException("No such field or method: " + name);
    }

    public static void main(String[] psArgs) {
        try {
            LaunchUtils.startListeners(false);
            Scheduler scheduler = new Scheduler(4, false);
            // The lambda casts args[0] to Strand, so the argument array needs exactly one slot.
            FutureValue future = scheduler.scheduleConsumer(new Object[1],
                    new FPValue(___init::$lambda$ballerina_lang_int__init_$, null), null);
            future.strand.scheduler.start();
            // The panic is checked only after start() returns, so the start function is scheduled
            // only once init has finished without a panic.
            if (future.panic != null) {
                throw future.panic;
            }
            FutureValue startFuture = scheduler.scheduleConsumer(new Object[1],
                    new FPValue(___init::$lambda$ballerina_lang_int__start_$, null), null);
            // Gives the start strand a 100-slot frame stack, which the resume logic indexes
            // through resumeIndex.
            startFuture.strand.frames = new Object[100];
            startFuture.strand.scheduler.start();
            if (startFuture.panic != null) {
                throw startFuture.panic;
            }
            LaunchUtils.stopListeners(false);
        } catch (Throwable thrown) {
            // rethrow$ lets checked throwables leave main without being declared or wrapped.
            throw rethrow$(thrown);
        }
    }

    public static void $lambda$ballerina_lang_int__init_$(Object[] args) {
        ballerina_lang_int__init_((Strand) args[0]);
    }

    public static void $lambda$ballerina_lang_int__start_$(Object[] args) {
        ballerina_lang_int__start_((Strand) args[0]);
    }

    public static void $createTypeInstances() {
    }

    public static void $createTypes() {
        $createTypeInstances();
    }

    public static void ballerina_lang_int__init_(Strand st) {
        // lang.annotations must be initialized and started before this module creates its types
        // and registers its creator.
        ballerina.lang_annotations.___init.ballerina_lang_annotations__init_(st);
        ballerina.lang_annotations.___init.ballerina_lang_annotations__start_(st);
        $createTypes();
        ValueCreator.addValueCreator("ballerina/lang_int", new ___init());
        st.updateChannelDetails(new ChannelDetails[0]);
        if (st.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        int state = 0;
        // Resume from a previously yielded frame, if any
        if (st.resumeIndex > 0) {
            // Pre-decrement pops the top frame, so resumeIndex counts pushed frames; with
            // resumeIndex 1 this reads frames[0] and leaves 0.
            ballerina_lang_int__init_Frame frame = (ballerina_lang_int__init_Frame) st.frames[--st.resumeIndex];
            Object saved = frame._0;
            state = frame.state;
        }
        Object saved = null;
        // State 0 falls through into case 1 and stops there, and state 2 falls into case 3. Any
        // state outside 0 to 5 reaches default, which saves a frame and returns early.
        switch (state) {
            case 0:
                {
                    // Each run of state 0 replaces the map with a fresh empty one.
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
                    ballerina_lang_int__init_Frame frame = new ballerina_lang_int__init_Frame();
                    frame._0 = saved;
                    frame.state = state;
                    // Stores at resumeIndex and then increments it, the mirror of the
                    // pre-decrement pop above.
                    st.frames[st.resumeIndex++] = frame;
                    return;
                }
        }
        int block = 5;
    }

    /**
     * Uses the same resumable dispatch as the init function, but has no module dependencies and
     * assigns no map.
     */
    public static void ballerina_lang_int__start_(Strand st) {
        st.updateChannelDetails(new ChannelDetails[0]);
        if (st.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        int state = 0;
        // Resume from a previously yielded frame, if any
        if (st.resumeIndex > 0) {
            ballerina_lang_int__start_Frame frame = (ballerina_lang_int__start_Frame) st.frames[--st.resumeIndex];
            Object saved = frame._0;
            state = frame.state;
        }
        Object saved = null;
        switch (state) {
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
                    ballerina_lang_int__start_Frame frame = new ballerina_lang_int__start_Frame();
                    frame._0 = saved;
                    frame.state = state;
                    st.frames[st.resumeIndex++] = frame;
                    return;
                }
        }
        int block = 5;
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so Java's checked-exception rule is
        // met. The cast is unchecked, so the original throwable is thrown unchanged, and the
        // method never actually returns.
        throw (T) thrown;
    }

}
