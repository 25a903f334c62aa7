/*
 * Gives a map-backed record two defaults: an empty descriptor string and a new empty map under
 * descMap. The constructor runs the init once on a fresh strand. The init either restores locals
 * from a frame popped off strand.frames, or starts at state 0. From state 0 it writes both keys
 * and falls through to case 1, which leaves the switch. A state outside 0–5 saves the locals into
 * a ServiceDescriptorData__init_Frame, pushes it and returns.
 */
package ballerina.grpc;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.MapUtils;
import org.belmezo.jvm.scheduling.Scheduler;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BMapType;
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.types.BTypes;
import org.belmezo.jvm.values.ChannelDetails;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MapValueImpl;

public class ServiceDescriptorData extends MapValueImpl implements MapValue {

    public static void ServiceDescriptorData__init_(Strand strand, MapValue $_self) {
        // An empty ChannelDetails array is passed because this init uses no channels.
        strand.updateChannelDetails(new ChannelDetails[0]);
        // The check runs before either write, so a cancelled strand leaves the map as it was.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        String descriptorValue = null;
        MapValue descriptorTarget = null;
        String descriptorKey = null;
        MapValue descMapValue = null;
        MapValue descMapTarget = null;
        String descMapKey = null;
        Object lastResult = null;
        int state = 0;
        // Resume from a previously yielded frame
        if (strand.resumeIndex > 0) {
            ServiceDescriptorData__init_Frame frame = (ServiceDescriptorData__init_Frame) strand.frames[--strand.resumeIndex];
            Object frameResult = frame._1;
            $_self = frame.$_self;
            descriptorValue = frame._2;
            descriptorTarget = frame._3;
            descriptorKey = frame._4;
            descMapValue = frame._5;
            descMapTarget = frame._6;
            descMapKey = frame._7;
            lastResult = frame._8;
            state = frame.state;
        }
        Object frameResult = null;
        switch (state) {
            case 0:
                {
                    // descriptor defaults to an empty string, so the key is present even before
                    // any real descriptor is set.
                    MapUtils.handleMapStore($_self, "descriptor", "");
                    // A new map typed to hold any value is made on each call, so two records never
                    // share one descMap.
                    MapUtils.handleMapStore($_self, "descMap", new MapValueImpl(new BMapType(BTypes.typeAny)));
                    Object returnValue = null;
                    int nextState = 0;
                }
            case 1:
                {
                    int nextState = 1;
                    int targetState = 4;
                    break;
                }
            case 2:
                {
                    int nextState = 2;
                }
            case 3:
                {
                    int nextState = 3;
                    int targetState = 4;
                    break;
                }
            case 4:
                {
                    int nextState = 4;
                    break;
                }
            case 5:
                break;
            // Only states outside 0–5 land here. The locals are pushed with a post-increment,
            // matching the restore step's pre-decrement, and the call returns suspended.
            default:
                {
                    // Save the current locals so the strand can resume later
                    ServiceDescriptorData__init_Frame frame = new ServiceDescriptorData__init_Frame();
                    frame._1 = frameResult;
                    frame.$_self = $_self;
                    frame._2 = descriptorValue;
                    frame._3 = descriptorTarget;
                    frame._4 = descriptorKey;
                    frame._5 = descMapValue;
                    frame._6 = descMapTarget;
                    frame._7 = descMapKey;
                    frame._8 = lastResult;
                    frame.state = state;
                    strand.frames[strand.resumeIndex++] = frame;
                    return;
                }
        }
        int nextState = 5;
    }

    /**
     * The map is built by super(type) before $init writes its two keys into it.
     */
    public ServiceDescriptorData(BType type) {
        super(type);
        $init(new Strand(new Scheduler(4, false)), this);
    }

    public static void $init(Strand strand, MapValue value) {
        ServiceDescriptorData__init_(strand, value);
    }
}
