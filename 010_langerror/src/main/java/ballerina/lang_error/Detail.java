/*
 * A map-backed record value whose constructor runs Detail__init_ through $init on a Strand built
 * over a new Scheduler. Detail__init_ throws a cancelled-future error for a cancelled strand. When
 * resumeIndex is positive, it pops a Detail__init_Frame to restore self, temp and state. In its
 * state switch, states 0 to 5 reach the end, while any other state is pushed back as a new frame
 * before returning.
 */
package ballerina.lang_error;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.scheduling.Scheduler;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.values.ChannelDetails;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MapValueImpl;

public class Detail extends MapValueImpl implements MapValue {
    

    public static void Detail__init_(Strand strand, org.belmezo.jvm.values.MapValue self) {
        strand.updateChannelDetails(new ChannelDetails[0]);

        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }

        Object temp = null;
        int state = 0;

        // Restore the saved frame when the strand is resumed.
        if (strand.resumeIndex > 0) {
            // Pre-decrementing resumeIndex selects the most recently pushed frame, which must be a
            // Detail__init_Frame or the cast fails.
            Detail__init_Frame currentFrame = (Detail__init_Frame) strand.frames[--strand.resumeIndex];
            Object local1 = currentFrame._1;
            self = currentFrame.$_self;
            temp = currentFrame._2;
            state = currentFrame.state;
        }

        Object local1 = null;
        // State 0 falls into 1 and state 2 into 3; each path from 0 to 5 ends with a break.
        switch (state) {
            case 0:
                {
                    Object returnValue = null;
                    int block = 0;
                }
            case 1:
                {
                    int block = 1;
                    int nextBlock = 4;
                    break;
                }
            case 2:
                {
                    int block = 2;
                }
            case 3:
                {
                    int block = 3;
                    int nextBlock = 4;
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
                    Detail__init_Frame currentFrame = new Detail__init_Frame();
                    currentFrame._1 = local1;
                    currentFrame.$_self = self;
                    currentFrame._2 = temp;
                    currentFrame.state = state;
                    strand.frames[strand.resumeIndex++] = currentFrame;
                    return;
                }
        }
        int block = 5;
    }

    public Detail(BType type) {
        super(type);
        $init(new Strand(new Scheduler(4, false)), this);
    }

    /**
     * $init passes its strand straight through, so a strand carrying saved frames resumes the
     * routine instead of starting at state 0.
     */
    public static void $init(Strand strand, org.belmezo.jvm.values.MapValue self) {
        Detail__init_(strand, self);
    }
}
