/*
 * Runs the same resumable initialisation as ConsumerConfig, but with no entries to store. The
 * constructor builds a new Strand and calls $init, which forwards to ConsumerRecord__init_. That
 * method throws if the strand is cancelled and pops a ConsumerRecord__init_Frame when
 * strand.resumeIndex is positive. It then switches on state: states 0 to 5 end without touching
 * $_self, and any other restored state pushes a frame and returns.
 */
package ballerina.kafka;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.scheduling.Scheduler;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.values.ChannelDetails;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MapValueImpl;

public class ConsumerRecord extends MapValueImpl implements MapValue {
    
    public static void ConsumerRecord__init_(Strand strand, MapValue $_self) {
        strand.updateChannelDetails(new ChannelDetails[0]);
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object object = null;
        int state = 0;
        // Restore the locals of a suspended call from its saved frame
        if (strand.resumeIndex > 0) {
            // Pops frames[resumeIndex - 1] and takes its $_self, local and state; the cast throws
            // ClassCastException if that frame is of another class.
            ConsumerRecord__init_Frame consumerRecordInitFrame =
                    (ConsumerRecord__init_Frame) strand.frames[--strand.resumeIndex];
            Object object2 = consumerRecordInitFrame._1;
            $_self = consumerRecordInitFrame.$_self;
            object = consumerRecordInitFrame._2;
            state = consumerRecordInitFrame.state;
        }
        Object object2 = null;
        // State 0 falls through into case 1, and state 2 into case 3. Every branch from 0 to 5
        // only breaks, so a fresh call makes no change to the map.
        switch (state) {
            case 0:
                {
                    Object returnValue = null;
                    int currentState = 0;
                }
            case 1:
                {
                    int currentState = 1;
                    int nextState = 4;
                    break;
                }
            case 2:
                {
                    int currentState = 2;
                }
            case 3:
                {
                    int currentState = 3;
                    int nextState = 4;
                    break;
                }
            case 4:
                {
                    int currentState = 4;
                    break;
                }
            case 5:
                break;
            // Only a restored state outside 0 to 5 lands here. Because that same state is saved
            // again, each resume pushes the frame once more.
            default:
                {
                    // Save the locals so the strand can resume this call later
                    ConsumerRecord__init_Frame consumerRecordInitFrame = new ConsumerRecord__init_Frame();
                    consumerRecordInitFrame._1 = object2;
                    consumerRecordInitFrame.$_self = $_self;
                    consumerRecordInitFrame._2 = object;
                    consumerRecordInitFrame.state = state;
                    strand.frames[strand.resumeIndex++] = consumerRecordInitFrame;
                    return;
                }
        }
        int currentState = 5;
    }
    
    public ConsumerRecord(BType type) {
        super(type);
        $init(new Strand(new Scheduler(4, false)), this);
    }
    
    public static void $init(Strand strand, MapValue mapValue) {
        ConsumerRecord__init_(strand, mapValue);
    }
}
