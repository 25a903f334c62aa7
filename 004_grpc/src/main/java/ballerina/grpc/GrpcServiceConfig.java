/*
 * Creates a service configuration map with three default entries when it is constructed: an empty
 * name, and false for both clientStreaming and serverStreaming. The constructor runs $init on a
 * new strand, which hands off to GrpcServiceConfig__init_. That method checks for cancellation and
 * pops a saved frame when resumeIndex is above zero. It writes the three defaults only in state 0
 * and does nothing in states 1 to 5. For any other state it copies the frame's fields into a new
 * frame pushed back onto the strand.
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
 * gRPC Service Configuration class in Ballerina.
 *
 * {@link GrpcServiceConfig} holds service configuration.
 */
public class GrpcServiceConfig extends MapValueImpl implements MapValue {
    /**
     * Each instance runs its initializer on its own new strand and scheduler, so the defaults are
     * present before the constructor returns.
     */
    public GrpcServiceConfig(BType type) {
        super(type);
        {
            Strand strand = new Strand(new org.belmezo.jvm.scheduling.Scheduler(4, false));
            $init(strand, this);
        }
    }
    public static void $init(Strand $strand, MapValue $_self) {
        GrpcServiceConfig__init_($strand, $_self);
        return;
    }
    public static void GrpcServiceConfig__init_(Strand $strand,MapValue $_self) {
        $strand.updateChannelDetails(new ChannelDetails[0]);
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        int state = 0;
        GrpcServiceConfig__init_Frame frame = null;
        if ($strand.resumeIndex > 0) {
            // Pops the topmost saved frame; its self and state replace the argument and the
            // starting state of 0.
            frame = (GrpcServiceConfig__init_Frame) $strand.frames[--$strand.resumeIndex];
            $_self = frame.$_self;
            state = frame.state;
        }
        switch (state) {
            case 0:
                MapUtils.handleMapStore($_self,  "name", "");
                
                // Both streaming flags default to a boxed Boolean false.
                MapUtils.handleMapStore($_self,  "clientStreaming", false);
                
                MapUtils.handleMapStore($_self,  "serverStreaming", false);
                break;
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
                break;
            default:
                // Unknown state: store the frame again so the strand can resume later.
                GrpcServiceConfig__init_Frame saved = new GrpcServiceConfig__init_Frame();
                saved.$_self = $_self;
                saved.text = frame.text;
                saved.map = frame.map;
                saved.text1 = frame.text1;
                saved.flag = frame.flag;
                saved.map1 = frame.map1;
                saved.text2 = frame.text2;
                saved.flag1 = frame.flag1;
                saved.map2 = frame.map2;
                saved.text3 = frame.text3;
                saved.obj1 = frame.obj1;
                saved.state = state;
                $strand.frames[$strand.resumeIndex++] = saved;
                return;
        }
    }
    
}
