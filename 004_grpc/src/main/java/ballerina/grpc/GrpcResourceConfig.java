/*
 * Creates a resource configuration map and gives it a default streaming entry of false when it is
 * constructed. The constructor runs $init on a new strand, which hands off to
 * GrpcResourceConfig__init_. That method checks for cancellation and pops a saved frame when
 * resumeIndex is above zero. It writes the default in state 0, does nothing in states 1 to 5, and
 * for any other state copies the frame into a new one pushed back onto the strand.
 */
package ballerina.grpc;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.MapUtils;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.values.ChannelDetails;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MapValueImpl;

/**
 * gRPC Resource Configuration class in Ballerina.
 *
 * {@link GrpcResourceConfig} holds service resource configuration.
 */
public class GrpcResourceConfig extends MapValueImpl implements MapValue {
    public GrpcResourceConfig(BType type) {
        super(type);
        {
            Strand strand = new Strand(new org.belmezo.jvm.scheduling.Scheduler(4, false));
            $init(strand, this);
        }
    }
    public static void $init(Strand $strand, MapValue $_self) {
        GrpcResourceConfig__init_($strand, $_self);
        return;
    }
    public static void GrpcResourceConfig__init_(Strand $strand,MapValue $_self) {
        $strand.updateChannelDetails(new ChannelDetails[0]);
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        int state = 0;
        GrpcResourceConfig__init_Frame frame = null;
        if ($strand.resumeIndex > 0) {
            frame = (GrpcResourceConfig__init_Frame) $strand.frames[--$strand.resumeIndex];
            $_self = frame.$_self;
            state = frame.state;
        }
        switch (state) {
            case 0:
                // The default is stored as a boxed Boolean false.
                MapUtils.handleMapStore($_self,  "streaming", false);
                break;
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
                break;
            default:
                // Unknown state: store the frame again so the strand can resume later.
                GrpcResourceConfig__init_Frame saved = new GrpcResourceConfig__init_Frame();
                saved.$_self = $_self;
                saved.flag = frame.flag;
                saved.map = frame.map;
                saved.text = frame.text;
                saved.obj1 = frame.obj1;
                // Keeping the same state means a later resume reaches this branch again.
                saved.state = state;
                $strand.frames[$strand.resumeIndex++] = saved;
                return;
        }
    }
    
}
