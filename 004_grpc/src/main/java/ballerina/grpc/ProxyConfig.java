/*
 * Sets up a proxy record with empty host, user name and password and port 0. The constructor runs
 * the initializer on a new strand. A strand with a saved frame restores the receiver and state
 * instead of starting at 0, and a state above 5 is pushed back as a frame with nothing stored.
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
 * Record holding the proxy a client connects through.
 */
public class ProxyConfig extends MapValueImpl implements MapValue {

    public static void ProxyConfig__init_(Strand $strand, MapValue $self) {
        $strand.updateChannelDetails(new ChannelDetails[]{});
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        int state = 0;
        if ($strand.resumeIndex > 0) {
            ProxyConfig__init_Frame resumedFrame = (ProxyConfig__init_Frame) $strand.frames[--$strand.resumeIndex];
            $self = resumedFrame.$_self;
            state = resumedFrame.state;
        }
        switch (state) {
            case 0:
                MapUtils.handleMapStore($self, "host", "");
                MapUtils.handleMapStore($self, "port", 0L);
                // The credentials default to empty strings, which keeps both keys present even
                // when no proxy login is set.
                MapUtils.handleMapStore($self, "userName", "");
                MapUtils.handleMapStore($self, "password", "");
                break;
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
                break;
            default:
                // The receiver is saved as well as the state, because a resumed call restores
                // $self from this frame.
                ProxyConfig__init_Frame frame = new ProxyConfig__init_Frame();
                frame.$_self = $self;
                frame.state = state;
                $strand.frames[$strand.resumeIndex++] = frame;
                return;
        }
    }

    public ProxyConfig(BType type) {
        super(type);
        // Each proxy record builds its own Strand and Scheduler to run its defaults.
        ProxyConfig.$init(new Strand(new Scheduler(4, false)), this);
    }

    public static void $init(Strand $strand, MapValue $self) {
        ProxyConfig__init_($strand, $self);
    }
}
