/*
 * Builds a map-backed client configuration record and fills in its default fields. The constructor
 * runs $init on a fresh Strand with a new Scheduler(4, false), and $init forwards to
 * ClientEndpointConfig__init_. That routine checks for cancellation and, when resumeIndex is above
 * zero, restores thirteen typed locals and the state from a ClientEndpointConfig__init_Frame. It
 * stores the url, username, password and dbOptions defaults only in state 0. States 1 to 5 skip
 * these stores; any other state saves every local into a new frame and returns.
 */
package caltelin.java_jdbc;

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

public class ClientEndpointConfig extends MapValueImpl implements MapValue {

    public static void ClientEndpointConfig__init_(Strand strand, MapValue self) {
        strand.updateChannelDetails(new ChannelDetails[] {  });
        // This throws before strand.frames is touched, so a cancelled strand leaves its saved
        // frames in place.
        if(strand.cancel){throw BallerinaErrors.createCancelledFutureError();}
        String string2 = null;
        MapValue mapValue3 = null;
        String string4 = null;
        String string5 = null;
        MapValue mapValue6 = null;
        String string7 = null;
        String string8 = null;
        MapValue mapValue9 = null;
        String string10 = null;
        MapValue mapValue11 = null;
        MapValue mapValue12 = null;
        String string13 = null;
        Object object14 = null;
        int state = 0;
        // A positive resumeIndex means a frame was saved earlier. It is popped with pre-decrement,
        // so resumeIndex 2 reads frames[1] and leaves 1 behind.
        if (strand.resumeIndex > 0) {
            ClientEndpointConfig__init_Frame initFrame =
                    (ClientEndpointConfig__init_Frame) strand.frames[--strand.resumeIndex];
            self = initFrame.$_self;
            string2 = initFrame._2;
            mapValue3 = initFrame._3;
            string4 = initFrame._4;
            string5 = initFrame._5;
            mapValue6 = initFrame._6;
            string7 = initFrame._7;
            string8 = initFrame._8;
            mapValue9 = initFrame._9;
            string10 = initFrame._10;
            mapValue11 = initFrame._11;
            mapValue12 = initFrame._12;
            string13 = initFrame._13;
            object14 = initFrame._14;
            state = initFrame.state;
        }
        Object object1 = null;
        switch (state) {
            case 0:
                // Default field values of the record
                MapUtils.handleMapStore(self, "url", "");
                MapUtils.handleMapStore(self, "username", "");
                MapUtils.handleMapStore(self, "password", "");
                // Each call creates a new map typed for any values, so records never share one
                // dbOptions map.
                MapUtils.handleMapStore(self, "dbOptions", new MapValueImpl(new BMapType(BTypes.typeAny)));
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
                break;
            default: {
                // Unknown state: save the locals so the strand can resume here
                ClientEndpointConfig__init_Frame initFrame = new ClientEndpointConfig__init_Frame();
                initFrame._1 = object1;
                initFrame.$_self = self;
                initFrame._2 = string2;
                initFrame._3 = mapValue3;
                initFrame._4 = string4;
                initFrame._5 = string5;
                initFrame._6 = mapValue6;
                initFrame._7 = string7;
                initFrame._8 = string8;
                initFrame._9 = mapValue9;
                initFrame._10 = string10;
                initFrame._11 = mapValue11;
                initFrame._12 = mapValue12;
                initFrame._13 = string13;
                initFrame._14 = object14;
                initFrame.state = state;
                // This pushes with post-increment, the mirror of the pop above, so this frame is
                // the first one a later resume reads.
                strand.frames[strand.resumeIndex++] = initFrame;
                return;
            }
        }
    }

    public ClientEndpointConfig(BType type) {
        super(type);
        // Every constructed instance runs the initializer on its own new Strand and Scheduler, not
        // on a caller's strand.
        $init(new Strand(new Scheduler(4, false)), this);
    }

    /**
     * The public static entry takes the caller's strand, unlike the constructor, and only forwards
     * the call.
     */
    public static void $init(Strand strand, MapValue self) {
        ClientEndpointConfig__init_(strand, self);
    }
}
