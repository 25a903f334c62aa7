/*
 * Builds a map of the given type and runs an initializer on a new strand that adds no entries. The
 * saved frame keeps the resume value in _1 and the return value in _2, alongside self and state.
 * These are restored on entry whenever resumeIndex is positive. States 0 to 5 finish without
 * changes, and any other state pushes a new frame onto the strand.
 */
package caltelin.java_jdbc;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.scheduling.Scheduler;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.values.ChannelDetails;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MapValueImpl;

public class _anonType_0 extends MapValueImpl implements MapValue {
 
    public _anonType_0(BType type) {
        super(type);
        Strand strand = new Strand(new Scheduler(4, false));
        $init(strand, this);
    }
    
    public static void $anonType$0__init_(Strand $strand, MapValue self) {
        $strand.updateChannelDetails(new ChannelDetails[0]);
		// A cancelled strand throws a cancelled-future error here, before the frame stack is read.
		if ($strand.cancel) {
			throw BallerinaErrors.createCancelledFutureError();
		}

        Object $async$returnValue = null;

        int state = 0;
		if ($strand.resumeIndex > 0) {
            // Decrementing first means the frame just below the current index is taken, last in,
            // first out.
            $anonType$0__init_Frame $anonType$0__initFrame = ($anonType$0__init_Frame) $strand.frames[--$strand.resumeIndex];
            Object $async$result = $anonType$0__initFrame._1;
            self = $anonType$0__initFrame.$_self;
            $async$returnValue = $anonType$0__initFrame._2;
            state = $anonType$0__initFrame.state;
		}

        // Case 0 falls into case 1 on purpose; every listed state exits with self unchanged.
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
                $anonType$0__init_Frame $anonType$0__initFrame = new $anonType$0__init_Frame();
                $anonType$0__initFrame._1 = null;
                $anonType$0__initFrame.$_self = self;
                $anonType$0__initFrame._2 = $async$returnValue;
                $anonType$0__initFrame.state = state;
                // Stores the frame and advances resumeIndex, so the next entry pops it back.
                $strand.frames[$strand.resumeIndex++] = $anonType$0__initFrame;
                return;
        }
    }

    public static void $init(Strand $strand, MapValue $self) {
        $anonType$0__init_($strand, $self);
    }
}
