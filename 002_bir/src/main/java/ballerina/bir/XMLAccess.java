/*
 * Creates an XMLAccess map value and initializes it on a Strand built inside the constructor, so
 * callers get a ready object from new XMLAccess(type). XMLAccess__init_ shares its frame protocol
 * with XMLAccess__init_Frame. On resume it pops that frame and takes self, value and state from
 * it; on an unrecognized state it fills a new frame with the same fields and pushes it before
 * returning.
 */
package ballerina.bir;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.scheduling.Scheduler;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.values.ChannelDetails;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MapValueImpl;

public class XMLAccess extends MapValueImpl implements MapValue {

    public XMLAccess(BType prototype) {
        super(prototype);
        $init(new Strand(new Scheduler(4, false)), this);
    }
    public static void XMLAccess__init_(Strand strand, MapValue self){
        strand.updateChannelDetails(new ChannelDetails[0]);

        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }

        Object value = null;
        int state = 0;

        if (strand.resumeIndex > 0) {
            XMLAccess__init_Frame frame = (XMLAccess__init_Frame) strand.frames[--strand.resumeIndex];
            Object savedResult = frame._1;
            self = frame.$_self;
            value = frame._2;
            state = frame.state;
        }

        Object result = null;
        // Cases 0 and 1 both end at 4, as do 2 and 3, so a resume from any known state completes
        // in one pass.
        switch (state) {
        case 0:
        case 1:
            state = 1;
            state = 4;
            break;
        case 2:
        case 3:
            state = 3;
            state = 4;
            break;
        case 4:
            break;
        case 5:
            break;
        default:
            // unknown state: save the frame so the strand can resume later
            XMLAccess__init_Frame frame = new XMLAccess__init_Frame();
            frame._1 = result;
            frame.$_self = self;
            frame._2 = value;
            frame.state = state;
            strand.frames[strand.resumeIndex++] = frame;
            return;
        }

        state = 5;
    }

    public static void $init(Strand strand, MapValue $self) {
        XMLAccess__init_(strand, $self);
    }
}
