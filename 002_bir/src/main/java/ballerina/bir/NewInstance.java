/*
 * Builds a NewInstance map value and runs NewInstance__init_ on its own strand during
 * construction. The initialiser writes no map entries; it restores self, last and state from the
 * top saved frame when resumeIndex is positive and, for a state outside 0 to 5, stores them in a
 * new frame and returns.
 */
package ballerina.bir;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.scheduling.Scheduler;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.values.ChannelDetails;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MapValueImpl;

/**
 * {@code NewInstance} record value, set up by {@code NewInstance__init_}.
 *
 */
public class NewInstance extends MapValueImpl implements MapValue {

    public NewInstance(BType type) {
        super(type);
        Strand strand = new Strand(new Scheduler(4, false));
        NewInstance.$init(strand,this);
    }

    public static void $init(Strand strand,MapValue $self) {
        NewInstance.NewInstance__init_(strand,$self);
    }

    public static void NewInstance__init_(Strand strand,MapValue $self) {
        strand.updateChannelDetails(new ChannelDetails[0]);
        // Cancellation wins over resuming: it is tested before any frame is popped.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }

        Object last = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            NewInstance__init_Frame frame = (NewInstance__init_Frame) strand.frames[--strand.resumeIndex];
            $self = frame.$_self;
            last = frame._2;
            state = frame.state;
        }
        // the first slot is never carried over from a previous pause
        Object first = null;
        switch (state) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
                break;
            // Example: resumeIndex 3 on entry drops to 2 for the pop; a saved state of 8 lands
            // here and the push raises it back to 3.
            default:
                NewInstance__init_Frame frame = new NewInstance__init_Frame();
                frame._1 = first;
                frame.$_self = $self;
                frame._2 = last;
                frame.state = state;
                strand.frames[strand.resumeIndex++] = frame;
                return;
        }
    }
}
