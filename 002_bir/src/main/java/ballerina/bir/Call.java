/*
 * Constructs a map-backed value and runs its init routine on a strand made for that call. $init
 * forwards to Call__init_. That routine first clears channel details and rejects a cancelled
 * strand. It then either starts at state 0 or pops a Call__init_Frame and takes its receiver,
 * local and state. No case stores into the map, so the only visible effects are on the strand: the
 * pop on resume, and the push when the state is outside 0 to 5.
 */
package ballerina.bir;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.scheduling.Scheduler;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.values.ChannelDetails;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MapValueImpl;

public class Call extends MapValueImpl implements MapValue {

    public Call(BType type) {
        super(type);
        $init(new Strand(new Scheduler(4, false)), Call.this);
    }
    public static void Call__init_(Strand _strand, MapValue ins) {
        _strand.updateChannelDetails(new ChannelDetails[0]);
        if (_strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object x = null;
        int _state = 0;
        // A positive resumeIndex means a frame is parked. The index is decremented before
        // indexing, so with one frame parked, slot 0 is read.
        if (_strand.resumeIndex > 0) {
            Call__init_Frame _frame = (Call__init_Frame) _strand.frames[--_strand.resumeIndex];
            Object _saved = _frame._1;
            ins = _frame.$_self;
            x = _frame._2;
            _state = _frame.state;
        }
        Object _saved = null;
        // State 0 runs into case 1 and state 2 runs into case 3; states 1, 3, 4 and 5 break to the
        // end.
        switch (_state) {
            case 0:
                {
                    Object _local = null;
                    int _block = 0;
                }
            case 1:
                {
                    int _block = 1;
                    int _next = 4;
                    break;
                }
            case 2:
                {
                    int _block = 2;
                }
            case 3:
                {
                    int _block = 3;
                    int _next = 4;
                    break;
                }
            case 4:
                {
                    int _block = 4;
                    break;
                }
            case 5:
                break;
            default:
                {
                    // unknown state: park the locals on the strand so it can resume here
                    Call__init_Frame _frame = new Call__init_Frame();
                    _frame._1 = _saved;
                    _frame.$_self = ins;
                    _frame._2 = x;
                    _frame.state = _state;
                    // The post-increment writes at the current index and then bumps it, so a later
                    // pre-decrement on resume reads this same slot.
                    _strand.frames[_strand.resumeIndex++] = _frame;
                    return;
                }
        }
        int _block = 5;
    }

    public static void $init(Strand _strand, MapValue value) {
        Call__init_(_strand, value);
    }
}
