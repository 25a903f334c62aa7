/*
 * Defines a map-backed value whose constructor runs an init routine on a new strand. The routine
 * checks for cancellation. When resumeIndex is positive, it restores self, one temporary and state
 * from the strand's top frame. It then stores nothing, because states 0 to 5 all just break. Only
 * an unknown state saves a MethodType__init_Frame back onto the strand.
 */
package ballerina.jvm;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.scheduling.Scheduler;
import org.belmezo.jvm.values.ChannelDetails;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MapValueImpl;

public class MethodType extends MapValueImpl implements MapValue {
    public static void MethodType__init_(org.belmezo.jvm.scheduling.Strand strand, MapValue self) {

        strand.updateChannelDetails(new ChannelDetails[0]);
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }

        Object pending = null;
        int state = 0;

        Object temp$0 = null;

        if (strand.resumeIndex > 0) {
            // Pops the latest frame by pre-decrementing resumeIndex, and the cast requires a
            // MethodType__init_Frame in that slot.
            MethodType__init_Frame resumeFrame = (MethodType__init_Frame)strand.frames[--strand.resumeIndex];
            self = resumeFrame.$_self;

            temp$0 = resumeFrame._2;

            state = resumeFrame.state;
        }

        switch (state) {
            // State 0 shares the empty branch with states 1 to 5, so a fresh init writes no
            // fields.
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
                break;
            default:
                // Unknown state: push the frame back onto the strand and yield.
                MethodType__init_Frame frame = new MethodType__init_Frame();
                frame._1 = pending;
                frame.$_self = self;
                frame._2 = temp$0;
                frame.state = state;
                strand.frames[strand.resumeIndex++] = frame;
                return;
        }
    }

    public MethodType(org.belmezo.jvm.types.BType type) {
        super(type);
        $init(new org.belmezo.jvm.scheduling.Strand(new Scheduler(4, false)), this);
    }

    public static void $init(org.belmezo.jvm.scheduling.Strand strand, MapValue newObj) {
        MapValue __temp__map = (MapValue) newObj;
        MethodType__init_(strand, __temp__map);

    }
}
