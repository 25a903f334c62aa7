/*
 * Builds a map-backed record value whose initializer stores no fields. The constructor runs $init
 * on a fresh Strand, and $init forwards to ApplicationErrorData__init_. That routine checks
 * cancellation and restores saved locals when the strand is resuming. It returns at once for
 * states 0 to 5, while any other state pushes a frame and returns.
 */
package caltelin.java_jdbc;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.scheduling.Scheduler;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.values.ChannelDetails;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MapValueImpl;

public class ApplicationErrorData extends MapValueImpl implements MapValue {

    public static void ApplicationErrorData__init_(Strand strand, MapValue self) {
        strand.updateChannelDetails(new ChannelDetails[] {  });
        // Cancellation is checked before any frame is popped, so a cancelled strand keeps its
        // saved frames untouched.
        if(strand.cancel){throw BallerinaErrors.createCancelledFutureError();}
        Object object2 = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            // The pre-decrement pops the top frame: with resumeIndex 1 this reads frames[0] and
            // leaves the index at 0.
            ApplicationErrorData__init_Frame initFrame =
                    (ApplicationErrorData__init_Frame) strand.frames[--strand.resumeIndex];
            self = initFrame.$_self;
            object2 = initFrame._2;
            state = initFrame.state;
        }
        Object object1 = null;
        switch (state) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
                break;
            default: {
                // Unknown state: save the locals so the strand can resume here
                ApplicationErrorData__init_Frame initFrame = new ApplicationErrorData__init_Frame();
                initFrame._1 = object1;
                initFrame.$_self = self;
                initFrame._2 = object2;
                initFrame.state = state;
                // The post-increment pushes, mirroring the pre-decrement pop above, so this frame
                // is the next one a resume reads.
                strand.frames[strand.resumeIndex++] = initFrame;
                return;
            }
        }
    }

    public ApplicationErrorData(BType type) {
        super(type);
        // Each instance runs its initializer on its own new Strand and Scheduler rather than on a
        // caller's strand.
        $init(new Strand(new Scheduler(4, false)), this);
    }

    public static void $init(Strand strand, MapValue self) {
        ApplicationErrorData__init_(strand, self);
    }
}
