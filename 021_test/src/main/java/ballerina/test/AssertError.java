/*
 * Builds the runtime map value for the AssertError record and fills in its default entries.
 * Construction calls $init, which runs AssertError__init_ on a new Strand. AssertError__init_ is a
 * resumable state machine. It checks for cancellation, restores its locals from an
 * AssertError__init_Frame when the strand holds a saved frame, and then switches on the saved
 * state. State 0 stores message, cause and category, falls into case 1 and leaves the switch; a
 * state outside 0–5 saves the locals into a new frame and returns.
 */
package ballerina.test;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.MapUtils;
import org.belmezo.jvm.scheduling.Scheduler;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.values.ChannelDetails;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MapValueImpl;

/**
 * {@code AssertError} represents error type in failed assertions.
 *
 */
public class AssertError extends MapValueImpl implements MapValue {

    public static void AssertError__init_(Strand strand, MapValue $_self) {
        strand.updateChannelDetails(new ChannelDetails[]{});
        // The check comes before any store, so a cancelled strand throws and the map keeps none of
        // the defaults.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        String stringValue = null;
        MapValue mapValue = null;
        String stringValue2 = null;
        Object objectValue = null;
        Object objectValue2 = null;
        MapValue mapValue2 = null;
        String stringValue3 = null;
        String stringValue4 = null;
        MapValue mapValue3 = null;
        String stringValue5 = null;
        Object objectValue3 = null;
        int $__state = 0;
        // resume from the frame saved when this strand was suspended
        if (strand.resumeIndex > 0) {
            // Takes the frame at the top of strand.frames and lowers resumeIndex by one. That
            // frame must be an AssertError__init_Frame or the cast throws ClassCastException.
            AssertError__init_Frame __frame = (AssertError__init_Frame) strand.frames[--strand.resumeIndex];
            Object pendingValue = __frame._1;
            $_self = __frame.$_self;
            stringValue = __frame._2;
            mapValue = __frame._3;
            stringValue2 = __frame._4;
            objectValue = __frame._5;
            objectValue2 = __frame._6;
            mapValue2 = __frame._7;
            stringValue3 = __frame._8;
            stringValue4 = __frame._9;
            mapValue3 = __frame._10;
            stringValue5 = __frame._11;
            objectValue3 = __frame._12;
            $__state = __frame.state;
        }
        Object pendingValue = null;
        switch ($__state) {
            case 0:
                {
                    MapUtils.handleMapStore($_self, "message", "");
                    // The default cause is null, which fits the error-or-nil union that ___init
                    // declares for this field.
                    MapUtils.handleMapStore($_self, "cause", null);
                    MapUtils.handleMapStore($_self, "category", "");
                    Object result = null;
                    int block = 0;
                }
            // Case 0 has no break, so a fresh run with state 0 stores the defaults, falls through
            // here and leaves the switch.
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
            // Only a state outside 0–5 reaches this branch. For example, state 6 saves
            // pendingValue, $_self and the eleven other locals and returns without writing
            // defaults.
            default:
                {
                    // suspend: store the locals so the strand can resume later
                    AssertError__init_Frame __frame = new AssertError__init_Frame();
                    __frame._1 = pendingValue;
                    __frame.$_self = $_self;
                    __frame._2 = stringValue;
                    __frame._3 = mapValue;
                    __frame._4 = stringValue2;
                    __frame._5 = objectValue;
                    __frame._6 = objectValue2;
                    __frame._7 = mapValue2;
                    __frame._8 = stringValue3;
                    __frame._9 = stringValue4;
                    __frame._10 = mapValue3;
                    __frame._11 = stringValue5;
                    __frame._12 = objectValue3;
                    __frame.state = $__state;
                    // Pushes at resumeIndex and then raises it, the mirror of the pop above.
                    // strand.frames must have a free slot at that index or the store throws.
                    strand.frames[strand.resumeIndex++] = __frame;
                    return;
                }
        }
        int block = 5;
    }

    public AssertError(BType type) {
        super(type);
        // Runs the initializer on its own new Strand and Scheduler rather than on a caller's
        // strand, so the defaults are written while the constructor runs.
        $init(new Strand(new Scheduler(4, false)), this);
    }

    /**
     * Lets a caller run the initializer on a strand of its choosing, storing the defaults into the
     * given map value.
     */
    public static void $init(Strand strand, MapValue value) {
        AssertError__init_(strand, value);
    }

}
