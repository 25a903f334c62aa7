/*
 * Makes a WaitAll map value whose constructor calls $init, which forwards to WaitAll__init_ on a
 * Strand created with a new Scheduler(4, false). That init drops any channel details, throws a
 * cancelled-future error if the strand is cancelled, and restores self, value and state from the
 * top frame when one was saved. It then switches on state, and only values outside 0 to 5 push a
 * fresh WaitAll__init_Frame and return early.
 */
package ballerina.bir;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.scheduling.Scheduler;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.values.ChannelDetails;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MapValueImpl;

public class WaitAll extends MapValueImpl implements MapValue {

    public WaitAll(BType prototype) {
        super(prototype);
        $init(new Strand(new Scheduler(4, false)), this);
    }
    public static void WaitAll__init_(Strand strand, MapValue self){
        strand.updateChannelDetails(new ChannelDetails[0]);

        // This check comes before resuming, so a cancelled strand never reads its saved frame.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }

        Object value = null;
        int state = 0;

        if (strand.resumeIndex > 0) {
            WaitAll__init_Frame frame = (WaitAll__init_Frame) strand.frames[--strand.resumeIndex];
            Object savedResult = frame._1;
            self = frame.$_self;
            value = frame._2;
            state = frame.state;
        }

        Object result = null;
        switch (state) {
        case 0:
        case 1:
            state = 1;
            state = 4;
            break;
        case 2:
        case 3:
            state = 3;
            state = 4;
            break;
        case 4:
            break;
        case 5:
            break;
        default:
            // unknown state: save the frame so the strand can resume later
            WaitAll__init_Frame frame = new WaitAll__init_Frame();
            frame._1 = result;
            frame.$_self = self;
            frame._2 = value;
            frame.state = state;
            // Post-increment writes at the current index and then advances it, matching the pop on
            // resume.
            strand.frames[strand.resumeIndex++] = frame;
            return;
        }

        state = 5;
    }

    public static void $init(Strand strand, MapValue $self) {
        WaitAll__init_(strand, $self);
    }
}
