/*
 * Defines a map-backed value whose constructor runs an init routine on a new strand that sets
 * restParamExist to false. The init aborts on a cancelled strand. When resumeIndex is positive, it
 * restores self, four temporaries and state from the strand's top frame, then switches on state.
 * State 0 stores the default, and states 1 to 5 return without writing. Any other state pushes a
 * MethodValidationRequest__init_Frame holding the locals.
 */
package ballerina.jvm;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.MapUtils;
import org.belmezo.jvm.scheduling.Scheduler;
import org.belmezo.jvm.values.ChannelDetails;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MapValueImpl;

public class MethodValidationRequest extends MapValueImpl implements MapValue {
    public static void MethodValidationRequest__init_(org.belmezo.jvm.scheduling.Strand strand, MapValue self) {

        strand.updateChannelDetails(new ChannelDetails[0]);
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }

        Object pending = null;
        int state = 0;

        boolean temp$0 = false;
        MapValue temp$1 = null;
        String temp$2 = null;
        Object temp$3 = null;

        if (strand.resumeIndex > 0) {
            // resumeIndex is decremented before indexing, so it must point one past the latest
            // saved frame.
            MethodValidationRequest__init_Frame resumeFrame = (MethodValidationRequest__init_Frame)strand.frames[--strand.resumeIndex];
            self = resumeFrame.$_self;

            temp$0 = resumeFrame._2;
            temp$1 = resumeFrame._3;
            temp$2 = resumeFrame._4;
            temp$3 = resumeFrame._5;

            state = resumeFrame.state;
        }

        switch (state) {
            case 0:
                // This is written only on a fresh start, and a resume in states 1 to 5 leaves the
                // key as it is.
                MapUtils.handleMapStore(self, "restParamExist", false);
                break;
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
                break;
            default:
                // Unknown state: push the frame back onto the strand and yield.
                MethodValidationRequest__init_Frame frame = new MethodValidationRequest__init_Frame();
                frame._1 = pending;
                frame.$_self = self;
                frame._2 = temp$0;
                frame._3 = temp$1;
                frame._4 = temp$2;
                frame._5 = temp$3;
                frame.state = state;
                strand.frames[strand.resumeIndex++] = frame;
                return;
        }
    }

    public MethodValidationRequest(org.belmezo.jvm.types.BType type) {
        super(type);
        // The init runs on a fresh Scheduler and Strand built for each instance, after super(type)
        // has set up the map.
        $init(new org.belmezo.jvm.scheduling.Strand(new Scheduler(4, false)), this);
    }

    public static void $init(org.belmezo.jvm.scheduling.Strand strand, MapValue newObj) {
        MapValue __temp__map = (MapValue) newObj;
        MethodValidationRequest__init_(strand, __temp__map);

    }
}
