/*
 * Gives a host-and-port record its defaults. The constructor runs the initializer on a new strand,
 * and at state 0 the initializer stores an empty host and port 0. A strand with a saved frame
 * restores the receiver and state from it instead. A state above 5 is saved again as a frame
 * before returning, and its defaults are not stored.
 */
package ballerina.grpc;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.MapUtils;
import org.belmezo.jvm.scheduling.Scheduler;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.values.ChannelDetails;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MapValueImpl;

/**
 * Record holding a call's local host and port.
 */
public class Local extends MapValueImpl implements MapValue {

    public static void Local__init_(Strand $strand, MapValue $self) {
        $strand.updateChannelDetails(new ChannelDetails[]{});
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        int state = 0;
        if ($strand.resumeIndex > 0) {
            Local__init_Frame resumedFrame = (Local__init_Frame) $strand.frames[--$strand.resumeIndex];
            $self = resumedFrame.$_self;
            state = resumedFrame.state;
        }
        switch (state) {
            case 0:
                MapUtils.handleMapStore($self, "host", "");
                // The port is stored as the long 0L, so readers get a Long, not an Integer.
                MapUtils.handleMapStore($self, "port", 0L);
                break;
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
                break;
            default:
                Local__init_Frame frame = new Local__init_Frame();
                frame.$_self = $self;
                frame.state = state;
                $strand.frames[$strand.resumeIndex++] = frame;
                return;
        }
    }

    public Local(BType type) {
        super(type);
        // Each instance builds its own Strand and Scheduler only to run the default-setting
        // initializer.
        Local.$init(new Strand(new Scheduler(4, false)), this);
    }

    public static void $init(Strand $strand, MapValue $self) {
        Local__init_($strand, $self);
    }
}
