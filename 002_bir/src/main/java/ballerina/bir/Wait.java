/*
 * Builds a Wait map value and runs its init routine at construction on a new Strand over a fresh
 * Scheduler(4, false). The init follows the resumable-strand pattern: refresh channel details,
 * throw if cancelled, pop a saved frame when resumeIndex is above zero, then dispatch on state.
 * States 0 to 5 finish without touching the map, while any other state pushes a Wait__init_Frame
 * and returns.
 */
package ballerina.bir;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.scheduling.Scheduler;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.values.ChannelDetails;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MapValueImpl;

public class Wait extends MapValueImpl implements MapValue {

    public Wait(BType prototype) {
        super(prototype);
        $init(new Strand(new Scheduler(4, false)), this);
    }
    public static void Wait__init_(Strand strand, MapValue self){
        strand.updateChannelDetails(new ChannelDetails[0]);

        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }

        Object value = null;
        int state = 0;

        // Pre-decrementing pops the top frame, and the cast needs that frame to be a
        // Wait__init_Frame.
        if (strand.resumeIndex > 0) {
            Wait__init_Frame frame = (Wait__init_Frame) strand.frames[--strand.resumeIndex];
            Object savedResult = frame._1;
            self = frame.$_self;
            value = frame._2;
            state = frame.state;
        }

        Object result = null;
        // Trace: state 0 goes to 1, then 4, then to 5 after the switch; state 2 goes to 3, then 4,
        // then 5.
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
            Wait__init_Frame frame = new Wait__init_Frame();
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
        Wait__init_(strand, $self);
    }
}
