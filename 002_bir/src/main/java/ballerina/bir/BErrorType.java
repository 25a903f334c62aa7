/*
 * BErrorType is a map value for an error type descriptor that fills its own default fields when it
 * is built. The constructor makes a new strand and passes it to $init, which forwards to
 * BErrorType__init_. That method writes "typeName", "moduleId" and "name" into the map. It follows
 * a resumable pattern: it checks for cancellation, restores locals from a saved frame when
 * strand.resumeIndex is positive, then enters a switch at the saved state; a state outside 0 to 5
 * saves the locals into a BErrorType__init_Frame and returns.
 */
package ballerina.bir;

import java.util.LinkedHashSet;
import java.util.Set;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.MapUtils;
import org.belmezo.jvm.TypeChecker;
import org.belmezo.jvm.scheduling.Scheduler;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.values.ChannelDetails;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MapValueImpl;

public class BErrorType extends MapValueImpl implements MapValue {
    /**
     * Writes the default fields into self; when resuming, self is replaced by the reference saved
     * in the frame.
     */
    public static void BErrorType__init_(Strand strand, MapValue self) {
        // Records an empty set of channel details on the strand, since this body exchanges nothing
        // over worker channels.
        strand.updateChannelDetails(new ChannelDetails[]{});
        // A cancelled strand stops here with a cancelled-future error, before any field is
        // written.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }

        Object temp2 = null;
        String temp3 = null;
        MapValue temp4 = null;
        String temp5 = null;
        MapValue temp6 = null;
        MapValue temp7 = null;
        String temp8 = null;
        MapValue temp9 = null;
        MapValue temp10 = null;
        String temp11 = null;
        Object temp12 = null;
        int state = 0;
        // Restore locals when resuming a suspended call
        if (strand.resumeIndex > 0) {
            // The pre-decrement pops the newest frame: with resumeIndex 1 it reads frames[0] and
            // leaves the index at 0. The cast fails if the top frame was pushed by another method.
            BErrorType__init_Frame frame = (BErrorType__init_Frame) strand.frames[--strand.resumeIndex];
            Object waitVal = frame._1;
            self = frame.$_self;
            temp2 = frame._2;
            temp3 = frame._3;
            temp4 = frame._4;
            temp5 = frame._5;
            temp6 = frame._6;
            temp7 = frame._7;
            temp8 = frame._8;
            temp9 = frame._9;
            temp10 = frame._10;
            temp11 = frame._11;
            temp12 = frame._12;
            // The saved state selects the switch case where execution picks up.
            state = frame.state;
        }

        Object waitVal = null;
        switch (state) {
            case 0:
                {
                    // Function body
                    String typeName = "error";
                    // "error" becomes a finite type whose value set holds only that string, and
                    // checkCast tests typeName against it before the store.
                    Set typeNames = new LinkedHashSet<>();
                    typeNames.add("error");
                    MapUtils.handleMapStore(self, "typeName",
                            TypeChecker.checkCast(typeName, new org.belmezo.jvm.types.BFiniteType("$anonType$112", typeNames)));
                    // moduleId and name each get a new record built from the type held under that
                    // name in ___init.
                    MapUtils.handleMapStore(self, "moduleId", new ModuleID(___init.$type$ModuleID));
                    MapUtils.handleMapStore(self, "name", new Name(___init.$type$Name));
                    Object noResult = null;
                    int block = 0;
                }
            // State 0 runs the body and falls into this case; the break ends the switch without
            // pushing a frame.
            case 1:
                {
                    int block = 1;
                    int nextBlock = 4;
                    break;
                }
            case 2:
                {
                    int block = 2;
                }
            case 3:
                {
                    int block = 3;
                    int nextBlock = 4;
                    break;
                }
            case 4:
                {
                    int block = 4;
                    break;
                }
            case 5:
                break;
            // Only a state outside 0 to 5 lands here. The frame goes into slot resumeIndex, which
            // is then incremented; with index 0 it is stored at frames[0] and the index becomes 1,
            // so the next resume pops it.
            default:
                {
                    // Suspend: save the locals for a later resume
                    BErrorType__init_Frame frame = new BErrorType__init_Frame();
                    frame._1 = waitVal;
                    frame.$_self = self;
                    frame._2 = temp2;
                    frame._3 = temp3;
                    frame._4 = temp4;
                    frame._5 = temp5;
                    frame._6 = temp6;
                    frame._7 = temp7;
                    frame._8 = temp8;
                    frame._9 = temp9;
                    frame._10 = temp10;
                    frame._11 = temp11;
                    frame._12 = temp12;
                    frame.state = state;
                    strand.frames[strand.resumeIndex++] = frame;
                    return;
                }
        }
        int block = 5;
    }

    /**
     * Create a new <code>BErrorType</code> type.
     *
     * @param type Type associated with the object
     */
    public BErrorType(BType type) {
        super(type);
        // Each construction makes its own scheduler and strand so that $init can fill this map
        // before the constructor returns.
        Scheduler nonBlockingScheduler = new Scheduler(4,false);
        Strand nonBlockingStrand = new Strand(nonBlockingScheduler);
        $init(nonBlockingStrand, this);
    }

    /**
     * Entry point for any caller that already has a strand; it forwards both arguments unchanged.
     */
    public static void $init(Strand strand, MapValue self) {

        BErrorType__init_(strand, self);
    }

}
