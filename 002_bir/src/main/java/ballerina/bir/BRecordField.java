/*
 * Builds a map value and runs an init routine on it at construction; as shown, that routine stores
 * no entries. It checks for cancellation and may restore self and its state from a
 * BRecordField__init_Frame popped off the strand. Its default branch pushes such a frame back.
 */
package ballerina.bir;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.scheduling.Scheduler;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.values.ChannelDetails;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MapValueImpl;

public class BRecordField extends MapValueImpl implements MapValue {
    public static void BRecordField__init_(Strand principalStrand, MapValue self) {
        principalStrand.updateChannelDetails(new ChannelDetails[0]);
        // Cancellation throws before the frame pop, so resumeIndex is left as it was.
        if (principalStrand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        };
        Object obj = null;
        int state = 0;
        // Restores self, obj and state from the top frame. The top slot must hold a
        // BRecordField__init_Frame, or the cast throws.
        if (principalStrand.resumeIndex > 0) {
            BRecordField__init_Frame frame = (BRecordField__init_Frame) principalStrand.frames[--principalStrand.resumeIndex];
            Object obj1 = frame._1;
            self = frame.$_self;
            obj = frame._2;
            state = frame.state;
        };
        Object obj1 = null;
        switch (state) {
            case 0:
                Object obj2 = null;
            // Case 0 falls through to this break, so a fresh call returns with self unchanged, as
            // does resuming at states 1 to 5.
            case 1:
                break;
            case 2:
            case 3:
                break;
            case 4:
                break;
            case 5:
                break;
            default:
                // unknown state: save the frame so the strand can resume later
                BRecordField__init_Frame frame = new BRecordField__init_Frame();
                frame._1 = obj1;
                frame.$_self = self;
                frame._2 = obj;
                frame.state = state;
                principalStrand.frames[((principalStrand.resumeIndex++))] = frame;
                return;
        }
    }

    public BRecordField(BType type) {
        super(type);
        // Each instance gets its own new Scheduler and Strand, so construction does not use a
        // caller's strand.
        Strand strand = new Strand(new Scheduler(4, false));
        BRecordField.$init(strand, this);
    }

    public static void $init(Strand strand, MapValue map) {
        BRecordField.BRecordField__init_(strand, map);
    }
}
