/*
 * Sets the default request size limits of a listener when the record is built. The constructor
 * runs the initializer on a new strand, and at state 0 it stores three long limits. A strand with
 * a saved frame restores the receiver and state instead, and a state above 5 is saved again as a
 * frame with no limits written.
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
 * Record holding the request size limits of a listener; -1 leaves the body unbounded.
 */
public class RequestLimits extends MapValueImpl implements MapValue {

    public static void RequestLimits__init_(Strand $strand, MapValue $self) {
        $strand.updateChannelDetails(new ChannelDetails[]{});
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        int state = 0;
        if ($strand.resumeIndex > 0) {
            RequestLimits__init_Frame resumedFrame = (RequestLimits__init_Frame) $strand.frames[--$strand.resumeIndex];
            $self = resumedFrame.$_self;
            state = resumedFrame.state;
        }
        switch (state) {
            case 0:
                // The default header size limit of 8192 is twice the default URI length limit of
                // 4096. All three limits are stored as longs.
                MapUtils.handleMapStore($self, "maxUriLength", 4096L);
                MapUtils.handleMapStore($self, "maxHeaderSize", 8192L);
                MapUtils.handleMapStore($self, "maxEntityBodySize", -1L);
                break;
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
                break;
            default:
                // The frame keeps both $self and the state, because a resumed call reads both back
                // before its switch.
                RequestLimits__init_Frame frame = new RequestLimits__init_Frame();
                frame.$_self = $self;
                frame.state = state;
                $strand.frames[$strand.resumeIndex++] = frame;
                return;
        }
    }

    public RequestLimits(BType type) {
        super(type);
        // Each record builds its own Strand and Scheduler only to run this initializer.
        RequestLimits.$init(new Strand(new Scheduler(4, false)), this);
    }

    public static void $init(Strand $strand, MapValue $self) {
        RequestLimits__init_($strand, $self);
    }
}
