/*
 * Gives a map-backed record three defaults: enable false, cacheSize 0 and cacheValidityPeriod 0.
 * The constructor runs the init once on a fresh strand. The init either pops a saved
 * ServiceOcspStapling__init_Frame and restores its locals and state, or starts at state 0. From
 * state 0 it writes the three keys and falls through to case 1, which leaves the switch. States
 * outside 0–5 save the locals, push the frame and return.
 */
package ballerina.grpc;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.MapUtils;
import org.belmezo.jvm.scheduling.Scheduler;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.values.ChannelDetails;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MapValueImpl;

public class ServiceOcspStapling extends MapValueImpl implements MapValue {

    public static void ServiceOcspStapling__init_(Strand strand, MapValue $_self) {
        // An empty ChannelDetails array is passed because this init uses no channels.
        strand.updateChannelDetails(new ChannelDetails[0]);
        // Cancellation is checked before any store, so a cancelled strand writes none of the three
        // keys.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        boolean enableValue = false;
        MapValue enableTarget = null;
        String enableKey = null;
        long cacheSizeValue = 0L;
        MapValue cacheSizeTarget = null;
        String cacheSizeKey = null;
        long cacheValidityValue = 0L;
        MapValue cacheValidityTarget = null;
        String cacheValidityKey = null;
        Object lastResult = null;
        int state = 0;
        // Resume from a previously yielded frame
        if (strand.resumeIndex > 0) {
            ServiceOcspStapling__init_Frame frame = (ServiceOcspStapling__init_Frame) strand.frames[--strand.resumeIndex];
            Object frameResult = frame._1;
            $_self = frame.$_self;
            enableValue = frame._2;
            enableTarget = frame._3;
            enableKey = frame._4;
            cacheSizeValue = frame._5;
            cacheSizeTarget = frame._6;
            cacheSizeKey = frame._7;
            cacheValidityValue = frame._8;
            cacheValidityTarget = frame._9;
            cacheValidityKey = frame._10;
            lastResult = frame._11;
            state = frame.state;
        }
        Object frameResult = null;
        switch (state) {
            case 0:
                {
                    // enable starts false, and both numeric keys start at 0 as long values because
                    // of the 0L literals.
                    MapUtils.handleMapStore($_self, "enable", false);
                    MapUtils.handleMapStore($_self, "cacheSize", 0L);
                    MapUtils.handleMapStore($_self, "cacheValidityPeriod", 0L);
                    Object returnValue = null;
                    int nextState = 0;
                }
            // Case 0 falls into this case, and its break ends the call with the three defaults in
            // place.
            case 1:
                {
                    int nextState = 1;
                    int targetState = 4;
                    break;
                }
            case 2:
                {
                    int nextState = 2;
                }
            case 3:
                {
                    int nextState = 3;
                    int targetState = 4;
                    break;
                }
            case 4:
                {
                    int nextState = 4;
                    break;
                }
            case 5:
                break;
            // Only a state outside 0–5 reaches this branch. The frame is pushed with
            // resumeIndex++, matching the pop in the restore step.
            default:
                {
                    // Save the current locals so the strand can resume later
                    ServiceOcspStapling__init_Frame frame = new ServiceOcspStapling__init_Frame();
                    frame._1 = frameResult;
                    frame.$_self = $_self;
                    frame._2 = enableValue;
                    frame._3 = enableTarget;
                    frame._4 = enableKey;
                    frame._5 = cacheSizeValue;
                    frame._6 = cacheSizeTarget;
                    frame._7 = cacheSizeKey;
                    frame._8 = cacheValidityValue;
                    frame._9 = cacheValidityTarget;
                    frame._10 = cacheValidityKey;
                    frame._11 = lastResult;
                    frame.state = state;
                    strand.frames[strand.resumeIndex++] = frame;
                    return;
                }
        }
        int nextState = 5;
    }

    /**
     * super(type) builds the map before $init writes the defaults.
     */
    public ServiceOcspStapling(BType type) {
        super(type);
        $init(new Strand(new Scheduler(4, false)), this);
    }

    public static void $init(Strand strand, MapValue value) {
        ServiceOcspStapling__init_(strand, value);
    }
}
