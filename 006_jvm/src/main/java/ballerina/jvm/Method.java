/*
 * Defines a map-backed value whose constructor runs an init routine on a newly created strand, and
 * that routine stores false under the keys isInterface and isStatic. The routine can be resumed.
 * It first aborts on a cancelled strand. If the strand holds saved frames, it pops the top one to
 * restore self, its temporaries and state. States 0 to 5 return normally, and only state 0 writes
 * fields. Any other state saves everything into a Method__init_Frame and pushes it back.
 */
package ballerina.jvm;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.MapUtils;
import org.belmezo.jvm.scheduling.Scheduler;
import org.belmezo.jvm.values.ChannelDetails;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MapValueImpl;

public class Method extends MapValueImpl implements MapValue {
    public static void Method__init_(org.belmezo.jvm.scheduling.Strand strand, MapValue self) {

        strand.updateChannelDetails(new ChannelDetails[0]);
        // Cancellation is checked before any frame is popped or any field is written, so a
        // cancelled strand leaves self untouched.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }

        Object pending = null;
        int state = 0;

        boolean temp$0 = false;
        MapValue temp$1 = null;
        String temp$2 = null;
        boolean temp$3 = false;
        MapValue temp$4 = null;
        String temp$5 = null;
        Object temp$6 = null;

        if (strand.resumeIndex > 0) {
            // Pre-decrementing resumeIndex pops the latest frame, and the cast requires that frame
            // to be a Method__init_Frame.
            Method__init_Frame resumeFrame = (Method__init_Frame)strand.frames[--strand.resumeIndex];
            self = resumeFrame.$_self;

            temp$0 = resumeFrame._2;
            temp$1 = resumeFrame._3;
            temp$2 = resumeFrame._4;
            temp$3 = resumeFrame._5;
            temp$4 = resumeFrame._6;
            temp$5 = resumeFrame._7;
            temp$6 = resumeFrame._8;

            state = resumeFrame.state;
        }

        switch (state) {
            case 0:
                // Only state 0 writes these defaults, so a resume in states 1 to 5 keeps whatever
                // the map already holds.
                MapUtils.handleMapStore(self, "isInterface", false);
                MapUtils.handleMapStore(self, "isStatic", false);
                break;
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
                break;
            default:
                // Unknown state: push the frame back onto the strand and yield.
                Method__init_Frame frame = new Method__init_Frame();
                frame._1 = pending;
                frame.$_self = self;
                frame._2 = temp$0;
                frame._3 = temp$1;
                frame._4 = temp$2;
                frame._5 = temp$3;
                frame._6 = temp$4;
                frame._7 = temp$5;
                frame._8 = temp$6;
                frame.state = state;
                strand.frames[strand.resumeIndex++] = frame;
                return;
        }
    }

    public Method(org.belmezo.jvm.types.BType type) {
        super(type);
        // Each instance gets its own Scheduler and Strand, and $init runs on it before the
        // constructor returns.
        $init(new org.belmezo.jvm.scheduling.Strand(new Scheduler(4, false)), this);
    }

    public static void $init(org.belmezo.jvm.scheduling.Strand strand, MapValue newObj) {
        MapValue __temp__map = (MapValue) newObj;
        Method__init_(strand, __temp__map);

    }
}
