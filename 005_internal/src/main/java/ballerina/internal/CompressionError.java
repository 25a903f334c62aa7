/*
 * Builds the CompressionError record value, a map-backed value typed by the record type it is
 * given, and runs its initializer at once on a fresh strand. The initializer first checks for
 * cancellation. If a resume is pending, it restores its locals and state from the strand's frame
 * stack, then steps through numbered blocks. For a state outside 0 to 5 it pushes a
 * CompressionError__init_Frame and returns. No block changes the record's contents.
 */
package ballerina.internal;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.scheduling.Scheduler;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.values.ChannelDetails;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MapValueImpl;

public class CompressionError extends MapValueImpl implements MapValue {

    public static void CompressionError__init_(Strand strand, MapValue self) {
        strand.updateChannelDetails(new ChannelDetails[0]);
        // A cancelled strand stops here with a cancelled-future error before any frame is popped,
        // so a pending resume frame stays on the stack.
        if(strand.cancel){ throw BallerinaErrors.createCancelledFutureError(); }
        java.lang.Object saved = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            // Frames are popped with a pre-decrement here and pushed with a post-increment in the
            // default branch, so the frame array works as a stack indexed by resumeIndex.
            CompressionError__init_Frame frame = (CompressionError__init_Frame) strand.frames[--strand.resumeIndex];
            java.lang.Object temp = frame._1;
            self = frame.$_self;
            saved = frame._2;
            state = frame.state;
        }
        java.lang.Object temp = null;
        // Generated block state machine; an unknown state is saved back to the strand for resumption.
        switch (state) {
            // From a fresh start the state is 0, which falls through into case 1 and breaks, so
            // the method reaches its last line without saving a frame.
            case 0:
                {
                    java.lang.Object blockValue = null;
                    int blockId = 0;
                }
            case 1:
                {
                    int blockId = 1;
                    int nextBlock = 4;
                    break;
                }
            case 2:
                {
                    int blockId = 2;
                }
            case 3:
                {
                    int blockId = 3;
                    int nextBlock = 4;
                    break;
                }
            case 4:
                {
                    int blockId = 4;
                    break;
                }
            case 5:
                break;
            default:
                {
                    CompressionError__init_Frame frame = new CompressionError__init_Frame();
                    frame._1 = temp;
                    frame.$_self = self;
                    frame._2 = saved;
                    frame.state = state;
                    strand.frames[strand.resumeIndex++] = frame;
                    return;
                }
        }
        int blockId = 5;
    }

    public CompressionError(BType type) {
        super(type);
        // Each construction creates its own Scheduler and Strand and calls the initializer
        // directly, so initialization finishes inside the constructor, not on a caller's strand.
        $init(new Strand(new Scheduler(4, false)), this);
    }

    public static void $init(Strand strand, MapValue value) {
        CompressionError__init_(strand, value);
    }
}
