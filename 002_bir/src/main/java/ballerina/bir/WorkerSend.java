/*
 * Represents WorkerSend as a MapValueImpl and initializes it through a strand-aware routine. $init
 * is the entry point the constructor uses, and it calls WorkerSend__init_. That routine resets
 * channel details, aborts on cancellation, reloads locals from a popped WorkerSend__init_Frame if
 * the strand has frames pending, and finishes for states 0 to 5. States outside that range are
 * saved as a new frame so the scheduler can resume at the same state.
 */
package ballerina.bir;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.scheduling.Scheduler;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.values.ChannelDetails;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MapValueImpl;

public class WorkerSend extends MapValueImpl implements MapValue {

    public WorkerSend(BType prototype) {
        super(prototype);
        $init(new Strand(new Scheduler(4, false)), this);
    }
    public static void WorkerSend__init_(Strand strand, MapValue self){
        strand.updateChannelDetails(new ChannelDetails[0]);

        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }

        Object value = null;
        int state = 0;

        // A positive resumeIndex marks a pending frame; decrementing first frees that slot for the
        // next push.
        if (strand.resumeIndex > 0) {
            WorkerSend__init_Frame frame = (WorkerSend__init_Frame) strand.frames[--strand.resumeIndex];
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
            WorkerSend__init_Frame frame = new WorkerSend__init_Frame();
            frame._1 = result;
            frame.$_self = self;
            frame._2 = value;
            frame.state = state;
            strand.frames[strand.resumeIndex++] = frame;
            return;
        }

        state = 5;
    }

    public static void $init(Strand strand, MapValue $self) {
        WorkerSend__init_(strand, $self);
    }
}
