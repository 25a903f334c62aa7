/*
 * Creates a map-backed value whose init routine runs on a dedicated strand during construction.
 * ChannelDetail__init_ sets the strand's channel details to an empty array and throws a
 * cancelled-future error if the strand is cancelled. It then restores a parked
 * ChannelDetail__init_Frame when resumeIndex is positive and dispatches on the state. No case
 * stores anything into the map. A state outside 0 to 5 parks the receiver, local and state in a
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

public class ChannelDetail extends MapValueImpl implements MapValue {

    public ChannelDetail(BType type) {
        super(type);
        // The constructor passes itself as the receiver, so init acts on this instance unless a
        // parked frame supplies another.
        $init(new Strand(new Scheduler(4, false)), ChannelDetail.this);
    }
    public static void ChannelDetail__init_(Strand _strand, MapValue cd) {
        _strand.updateChannelDetails(new ChannelDetails[0]);
        if (_strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object x = null;
        int _state = 0;
        // For example, resumeIndex 2 pops frames[1] and leaves 1; if that frame's state is 4, only
        // case 4 runs.
        if (_strand.resumeIndex > 0) {
            ChannelDetail__init_Frame _frame = (ChannelDetail__init_Frame) _strand.frames[--_strand.resumeIndex];
            Object _saved = _frame._1;
            cd = _frame.$_self;
            x = _frame._2;
            _state = _frame.state;
        }
        Object _saved = null;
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
                    ChannelDetail__init_Frame _frame = new ChannelDetail__init_Frame();
                    _frame._1 = _saved;
                    _frame.$_self = cd;
                    _frame._2 = x;
                    _frame.state = _state;
                    // The push leaves resumeIndex one higher, which is what the resume check near
                    // the top looks for.
                    _strand.frames[_strand.resumeIndex++] = _frame;
                    return;
                }
        }
        int _block = 5;
    }

    public static void $init(Strand _strand, MapValue value) {
        ChannelDetail__init_(_strand, value);
    }
}
