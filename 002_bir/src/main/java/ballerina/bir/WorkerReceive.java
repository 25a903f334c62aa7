/*
 * Defines the WorkerReceive map value. Constructing one sets its type through the MapValueImpl
 * constructor and then immediately runs WorkerReceive__init_ via $init on its own Strand. States 0
 * through 5 end the call after advancing the local state, leaving the map as the superclass built
 * it. Other states save a frame for later resumption.
 */
package ballerina.bir;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.scheduling.Scheduler;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.values.ChannelDetails;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MapValueImpl;

public class WorkerReceive extends MapValueImpl implements MapValue {

    public WorkerReceive(BType prototype) {
        super(prototype);
        // A Scheduler(4, false) is created per object, so WorkerReceive instances built this way
        // share no scheduler.
        $init(new Strand(new Scheduler(4, false)), this);
    }
    public static void WorkerReceive__init_(Strand strand, MapValue self){
        strand.updateChannelDetails(new ChannelDetails[0]);

        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }

        Object value = null;
        int state = 0;

        if (strand.resumeIndex > 0) {
            WorkerReceive__init_Frame frame = (WorkerReceive__init_Frame) strand.frames[--strand.resumeIndex];
            Object savedResult = frame._1;
            self = frame.$_self;
            value = frame._2;
            state = frame.state;
        }

        Object result = null;
        // With state 2 or 3 restored, the switch sets 3 and then 4, and the final line leaves 5.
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
            WorkerReceive__init_Frame frame = new WorkerReceive__init_Frame();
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
        WorkerReceive__init_(strand, $self);
    }
}
