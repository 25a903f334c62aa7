/*
 * Terminator record value that runs its init routine as part of construction. The constructor
 * creates a new Strand over a new Scheduler and calls $init, which delegates to Terminator__init_.
 * That routine throws if the strand is cancelled, then reloads the instance, x and state from a
 * saved Terminator__init_Frame whenever resumeIndex is above zero. Only a state outside 0 to 5
 * saves a frame and returns early; on a fresh call state 0 falls into case 1 and the routine
 * returns without touching the map.
 */
package ballerina.bir;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.scheduling.Scheduler;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.values.ChannelDetails;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MapValueImpl;

public class Terminator extends MapValueImpl implements MapValue {

    public Terminator(BType type) {
        super(type);
        // Each construction builds its own scheduler and strand; the scheduler is not started, so
        // the init completes on the constructing thread.
        $init(new Strand(new Scheduler(4, false)), Terminator.this);
    }
    public static void Terminator__init_(Strand _strand, MapValue ins) {
        _strand.updateChannelDetails(new ChannelDetails[0]);
        // Cancellation is checked once on entry and surfaces as a thrown error, not a return
        // value.
        if (_strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object x = null;
        int _state = 0;
        if (_strand.resumeIndex > 0) {
            // A pre-decrement pops the frame that the default case pushed with a post-increment.
            Terminator__init_Frame _frame = (Terminator__init_Frame) _strand.frames[--_strand.resumeIndex];
            Object _saved = _frame._1;
            ins = _frame.$_self;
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
                    // Reached only from a restored state outside 0 to 5; the same state is stored
                    // back unchanged.
                    Terminator__init_Frame _frame = new Terminator__init_Frame();
                    _frame._1 = _saved;
                    _frame.$_self = ins;
                    _frame._2 = x;
                    _frame.state = _state;
                    _strand.frames[_strand.resumeIndex++] = _frame;
                    return;
                }
        }
        int _block = 5;
    }

    public static void $init(Strand _strand, MapValue value) {
        Terminator__init_(_strand, value);
    }
}
