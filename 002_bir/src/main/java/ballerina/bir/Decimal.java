/*
 * Gives Decimal a map-backed value whose initialisation adds no entries: the constructor sets the
 * map type, then runs $init on a newly made Strand and Scheduler, and $init calls Decimal__init_.
 * Decimal__init_ restores self, temp and state from a Decimal__init_Frame popped off strand.frames
 * when resumeIndex is above zero. Only for a state outside 0–5 does it save them back into a new
 * frame, push it and return.
 */
package ballerina.bir;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.scheduling.Scheduler;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.values.ChannelDetails;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MapValueImpl;

public class Decimal extends MapValueImpl implements MapValue  {
    public static void Decimal__init_(Strand strand,
                                      MapValue self) {
        strand.updateChannelDetails(new ChannelDetails[]{});
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object temp = null;
        int state = 0;
        // restore the locals of a suspended call
        if (strand.resumeIndex > 0) {
            Decimal__init_Frame currentFrame = (Decimal__init_Frame)strand.frames[--strand.resumeIndex];
            self = currentFrame.$_self;
            temp = currentFrame._2;
            state = currentFrame.state;
        }

        switch (state) {
            // States 0 and 1 share one empty branch, so a fresh call returns having changed
            // nothing in the map.
            case 0:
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
                // unknown state: save the locals and yield
                Decimal__init_Frame currentFrame = new Decimal__init_Frame();
                currentFrame.$_self = self;
                currentFrame._2 = temp;
                currentFrame.state = state;
                strand.frames[strand.resumeIndex++] = currentFrame;
                return;
        }
    }


    public Decimal(BType type) {
        super(type);
        $init(new Strand(new Scheduler(4, false)), this);
    }

    public static void $init(Strand strand,
                             MapValue self) {
        Decimal__init_(strand, self);
    }
}
