/*
 * Fills a pool-limits record with its defaults when it is built. The constructor hands the map to
 * the initializer on a new strand. At state 0 the initializer stores four long limits. A strand
 * holding a saved frame restores the receiver and state instead, and a state above 5 is pushed
 * back as a frame with no values stored.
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
 * Record holding the connection pool limits; -1 leaves active connections unbounded.
 */
public class PoolConfiguration extends MapValueImpl implements MapValue {

    public static void PoolConfiguration__init_(Strand $strand, MapValue $self) {
        $strand.updateChannelDetails(new ChannelDetails[]{});
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        int state = 0;
        if ($strand.resumeIndex > 0) {
            PoolConfiguration__init_Frame resumedFrame = (PoolConfiguration__init_Frame) $strand.frames[--$strand.resumeIndex];
            $self = resumedFrame.$_self;
            state = resumedFrame.state;
        }
        // Only state 0 writes values. States 1 to 5 leave the map as it is, so a resumed
        // initializer never overwrites limits already stored.
        switch (state) {
            case 0:
                MapUtils.handleMapStore($self, "maxActiveConnections", -1L);
                MapUtils.handleMapStore($self, "maxIdleConnections", 100L);
                // The wait is in milliseconds, so 30000 is 30 seconds.
                MapUtils.handleMapStore($self, "waitTimeInMillis", 30000L);
                MapUtils.handleMapStore($self, "maxActiveStreamsPerConnection", 50L);
                break;
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
                break;
            default:
                PoolConfiguration__init_Frame frame = new PoolConfiguration__init_Frame();
                frame.$_self = $self;
                frame.state = state;
                $strand.frames[$strand.resumeIndex++] = frame;
                return;
        }
    }

    public PoolConfiguration(BType type) {
        super(type);
        // A new Strand and Scheduler are made for every instance just to run this initializer.
        PoolConfiguration.$init(new Strand(new Scheduler(4, false)), this);
    }

    public static void $init(Strand $strand, MapValue $self) {
        PoolConfiguration__init_($strand, $self);
    }
}
