/*
 * Builds a map value whose initializer runs as a resumable state machine on a strand. The
 * constructor makes a new Strand on a new Scheduler and calls $init, which hands off to
 * UnaryOp__init_. That method checks for cancellation and pops a saved UnaryOp__init_Frame when
 * resumeIndex is positive. It then switches on the restored state: states 0 to 5 finish without
 * storing anything in self, and any other state pushes a frame and returns. The strand's frames
 * array and resumeIndex work as a stack, so this pop must stay paired with the push.
 */
package ballerina.bir;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.scheduling.Scheduler;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.values.ChannelDetails;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MapValueImpl;

public class UnaryOp extends MapValueImpl implements MapValue {

    public static void UnaryOp__init_(Strand ___strand, MapValue self) {
        ___strand.updateChannelDetails(new ChannelDetails[0]);
        if (___strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object savedObject = null;
        int state = 0;
        // Restore locals from the frame saved when the strand yielded.
        if (___strand.resumeIndex > 0) {
            UnaryOp__init_Frame frame = (UnaryOp__init_Frame) ___strand.frames[--___strand.resumeIndex];
            Object pendingObject = frame._1;
            self = frame.$_self;
            savedObject = frame._2;
            state = frame.state;
        }
        Object pendingObject = null;
        // State 0 runs case 0 and falls into case 1, which breaks. State 2 falls into case 3 and
        // breaks. A state such as 7 reaches default.
        switch (state) {
            case 0:
                {
                    Object result = null;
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
                    // Save locals so the strand can resume later.
                    UnaryOp__init_Frame frame = new UnaryOp__init_Frame();
                    frame._1 = pendingObject;
                    frame.$_self = self;
                    frame._2 = savedObject;
                    frame.state = state;
                    ___strand.frames[___strand.resumeIndex++] = frame;
                    return;
                }
        }
        int block = 5;
    }

    public UnaryOp(BType type) {
        super(type);
        $init(new Strand(new Scheduler(4, false)), this);
    }

    public static void $init(Strand strand, MapValue value) {
        UnaryOp__init_(strand, value);
    }
}
