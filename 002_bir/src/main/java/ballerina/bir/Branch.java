/*
 * Builds a map-backed value whose construction runs a resumable init routine on a strand created
 * for that call. The constructor passes itself to $init, which delegates to Branch__init_. That
 * routine restores a parked Branch__init_Frame when the strand holds one, then dispatches on the
 * restored state. On a state it does not recognise, it pushes a new frame and returns. When no
 * frame is parked the state stays 0, and the body does nothing beyond the strand checks.
 */
package ballerina.bir;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.scheduling.Scheduler;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.values.ChannelDetails;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MapValueImpl;

public class Branch extends MapValueImpl implements MapValue {

    public Branch(BType type) {
        super(type);
        // Init runs before the constructor returns, on a strand that is not kept anywhere after
        // this call.
        $init(new Strand(new Scheduler(4, false)), Branch.this);
    }
    public static void Branch__init_(Strand _strand, MapValue branch) {
        _strand.updateChannelDetails(new ChannelDetails[0]);
        // This check comes before any restore, so a cancelled strand fails with a cancelled-future
        // error and its resumeIndex is left untouched.
        if (_strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object x = null;
        int _state = 0;
        // resumeIndex counts parked frames. A positive count pops the top one (for example 1
        // becomes 0), and that frame's state picks the case.
        if (_strand.resumeIndex > 0) {
            Branch__init_Frame _frame = (Branch__init_Frame) _strand.frames[--_strand.resumeIndex];
            Object _saved = _frame._1;
            branch = _frame.$_self;
            x = _frame._2;
            _state = _frame.state;
        }
        Object _saved = null;
        // Case 0 falls into case 1, and case 2 falls into case 3, which then break. Only values
        // outside 0 to 5 reach default.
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
                    Branch__init_Frame _frame = new Branch__init_Frame();
                    _frame._1 = _saved;
                    _frame.$_self = branch;
                    _frame._2 = x;
                    _frame.state = _state;
                    _strand.frames[_strand.resumeIndex++] = _frame;
                    return;
                }
        }
        int _block = 5;
    }

    public static void $init(Strand _strand, MapValue value) {
        Branch__init_(_strand, value);
    }
}
