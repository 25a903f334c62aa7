/*
 * Builds a map-backed record whose constructor runs an initializer that stores the keys location
 * and password. The initializer can be resumed: when the strand's resumeIndex is positive it pops
 * a TrustStore__init_Frame to restore its locals and state, and for a state it does not handle it
 * pushes such a frame and returns.
 */
package ballerina.kafka;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.MapUtils;
import org.belmezo.jvm.scheduling.Scheduler;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.values.ChannelDetails;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MapValueImpl;

public class TrustStore extends MapValueImpl implements MapValue {
    public TrustStore(BType type) {
        super(type);
        $init(new Strand(new Scheduler(4, false)), this);
    }

    public static void $init(Strand strand, MapValue self) {
        TrustStore__init_(strand, self);
    }

    public static void TrustStore__init_(Strand strand, MapValue self) {
        strand.updateChannelDetails(new ChannelDetails[0]);
        // Cancellation is checked before any map write, so a cancelled strand raises a
        // cancelled-future error and this call leaves the map untouched.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        String str = null;
        MapValue map = null;
        String str1 = null;
        String str2 = null;
        MapValue map1 = null;
        String str3 = null;
        Object obj = null;
        int state = 0;
        // Resuming a yielded strand: restore locals from the saved frame
        if (strand.resumeIndex > 0) {
            TrustStore__init_Frame frame = (TrustStore__init_Frame) strand.frames[--strand.resumeIndex];
            Object savedObject = frame._1;
            self = frame.$_self;
            str = frame._2;
            map = frame._3;
            str1 = frame._4;
            str2 = frame._5;
            map1 = frame._6;
            str3 = frame._7;
            obj = frame._8;
            state = frame.state;
        }
        Object savedObject = null;
        // Only state 0 writes the two keys, then falls through to the break; states 1 to 5 do
        // nothing, so a restored frame with state 3 returns without touching the map.
        switch (state) {
            case 0:
                MapUtils.handleMapStore(self, "location", "");
                MapUtils.handleMapStore(self, "password", "");
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
                break;
            default:
                // Unknown state: save the frame so the strand can resume later
                TrustStore__init_Frame frame = new TrustStore__init_Frame();
                frame._1 = savedObject;
                frame.$_self = self;
                frame._2 = str;
                frame._3 = map;
                frame._4 = str1;
                frame._5 = str2;
                frame._6 = map1;
                frame._7 = str3;
                frame._8 = obj;
                frame.state = state;
                // The frame is stored at resumeIndex before the increment, matching the decrement
                // before the read at the top, so frames come back in the reverse order they were
                // pushed.
                strand.frames[strand.resumeIndex++] = frame;
                return;
        }
    }
}
