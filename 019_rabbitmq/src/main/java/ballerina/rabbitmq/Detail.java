/*
 * Defines a map-backed detail record whose initializer stores no entries. Construction passes the
 * new instance and a new Strand through $init to Detail__init_. That method updates the strand's
 * channel details with an empty array, throws if the strand is cancelled, and otherwise only moves
 * between states. A positive resumeIndex pops a Detail__init_Frame to restore self, one local and
 * state, and a state outside 0 to 5 pushes such a frame back and returns.
 */
package ballerina.rabbitmq;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.scheduling.Scheduler;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.values.ChannelDetails;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MapValueImpl;

public class Detail extends MapValueImpl implements MapValue {
    public static void Detail__init_(Strand strand, MapValue self) {
        strand.updateChannelDetails(new ChannelDetails[0]);
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object obj0 = null;
        int state = 0;
        // Restore locals when resuming a suspended strand
        if (strand.resumeIndex > 0) {
            Detail__init_Frame frame = (Detail__init_Frame) strand.frames[--strand.resumeIndex];
            Object returnValue = frame._1;
            self = frame.$_self;
            obj0 = frame._2;
            state = frame.state;
        }
        Object returnValue = null;
        // State 0 writes nothing here, so a fresh run falls from case 0 into case 1 and breaks
        // with self unchanged.
        switch (state) {
            case 0:
                {
                    Object blockResult = null;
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
                    // Unknown state: save locals so the strand can resume later
                    Detail__init_Frame frame = new Detail__init_Frame();
                    frame._1 = returnValue;
                    frame.$_self = self;
                    frame._2 = obj0;
                    frame.state = state;
                    strand.frames[strand.resumeIndex++] = frame;
                    return;
                }
        }
        int block = 5;
    }

    public static void $init(Strand strand, MapValue value) {
        Detail__init_(strand, value);
    }

    public Detail(BType type) {
        super(type);
        Strand strand = new Strand(new Scheduler(4, false));
        $init(strand, this);
    }
}
