/*
 * A map-typed value whose constructor runs an init routine on a freshly built strand. The routine
 * follows the same resumable shape as the other strand methods in this package: check
 * cancellation, restore a saved frame, walk a state switch. It writes no entries into the map.
 */
package ballerina.system;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.scheduling.Scheduler;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.values.ChannelDetails;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MapValueImpl;

public class Detail extends MapValueImpl implements MapValue {
    
    /**
     * Starts at state 0 unless strand.resumeIndex is positive, in which case it pops the top
     * Detail__init_Frame and resumes at its state. From 0 the cases fall through to 1 and break,
     * so the method returns without touching $obj.
     */
    public static void Detail__init_(Strand strand, MapValue $obj) {
        strand.updateChannelDetails(new ChannelDetails[0]);
        // A cancelled strand raises a cancelled-future error before any frame is popped, so the
        // frame stack stays as it was.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        
        Object saved = null;
        int state = 0;
        // Restore the locals saved when the strand last yielded
        if (strand.resumeIndex > 0) {
            Detail__init_Frame frame = (Detail__init_Frame) strand.frames[--strand.resumeIndex];
            Object pending = frame._1;
            $obj = frame.$_self;
            saved = frame._2;
            state = frame.state;
        }
        Object pending = null;
        switch (state) {
            case 0:
                {
                    Object result = null;
                    int stateCode = 0;
                }
            case 1:
                {
                    int stateCode = 1;
                    int nextState = 4;
                    break;
                }
            case 2:
                {
                    int stateCode = 2;
                }
            case 3:
                {
                    int stateCode = 3;
                    int nextState = 4;
                    break;
                }
            case 4:
                {
                    int stateCode = 4;
                    break;
                }
            case 5:
                break;
            // Reached only for a state outside 0 to 5. It stores the locals and state in a new
            // frame at strand.frames[resumeIndex] and advances the index, so a later call can pop
            // it back.
            default:
                {
                    Detail__init_Frame frame = new Detail__init_Frame();
                    frame._1 = pending;
                    frame.$_self = $obj;
                    frame._2 = saved;
                    frame.state = state;
                    strand.frames[strand.resumeIndex++] = frame;
                    return;
                }
        }
        int stateCode = 5;
    }
    public Detail(BType type) {
        super(type);

        // Every construction builds its own scheduler and strand rather than sharing one, so the
        // init routine never sees a caller's saved frames.
        this.$init(new Strand(new Scheduler(4, false)), this);
    }

    public static void $init(Strand strand, MapValue $obj) {
        Detail__init_(strand, $obj);
    }
}
