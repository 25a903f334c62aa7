/*
 * A record value whose constructor builds it from a given record type, then runs an initializer on
 * a newly made strand. The initializer clears the strand's channel details, throws if the strand
 * is cancelled, and pops a saved frame when resumeIndex is above zero. For states 0 to 5 it
 * returns without touching any field; any other state pushes a new frame and returns.
 */
package caltelin.java;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.scheduling.Scheduler;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.values.ChannelDetails;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MapValueImpl;

// This represents the `ArrayType` record type
public class ArrayType extends MapValueImpl implements MapValue {


    /**
     * The cancel check comes before any frame is popped, so a cancelled strand throws even when it
     * is partway through a resume.
     */
    public static void ArrayType__init_(Strand strand,MapValue self1) {
        strand.updateChannelDetails(new ChannelDetails[]{});
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        java.lang.Object local1 = null;
        int state = 0;
        // resume from the frame saved when the strand yielded
        if(strand.resumeIndex > 0) {
            // Pre-decrementing resumeIndex takes the newest frame, and the cast requires that this
            // method pushed that frame.
            ArrayType__init_Frame frame = (ArrayType__init_Frame) strand.frames[--strand.resumeIndex];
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
                ArrayType__init_Frame frame = new ArrayType__init_Frame();
                frame._1 = local0;
                frame.$_self = self1;
                frame._2 = local1;
                frame.state = state;
                strand.frames[strand.resumeIndex++] = frame;
                return ;
        }
    }


    public ArrayType(BType recType) {
        super(recType);
        // Each construction makes its own Scheduler and Strand, so the initializer never reads or
        // pushes frames on a caller's strand.
        Strand strand = new Strand(new Scheduler(4, false));
        $init(strand,this);
    }

    public static void $init(Strand strand,MapValue self1){
       
        ArrayType__init_(strand,self1);

    }

}
