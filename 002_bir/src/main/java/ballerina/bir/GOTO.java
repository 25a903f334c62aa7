/*
 * Fills a map value as a GOTO. The constructor calls $init on its own new Strand, and $init hands
 * off to GOTO__init_, which stores no keys. GOTO__init_ checks for cancellation, pops a
 * GOTO__init_Frame when the strand's resumeIndex is positive, and runs the same state switch as
 * the other initializers. It returns after any of states 0 to 5 and pushes a frame for any other
 * state.
 */
package ballerina.bir;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.scheduling.Scheduler;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.values.ChannelDetails;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MapValueImpl;

public class GOTO extends MapValueImpl implements MapValue {

    public static void GOTO__init_(Strand strand, MapValue self) {
        // Hands the strand an empty ChannelDetails array and throws if the strand is cancelled,
        // and both happen before any frame is read.
        strand.updateChannelDetails(new ChannelDetails[0]);
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object objectValue = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            GOTO__init_Frame frame = (GOTO__init_Frame) strand.frames[--strand.resumeIndex];
            Object resumeValue = frame.resumeValue;
            self = frame.self;
            objectValue = frame.objectValue;
            state = frame.state;
        }
        Object resumeValue = null;
        switch (state) {
            case 0: {
                // Falls through into case 1, which breaks, so a fresh call does nothing more.
                Object returnValue = null;
                int block = 0;
            }
            case 1: {
                int block = 1;
                int nextBlock = 4;
                break;
            }
            case 2: {
                int block = 2;
            }
            case 3: {
                int block = 3;
                int nextBlock = 4;
                break;
            }
            case 4: {
                int block = 4;
                break;
            }
            case 5:
                break;
            default: {
                // Unknown state: save the frame so the strand can resume later.
                GOTO__init_Frame frame = new GOTO__init_Frame();
                frame.resumeValue = resumeValue;
                frame.self = self;
                frame.objectValue = objectValue;
                frame.state = state;
                // Pushes into the slot at resumeIndex and then increments it, which pairs with the
                // pre-decrement pop at the top of the method.
                strand.frames[strand.resumeIndex++] = frame;
                return;
            }
        }
        int block = 5;
    }

    public GOTO(BType type) {
        super(type);
        // Each new GOTO gets its own Strand and Scheduler, so building one never touches a
        // caller's frame stack.
        $init(new Strand(new Scheduler(4, false)), this);
    }

    public static void $init(Strand strand, MapValue value) {
        GOTO__init_(strand, value);
    }

}
