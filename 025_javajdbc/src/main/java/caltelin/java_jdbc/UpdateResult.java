/*
 * Creates an UpdateResult map of the given type and runs an initializer that stores no entries, so
 * a new instance starts as an empty map. The initializer uses the same resume protocol as the
 * pool-options one: cancellation check first, then a frame pop when resumeIndex is positive, then
 * a switch on the state.
 */
package caltelin.java_jdbc;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.scheduling.Scheduler;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.values.ChannelDetails;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MapValueImpl;

public class UpdateResult extends MapValueImpl implements MapValue {

    public UpdateResult(BType type) {
        super(type);
        Strand strand = new Strand(new Scheduler(4, false));
        $init(strand, this);
    }
    
    public static void UpdateResult__init_(Strand $strand, MapValue self) {
        $strand.updateChannelDetails(new ChannelDetails[0]);
		// A cancelled strand ends with a cancelled-future error before any frame is popped.
		if ($strand.cancel) {
			throw BallerinaErrors.createCancelledFutureError();
		}

        Object $async$returnValue = null;

        int state = 0;
		if ($strand.resumeIndex > 0) {
            // Pops the most recent frame; its state decides the switch case, and its self replaces
            // the argument.
            UpdateResult__init_Frame updateResultInitFrame = (UpdateResult__init_Frame) $strand.frames[--$strand.resumeIndex];
            Object $async$result = updateResultInitFrame.resumeValue;
            self = updateResultInitFrame.$_self;
            $async$returnValue = updateResultInitFrame.$returnValue;
            state = updateResultInitFrame.state;
		}

        // States 0 through 5 all end without touching self; state 0 only resets the return value
        // first.
        switch (state) {
            case 0:
                $async$returnValue = null;
            case 1:
                break;
            case 2:
            case 3:
                break;
            case 4:
                break;
            case 5:
                break;
            default:
                // Unknown state: keep the locals so the call can resume later.
                UpdateResult__init_Frame updateResultInitFrame = new UpdateResult__init_Frame();
                updateResultInitFrame.resumeValue = null;
                updateResultInitFrame.$_self = self;
                updateResultInitFrame.$returnValue = $async$returnValue;
                updateResultInitFrame.state = state;
                // Pushes the frame and advances resumeIndex, matching the pop on entry.
                $strand.frames[$strand.resumeIndex++] = updateResultInitFrame;
                return;
        }
    }

    public static void $init(Strand $strand, MapValue $self) {
        UpdateResult__init_($strand, $self);
    }
}
