/*
 * Fills a map value as a FunctionParam. The constructor calls $init on a new Strand, and $init
 * first runs VariableDcl.$init on the same map and strand and then FunctionParam__init_. The map
 * therefore ends up holding whatever VariableDcl's initializer stores, because
 * FunctionParam__init_ stores no keys itself. FunctionParam__init_ only walks the same resumable
 * state switch that the other initializers here use.
 */
package ballerina.bir;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.scheduling.Scheduler;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.values.ChannelDetails;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MapValueImpl;

public class FunctionParam extends MapValueImpl implements MapValue {

    public static void FunctionParam__init_(Strand strand, MapValue self) {
        strand.updateChannelDetails(new ChannelDetails[0]);
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // Only objectValue and state live across a suspension here, so the frame class carries
        // just these along with self and resumeValue.
        Object objectValue = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            // Pops the top frame of the strand. The cast throws if that frame is of another class.
            FunctionParam__init_Frame frame = (FunctionParam__init_Frame) strand.frames[--strand.resumeIndex];
            Object resumeValue = frame.resumeValue;
            self = frame.self;
            objectValue = frame.objectValue;
            state = frame.state;
        }
        Object resumeValue = null;
        switch (state) {
            case 0: {
                // State 0 stores nothing and falls through into case 1, which breaks.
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
                FunctionParam__init_Frame frame = new FunctionParam__init_Frame();
                frame.resumeValue = resumeValue;
                frame.self = self;
                frame.objectValue = objectValue;
                frame.state = state;
                strand.frames[strand.resumeIndex++] = frame;
                return;
            }
        }
        int block = 5;
    }

    public FunctionParam(BType type) {
        super(type);
        $init(new Strand(new Scheduler(4, false)), this);
    }

    public static void $init(Strand strand, MapValue value) {
        // VariableDcl.$init runs first so its keys are in place before FunctionParam__init_ runs.
        // Both calls share one strand and therefore one frame stack.
        VariableDcl.$init(strand, value);
        FunctionParam__init_(strand, value);
    }

}
