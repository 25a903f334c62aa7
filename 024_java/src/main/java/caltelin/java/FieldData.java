/*
 * A record value whose constructor runs an initializer on a strand it creates itself. That
 * initializer resets channel details, fails on a cancelled strand, takes state and locals from the
 * top saved frame if resumeIndex is positive, and, for states 0 to 5, leaves the record unchanged.
 * Other states store a frame and return.
 */
package caltelin.java;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.scheduling.Scheduler;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.values.ChannelDetails;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MapValueImpl;

// This represents the `FieldData` record type
public class FieldData extends MapValueImpl implements MapValue {


    /**
     * Cancellation is checked before resumption, so a cancelled strand throws without popping its
     * frame.
     */
    public static void FieldData__init_(Strand strand,MapValue self1) {
        strand.updateChannelDetails(new ChannelDetails[]{});
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        java.lang.Object local1 = null;
        int state = 0;
        // resume from the frame saved when the strand yielded
        if(strand.resumeIndex > 0) {
            // Popping uses pre-decrement on resumeIndex, and the cast expects the top frame to
            // come from this method.
            FieldData__init_Frame frame = (FieldData__init_Frame) strand.frames[--strand.resumeIndex];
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
                FieldData__init_Frame frame = new FieldData__init_Frame();
                frame._1 = local0;
                frame.$_self = self1;
                frame._2 = local1;
                frame.state = state;
                strand.frames[strand.resumeIndex++] = frame;
                return ;
        }
    }


    public FieldData(BType recType) {
        super(recType);
        // A fresh Scheduler and Strand per record keep the initializer's frame pushes off any
        // caller's strand.
        Strand strand = new Strand(new Scheduler(4, false));
        $init(strand,this);
    }

    public static void $init(Strand strand,MapValue self1){
       
        FieldData__init_(strand,self1);

    }

}
