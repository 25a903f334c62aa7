/*
 * Builds a map-backed value whose init routine, run at construction, sets its "path" and
 * "password" entries to empty strings. The routine can be suspended and resumed through the
 * strand's frame stack. It restores self, six temporaries, async state and the state from a
 * pending KeyStore__init_Frame. For any state outside 0 to 5 it pushes all of them back and
 * returns.
 */
package ballerina.crypto;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.MapUtils;
import org.belmezo.jvm.scheduling.Scheduler;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.values.ChannelDetails;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MapValueImpl;

public class KeyStore extends MapValueImpl implements MapValue{
    public static void KeyStore__init_(Strand strand, MapValue self) {
        ChannelDetails[] $wrkrDt = new ChannelDetails[0] ;
        strand.updateChannelDetails($wrkrDt);
        // Cancellation is tested before the resume stack is read, so a cancelled strand throws
        // with its frames still in place.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        String $temp0 = null;
        MapValue $temp1 = null;
        String $temp2 = null;
        String $temp3 = null;
        MapValue $temp4 = null;
        String $temp5 = null;
        Object $asyncState = null;
        int $breakFlag = 0;

        if(strand.resumeIndex > 0) {
            // Decrementing resumeIndex first selects the top frame, which must be a
            // KeyStore__init_Frame or the cast throws.
            KeyStore__init_Frame $currentFrame = ((KeyStore__init_Frame) (strand.frames[--strand.resumeIndex]));
            self = $currentFrame.$_self;
            $temp0 = $currentFrame._2;
            $temp1 = $currentFrame._3;
            $temp2 = $currentFrame._4;
            $temp3 = $currentFrame._5;
            $temp4 = $currentFrame._6;
            $temp5 = $currentFrame._7;
            $asyncState = $currentFrame._8;
            $breakFlag = $currentFrame.state;
        }
        Object $temp = null;

        switch ($breakFlag) {
            case 0:
                // Only state 0 writes these defaults and then falls through to the shared break.
                // Resuming at states 1 to 5 skips both stores and leaves the existing path and
                // password entries alone.
                MapUtils.handleMapStore(self , "path", "");
                MapUtils.handleMapStore(self , "password", "");
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
                break;

            default:
                // unknown state: save the frame so the strand can resume here
                KeyStore__init_Frame $frame = new KeyStore__init_Frame();
                $frame._1 = $temp;
                $frame.$_self = self;
                $frame._2 = $temp0;
                $frame._3 = $temp1;
                $frame._4 = $temp2;
                $frame._5 = $temp3;
                $frame._6 = $temp4;
                $frame._7 = $temp5;
                $frame._8 = $asyncState;
                $frame.state = $breakFlag;
                // Example: resumeIndex 1 with saved state 8 pops to 0, and this push returns it to
                // 1, with the same state kept.
                strand.frames[strand.resumeIndex++] = $frame;
                return;
        }
    }

    public KeyStore(BType type) {
        super(type);
        // Every KeyStore gets its own Scheduler and Strand, so the defaults are in place once the
        // constructor returns.
        KeyStore.$init(new Strand(new Scheduler(4, false)), this);
    }

    public static void $init(Strand strand, MapValue value) {
        KeyStore__init_(strand, value);
    }

}
