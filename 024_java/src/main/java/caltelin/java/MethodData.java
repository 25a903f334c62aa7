/*
 * A record value built from the record type it is given, whose constructor then runs an
 * initializer on a strand it makes itself. The initializer throws for a cancelled strand, restores
 * self, one local and state from the top frame when resumeIndex is positive, and does nothing more
 * for states 0 to 5. Any other state saves a frame and returns.
 */
package caltelin.java;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.scheduling.Scheduler;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.values.ChannelDetails;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MapValueImpl;

// This represents the `MethodData` record type
public class MethodData extends MapValueImpl implements MapValue {


    /**
     * Empty channel details are set, then cancellation is checked before any other step of the
     * initializer.
     */
    public static void MethodData__init_(Strand strand,MapValue self1) {
        strand.updateChannelDetails(new ChannelDetails[]{});
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        java.lang.Object local1 = null;
        int state = 0;
        // resume from the frame saved when the strand yielded
        if(strand.resumeIndex > 0) {
            // resumeIndex is lowered before indexing, popping the newest frame; the cast needs
            // that frame to be one this method saved.
            MethodData__init_Frame frame = (MethodData__init_Frame) strand.frames[--strand.resumeIndex];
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
                MethodData__init_Frame frame = new MethodData__init_Frame();
                frame._1 = local0;
                frame.$_self = self1;
                frame._2 = local1;
                frame.state = state;
                strand.frames[strand.resumeIndex++] = frame;
                return ;
        }
    }


    public MethodData(BType recType) {
        super(recType);
        // The Scheduler and Strand made here belong to this one record, so no frames are shared
        // with other strands.
        Strand strand = new Strand(new Scheduler(4, false));
        $init(strand,this);
    }

    public static void $init(Strand strand,MapValue self1){
       
        MethodData__init_(strand,self1);

    }

}
