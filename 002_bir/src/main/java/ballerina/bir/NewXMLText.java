/*
 * Builds a map value whose constructor runs the resumable NewXMLText__init_ through $init on a new
 * strand. The initializer empties channel details, throws on cancellation and restores receiver,
 * input and state from a saved frame if one exists. It pushes the frame back only for a state
 * outside 0 to 5.
 */
package ballerina.bir;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.scheduling.Scheduler;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.values.ChannelDetails;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MapValueImpl;

public class NewXMLText extends MapValueImpl implements MapValue {
    public static void NewXMLText__init_(Strand strand, MapValue $receiver) {
        strand.updateChannelDetails(new ChannelDetails[0]);
        // Checked before the pop, so a cancelled strand keeps resumeIndex unchanged.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object input = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            NewXMLText__init_Frame frame = (NewXMLText__init_Frame) strand.frames[--strand.resumeIndex];
            $receiver = frame.$_self;
            input = frame._2;
            state = frame.state;
        }
        switch (state) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
                break;
            default: {
                // Unknown state: save the frame again so the strand can resume later
                NewXMLText__init_Frame frame = new NewXMLText__init_Frame();
                frame._1 = null;
                frame.$_self = $receiver;
                frame._2 = input;
                frame.state = state;
                // Pushes at the current index and then increments it, so the same state is resumed
                // on the next call.
                strand.frames[strand.resumeIndex++] = frame;
                return;
            }
        }
    }

    public NewXMLText(BType type) {
        super(type);
        $init(new Strand(new Scheduler(4, false)), this);
    }

    public static void $init(Strand strand, MapValue self) {
        NewXMLText__init_(strand, self);
    }
}
