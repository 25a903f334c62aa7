/*
 * Boots the decimal module: main runs the module's init function and then its start function, each
 * on its own scheduled strand, and rethrows any panic either one leaves. Init first runs the
 * annotations module's init and start on the same strand. It then registers an instance of this
 * class as the value creator for "ballerina/lang_decimal" and gives $annotation_data an empty map
 * of any values. Both module functions check for cancellation and can pop a saved frame from the
 * strand to choose a state for their switch.
 */
package ballerina.lang_decimal;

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
     * Stays null until init reaches state 0, which replaces it with a fresh empty map each time it
     * runs.
     */
    public static MapValue $annotation_data;



    public static final BLock $lock$annotation_data = new BLock();
    public static boolean serviceEPAvailable = false;

    /**
     * The switch has no cases, so every name reaches default and this always throws a
     * BLangRuntimeException naming the requested record type.
     */
    public MapValue createRecordValue(String recordTypeName) {
        switch (recordTypeName.hashCode()) {
            default:
                throw new BLangRuntimeException("No such field or method: " + recordTypeName);
        }
    }

    /**
     * Like createRecordValue, this has no cases, so any object type name throws; the scheduler,
     * strand, globals and args are never read.
     */
    public ObjectValue createObjectValue(String objectTypeName, Scheduler sched, Strand strand1, Map
            globalVars, Object[] args) {
        switch (objectTypeName.hashCode()) {
            default:
                throw new BLangRuntimeException("No such field or method: " + objectTypeName);
        }
    }

    /**
     * Order matters: init must finish and pass its panic check before start is scheduled, and
     * listeners are stopped only after both succeed.
     */
    public static void main(String[] args) {
        try {
            LaunchUtils.startListeners(false);
            Scheduler sched = new Scheduler(4, false);
            FutureValue initFV = sched.scheduleConsumer(new Object[1],
                    new FPValue<>(___init::$lambda$ballerina_lang_decimal__init_$, null), null);
            initFV.strand.scheduler.start();
            // The panic check comes after start() returns, so a panic recorded on the init future
            // stops main before start is scheduled.
            if (initFV.panic != null) {
                throw initFV.panic;
            }
            FutureValue startFV = sched.scheduleConsumer(new Object[1],
                    new FPValue<>(___init::$lambda$ballerina_lang_decimal__start_$, null), null);
            // Gives the start strand room for up to 100 saved frames before its scheduler runs.
            startFV.strand.frames = new Object[100];
            startFV.strand.scheduler.start();
            if (startFV.panic != null) {
                throw startFV.panic;
            }
            LaunchUtils.stopListeners(false);
        } catch (Throwable e) {
            // sneakyThrow lets a checked Throwable leave main even though main declares no throws
            // clause.
            throw sneakyThrow(e);
        }
    }

    /**
     * Expects args[0] to hold the Strand; main passes a one-slot array for it.
     */
    public static void $lambda$ballerina_lang_decimal__init_$(Object[] args) {
        ballerina_lang_decimal__init_((Strand) args[0]);
    }

    public static void $lambda$ballerina_lang_decimal__start_$(Object[] args) {
        ballerina_lang_decimal__start_((Strand) args[0]);
    }

    public static void $createTypeInstances() {

    }

    public static void $createTypes() {
        $createTypeInstances();
    }

    public static void ballerina_lang_decimal__init_(Strand strand) {
        
        // The annotations module is initialised and started first on this same strand, so its
        // setup is in place before this module registers itself.
        ballerina.lang_annotations.___init.ballerina_lang_annotations__init_(strand);
        ballerina.lang_annotations.___init.ballerina_lang_annotations__start_(strand);
        $createTypes();
        // After this registration, requests for records or objects of this module reach
        // createRecordValue and createObjectValue, and both throw for every name.
        ValueCreator.addValueCreator("ballerina/lang_decimal", new ___init());
        strand.updateChannelDetails(new ChannelDetails[0]);
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        
        // Restore the saved state when the strand is resumed
        int state = 0;
        // A positive resumeIndex means a frame was saved earlier; decrementing the index pops that
        // frame, and its state selects the case to resume at.
        if (strand.resumeIndex > 0) {
            ballerina_lang_decimal__init_Frame frame =
                    (ballerina_lang_decimal__init_Frame) strand.frames[--strand.resumeIndex];
            state = frame.state;
        }
        
        Object $funcReturn = null;
        
        { 
            /* Function body */
            switch (state) {
                
                case 0:
                    // Case 0 has no break, so after creating the map, control falls into case 1
                    // and leaves the switch.
                    $annotation_data = new MapValueImpl(new BMapType(BTypes.typeAny));
        
                case 1:
                    break;
        
                case 2:
        
                case 3:
                    break;
        
                case 4:
                    break;
        
                case 5:
                    break;

                // Only a state outside 0 to 5 reaches this branch; the frame is stored at
                // resumeIndex and the index is advanced, so the next call pops it back.
                default: {
                    // Save the state so the strand can resume here
                    ballerina_lang_decimal__init_Frame frame = new ballerina_lang_decimal__init_Frame();
                    frame._0 = $funcReturn;
                    frame.state = state;
                    strand.frames[strand.resumeIndex++] = frame;
                    return;
                }
            }
            return;
        }
        
    }

    /**
     * Uses the same cancel check and resume pattern as init, but no case does any work, so every
     * state from 0 to 5 returns at once.
     */
    public static void ballerina_lang_decimal__start_(Strand strand) {
        
        strand.updateChannelDetails(new ChannelDetails[0]);
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        
        // Restore the saved state when the strand is resumed
        int state = 0;
        if (strand.resumeIndex > 0) {
            ballerina_lang_decimal__start_Frame frame =
                    (ballerina_lang_decimal__start_Frame) strand.frames[--strand.resumeIndex];
            state = frame.state;
        }
        
        Object $funcReturn = null;
        
        { 
            /* Function body */
            switch (state) {
                
                case 0:
        
                case 1:
                    break;
        
                case 2:
        
                case 3:
                    break;
        
                case 4:
                    break;
        
                case 5:
                    break;

                default: {
                    // Save the state so the strand can resume here
                    ballerina_lang_decimal__start_Frame frame = new ballerina_lang_decimal__start_Frame();
                    frame._0 = $funcReturn;
                    frame.state = state;
                    strand.frames[strand.resumeIndex++] = frame;
                    return;
                }
            }
            return;
        }
        
    }

    /**
     * The cast to type parameter T is unchecked and erased, so a checked Throwable is thrown
     * without a throws clause; the RuntimeException return type lets callers write throw
     * sneakyThrow(e).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
