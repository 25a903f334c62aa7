/*
 * Stores the default certificate-validation settings into a record map: enable as false, and
 * cacheSize and cacheValidityPeriod as 0. The init routine follows the same resumable pattern as
 * the other record initialisers here. It checks for cancellation, pops a saved frame if one is
 * present, then switches on the state. State 0 writes the defaults, states 1 to 5 do nothing, and
 * any other state pushes the frame back.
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

public class ValidateCert extends MapValueImpl implements MapValue {

    public static void ValidateCert__init_(Strand $strand, MapValue $self) {
        $strand.updateChannelDetails(new ChannelDetails[]{});
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ValidateCert__init_Frame resumedFrame = null;
        int state = 0;
        if ($strand.resumeIndex > 0) {
            // Takes the frame just below resumeIndex and restores $self from it; with resumeIndex
            // 1 the frame in slot 0 is used.
            resumedFrame = (ValidateCert__init_Frame) $strand.frames[--$strand.resumeIndex];
            $self = resumedFrame.$_self;
            state = resumedFrame.state;
        }
        switch (state) {
            // The zeros are long literals, so both cache fields are stored as Long values rather
            // than Integer.
            case 0:
                /*enable*/
                MapUtils.handleMapStore($self, "enable", false);

                /*cacheSize*/
                MapUtils.handleMapStore($self, "cacheSize", 0L);

                /*cacheValidityPeriod*/
                MapUtils.handleMapStore($self, "cacheValidityPeriod", 0L);
                break;
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
                break;
            default:
                // only reachable after resuming: save the state again and yield
                ValidateCert__init_Frame frame = new ValidateCert__init_Frame();
                frame.$_self = $self;
                frame._2 = resumedFrame._2;
                frame._3 = resumedFrame._3;
                frame._4 = resumedFrame._4;
                frame._5 = resumedFrame._5;
                frame._6 = resumedFrame._6;
                frame._7 = resumedFrame._7;
                frame._8 = resumedFrame._8;
                frame._9 = resumedFrame._9;
                frame._10 = resumedFrame._10;
                frame._11 = resumedFrame._11;
                frame.state = state;
                $strand.frames[$strand.resumeIndex++] = frame;
                return;
        }

        return;
    }

    public  ValidateCert(BType type) {
        super(type);
        // A new Strand and Scheduler are created for each instance, so the defaults are in the map
        // before the constructor returns.
        ValidateCert.$init(new Strand(new Scheduler(4, false)), this);
    }

    /* utility function for record initialization */
    public static void $init(Strand $strand, MapValue $self) {
        ValidateCert__init_($strand, $self);
    }
}
