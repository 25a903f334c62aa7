/*
 * Creates a detail record map and runs its initializer when it is constructed. The constructor
 * builds a new strand and calls $init, which hands off to Detail__init_. That method checks for
 * cancellation and pops a saved frame when resumeIndex is above zero, but it writes no default
 * entries. States 0 to 5 just return. Any other state pushes a new frame holding self, obj1 and
 * the state back onto the strand.
 */
package ballerina.grpc;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.values.ChannelDetails;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MapValueImpl;

/**
 * Detail record of the gRPC module.
 *
 * {@link Detail} is a Ballerina map holding the fields of the detail record.
 */
public class Detail extends MapValueImpl implements MapValue {
    /**
     * Each instance runs its initializer on its own new strand and scheduler before the
     * constructor returns.
     */
    public Detail(BType type) {
        super(type);
        {
            Strand strand = new Strand(new org.belmezo.jvm.scheduling.Scheduler(4, false));
            $init(strand, this);
        }
    }
    public static void $init(Strand $strand, MapValue $_self) {
        Detail__init_($strand, $_self);
        return;
    }
    public static void Detail__init_(Strand $strand,MapValue $_self) {
        $strand.updateChannelDetails(new ChannelDetails[0]);
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        int state = 0;
        Detail__init_Frame frame = null;
        if ($strand.resumeIndex > 0) {
            // The popped frame's self replaces the passed-in map, so a resume continues on the
            // saved instance.
            frame = (Detail__init_Frame) $strand.frames[--$strand.resumeIndex];
            $_self = frame.$_self;
            state = frame.state;
        }
        switch (state) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
                break;
            default:
                // Unknown state: store the frame again so the strand can resume later.
                Detail__init_Frame saved = new Detail__init_Frame();
                saved.$_self = $_self;
                saved.obj1 = frame.obj1;
                saved.state = state;
                // The frame is stored at the current index and the index is then incremented, so
                // the next resume pops this frame again.
                $strand.frames[$strand.resumeIndex++] = saved;
                return;
        }
    }
    
}
