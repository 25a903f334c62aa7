/*
 * Builds a map-backed value and runs its init routine once at construction, on a strand made for
 * that call. The routine writes no entries. It honours cancellation, restores self and state from
 * a pending PublicKey__init_Frame, and pushes a frame again whenever the state falls outside 0 to
 * 5.
 */
package ballerina.crypto;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.scheduling.Scheduler;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.values.ChannelDetails;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MapValueImpl;

public class PublicKey extends MapValueImpl implements MapValue{
    public static void PublicKey__init_(Strand strand, MapValue self) {
        ChannelDetails[] $wrkrDt = new ChannelDetails[0] ;
        strand.updateChannelDetails($wrkrDt);
        // Because this runs before the frame stack is read, a cancelled strand throws with its
        // saved frames still in place.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object $asyncState = null;
        int $breakFlag = 0;

        if(strand.resumeIndex > 0) {
            // The frame is popped by decrementing resumeIndex first, and it must be a
            // PublicKey__init_Frame for the cast to hold.
            PublicKey__init_Frame $currentFrame = ((PublicKey__init_Frame) (strand.frames[--strand.resumeIndex]));
            self = $currentFrame.$_self;
            $asyncState = $currentFrame._2;
            $breakFlag = $currentFrame.state;
        }
        Object $temp = null;

        switch ($breakFlag) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
                break;

            default:
                // unknown state: save the frame so the strand can resume here
                PublicKey__init_Frame $frame = new PublicKey__init_Frame();
                $frame._1 = $temp;
                $frame.$_self = self;
                $frame._2 = $asyncState;
                $frame.state = $breakFlag;
                // Example: resumeIndex 1 and state 7 pop to 0, then this store at index 0 makes
                // resumeIndex 1 again.
                strand.frames[strand.resumeIndex++] = $frame;
                return;
        }
    }

    public PublicKey(BType type) {
        super(type);
        // Each PublicKey builds its own Scheduler and Strand instead of sharing one.
        PublicKey.$init(new Strand(new Scheduler(4, false)), this);
    }

    public static void $init(Strand strand, MapValue value) {
        PublicKey__init_(strand, value);
    }

}
