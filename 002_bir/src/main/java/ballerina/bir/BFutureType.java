/*
 * BFutureType is a map value for a future type descriptor; building one sets its "typeName" field
 * to "future". The constructor makes a new strand and runs $init, which calls BFutureType__init_.
 * Like the other init bodies, it checks for cancellation and restores a saved frame when
 * resumeIndex is positive. It then enters a switch at the saved state, and a state outside 0 to 5
 * stores the locals in a BFutureType__init_Frame.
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

public class BFutureType extends MapValueImpl implements MapValue {
    /**
     * Fills self with the default typeName; self is swapped for the saved reference when resuming.
     */
    public static void BFutureType__init_(Strand strand, MapValue self) {
        strand.updateChannelDetails(new ChannelDetails[]{});
        // Throws before writing anything if the strand was cancelled.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }

        Object temp2 = null;
        String temp3 = null;
        MapValue temp4 = null;
        String temp5 = null;
        Object temp6 = null;
        int state = 0;
        // Restore locals when resuming a suspended call
        if (strand.resumeIndex > 0) {
            // Decrements resumeIndex before reading, so the frame pushed last is restored first.
            BFutureType__init_Frame frame = (BFutureType__init_Frame) strand.frames[--strand.resumeIndex];
            Object waitVal = frame._1;
            self = frame.$_self;
            temp2 = frame._2;
            temp3 = frame._3;
            temp4 = frame._4;
            temp5 = frame._5;
            temp6 = frame._6;
            state = frame.state;
        }

        Object waitVal = null;
        switch (state) {
            case 0:
                {
                    // Function body
                    String typeName = "future";
                    // The one-member set {"future"} forms a finite type, and checkCast tests
                    // typeName against it before the store.
                    Set typeNames = new LinkedHashSet<>();
                    typeNames.add("future");
                    MapUtils.handleMapStore(self, "typeName",
                            TypeChecker.checkCast(typeName, new org.belmezo.jvm.types.BFiniteType("$anonType$116", typeNames)));
                    Object noResult = null;
                    int block = 0;
                }
            // After the body, state 0 falls into this case and breaks, finishing without
            // suspension.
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
            // For a state outside 0 to 5, the locals are stored at frames[resumeIndex] and the
            // index is incremented for the next resume.
            default:
                {
                    // Suspend: save the locals for a later resume
                    BFutureType__init_Frame frame = new BFutureType__init_Frame();
                    frame._1 = waitVal;
                    frame.$_self = self;
                    frame._2 = temp2;
                    frame._3 = temp3;
                    frame._4 = temp4;
                    frame._5 = temp5;
                    frame._6 = temp6;
                    frame.state = state;
                    strand.frames[strand.resumeIndex++] = frame;
                    return;
                }
        }
        int block = 5;
    }

    /**
     * Create a new <code>BFutureType</code> type.
     *
     * @param type Type associated with the object
     */
    public BFutureType(BType type) {
        super(type);
        // Each construction gets its own scheduler and strand so that the field is set before the
        // constructor returns.
        Scheduler nonBlockingScheduler = new Scheduler(4,false);
        Strand nonBlockingStrand = new Strand(nonBlockingScheduler);
        $init(nonBlockingStrand, this);
    }

    /**
     * Forwards to the init body with the caller's strand.
     */
    public static void $init(Strand strand, MapValue self) {

        BFutureType__init_(strand, self);
    }

}
