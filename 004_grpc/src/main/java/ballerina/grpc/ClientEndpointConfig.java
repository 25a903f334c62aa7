/*
 * Builds a client endpoint configuration map and fills in its default entries when it is
 * constructed. The constructor creates a strand on a new scheduler and runs $init, which hands off
 * to ClientEndpointConfig__init_. That method first checks for cancellation. When resumeIndex is
 * above zero, it restores self and state from the strand's frame stack. State 0 writes the
 * defaults, states 1 to 5 do nothing, and any other state copies the popped frame into a new one
 * pushed back onto the strand.
 */
package ballerina.grpc;

import java.util.LinkedHashSet;
import java.util.Set;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.MapUtils;
import org.belmezo.jvm.TypeChecker;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BFiniteType;
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.values.ChannelDetails;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MapValueImpl;

/**
 * gRPC Client Endpoint Configuration class in Ballerina.
 *
 * {@link ClientEndpointConfig} holds Client endpoint configuration.
 */
public class ClientEndpointConfig extends MapValueImpl implements MapValue {
    /**
     * Each instance runs its initializer on its own new strand and scheduler, so the default
     * entries are written before the constructor returns.
     */
    public ClientEndpointConfig(BType type) {
        super(type);
        {
            Strand strand = new Strand(new org.belmezo.jvm.scheduling.Scheduler(4, false));
            $init(strand, this);
        }
    }
    public static void $init(Strand $strand, MapValue $_self) {
        ClientEndpointConfig__init_($strand, $_self);
        return;
    }
    public static void ClientEndpointConfig__init_(Strand $strand,MapValue $_self) {
        // Channel details are replaced with an empty array before any work. The cancel check then
        // throws a cancelled-future error instead of writing defaults into a cancelled strand.
        $strand.updateChannelDetails(new ChannelDetails[0]);
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        int state = 0;
        ClientEndpointConfig__init_Frame frame = null;
        // A positive resumeIndex means a frame was left on the strand. The pre-decrement pops the
        // topmost frame, and its saved self replaces the passed-in map.
        if ($strand.resumeIndex > 0) {
            frame = (ClientEndpointConfig__init_Frame) $strand.frames[--$strand.resumeIndex];
            $_self = frame.$_self;
            state = frame.state;
        }
        switch (state) {
            case 0:
                // The timeout default is boxed as a Long, not an Integer, so code reading this
                // entry must expect a long value.
                MapUtils.handleMapStore($_self,  "timeoutInMillis", 60000L);
                
                MapUtils.handleMapStore($_self,  "httpVersion", "2.0");
                
                MapUtils.handleMapStore($_self,  "forwarded", "disable");
                
                // Each of this entry and the next two is given null as its default value.
                MapUtils.handleMapStore($_self,  "proxy", null);
                
                MapUtils.handleMapStore($_self,  "poolConfig", null);
                
                MapUtils.handleMapStore($_self,  "secureSocket", null);
                
                // A finite type whose only member is "AUTO" is built on every run. checkCast
                // checks the stored value against that type before it goes into the map.
                Set<Object> compressionValues = new LinkedHashSet<>();
                compressionValues.add("AUTO");
                MapUtils.handleMapStore($_self,  "compression",
                                        TypeChecker.checkCast(
                                                "AUTO",
                                                new BFiniteType("$anonType$20", compressionValues)));
                break;
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
                break;
            // This branch is reached only for a state outside 0 to 5, which can come only from a
            // restored frame, so frame is non-null here. Every listed field is copied into the new
            // frame.
            default:
                // Unknown state: store the frame again so the strand can resume later.
                ClientEndpointConfig__init_Frame saved = new ClientEndpointConfig__init_Frame();
                saved.$_self = $_self;
                saved.number = frame.number;
                saved.map = frame.map;
                saved.text = frame.text;
                saved.text1 = frame.text1;
                saved.map1 = frame.map1;
                saved.text2 = frame.text2;
                saved.text3 = frame.text3;
                saved.map2 = frame.map2;
                saved.text4 = frame.text4;
                saved.obj1 = frame.obj1;
                saved.obj2 = frame.obj2;
                saved.map3 = frame.map3;
                saved.text5 = frame.text5;
                saved.obj3 = frame.obj3;
                saved.obj4 = frame.obj4;
                saved.map4 = frame.map4;
                saved.text6 = frame.text6;
                saved.obj5 = frame.obj5;
                saved.obj6 = frame.obj6;
                saved.map5 = frame.map5;
                saved.text7 = frame.text7;
                saved.obj7 = frame.obj7;
                saved.obj8 = frame.obj8;
                saved.text8 = frame.text8;
                saved.map6 = frame.map6;
                saved.text9 = frame.text9;
                saved.obj9 = frame.obj9;
                // The state is kept unchanged, so the next resume lands in this same branch again.
                saved.state = state;
                // The frame is stored at the current resumeIndex and the index is then
                // incremented, mirroring the pre-decrement used when popping.
                $strand.frames[$strand.resumeIndex++] = saved;
                return;
        }
    }
    
}
