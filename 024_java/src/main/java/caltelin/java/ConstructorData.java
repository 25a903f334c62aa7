/*
 * Builds a record value from a record type, then runs an initializer on a strand of its own. The
 * initializer throws if the strand is cancelled and restores the self reference, one local and the
 * state from the top saved frame when resumeIndex is positive. States 0 to 5 change nothing in the
 * record; any other state saves a frame and returns.
 */
package caltelin.java;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.scheduling.Scheduler;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.values.ChannelDetails;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MapValueImpl;

// This represents the `ConstructorData` record type
public class ConstructorData extends MapValueImpl implements MapValue {


    /**
     * Channel details are reset to an empty array before the cancel check, and nothing else runs
     * if the strand is cancelled.
     */
    public static void ConstructorData__init_(Strand strand,MapValue self1) {
        strand.updateChannelDetails(new ChannelDetails[]{});
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        java.lang.Object local1 = null;
        int state = 0;
        // resume from the frame saved when the strand yielded
        if(strand.resumeIndex > 0) {
            // The top frame is popped by lowering resumeIndex first, so this frame must have been
            // pushed by this method.
            ConstructorData__init_Frame frame = (ConstructorData__init_Frame) strand.frames[--strand.resumeIndex];
            self1 = frame.$_self;
            local1 = frame._2;
            state = frame.state;
        }
        java.lang.Object local0 = null;

        switch (state) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
                break;
            default:
                // unknown state: save the frame so the strand can be resumed
                ConstructorData__init_Frame frame = new ConstructorData__init_Frame();
                frame._1 = local0;
                frame.$_self = self1;
                frame._2 = local1;
                frame.state = state;
                strand.frames[strand.resumeIndex++] = frame;
                return ;
        }
    }


    public ConstructorData(BType recType) {
        super(recType);
        // A private Scheduler and Strand are made for every new record, so init starts with
        // resumeIndex at whatever a fresh strand holds and shares no frames.
        Strand strand = new Strand(new Scheduler(4, false));
        $init(strand,this);
    }

    public static void $init(Strand strand,MapValue self1){
       
        ConstructorData__init_(strand,self1);

    }

}
