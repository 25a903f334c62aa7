/*
 * Defines BinaryOp, a map value whose constructor runs BinaryOp__init_ on a new Strand. The init
 * routine stores nothing in the map: it sets the strand's channel details, throws if the strand is
 * cancelled, then restores or saves a BinaryOp__init_Frame in the same way BasicBlock's init does.
 */
package ballerina.bir;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.scheduling.Scheduler;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.values.ChannelDetails;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MapValueImpl;

public class BinaryOp extends MapValueImpl implements MapValue {

    /**
     * States 0 to 5 end the call with self unchanged. Any other state saves self, $temp$1, $temp$2
     * and the state into a new frame on strand.frames and returns.
     */
    public static void BinaryOp__init_(Strand strand, MapValue self) {
        strand.updateChannelDetails(new ChannelDetails[]{});
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object $temp$2 = null;
        int state = 0;
        // Pops the top frame when resumeIndex is positive, and the cast expects it to be a
        // BinaryOp__init_Frame.
        if (strand.resumeIndex > 0) {
            BinaryOp__init_Frame frame = (BinaryOp__init_Frame) strand.frames[--strand.resumeIndex];
            self = frame.$_self;
            $temp$2 = frame._2;
            state = frame.state;
        }
        Object $temp$1 = null;
        int next = 0;
        switch (state) {
            case 0: 
                next = 0;
            case 1: 
                next = 1;
                next = 4;
                break;
            case 2: 
                next = 2;
            case 3: 
                next = 3;
                next = 4;
                break;
            case 4: 
                next = 4;
                break;
            case 5: 
                break;
            default: 
                BinaryOp__init_Frame frame = new BinaryOp__init_Frame();
                frame._1 = $temp$1;
                frame.$_self = self;
                frame._2 = $temp$2;
                frame.state = state;
                strand.frames[strand.resumeIndex++] = frame;
                return;
        }
        next = 5;
    }

    public BinaryOp(BType type) {
        super(type);
        $init(new Strand(new Scheduler(4, false)), this);
    }

    public static void $init(Strand strand, MapValue self) {
        BinaryOp__init_(strand, self);
    }
}
