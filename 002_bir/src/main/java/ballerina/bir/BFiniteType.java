/*
 * BFiniteType is a map value for a finite type descriptor that fills its default fields during
 * construction. The constructor makes a new strand and runs $init, which forwards to
 * BFiniteType__init_. That method stores "typeName" and "name" in the map. Before the body runs it
 * checks for cancellation and restores saved locals when strand.resumeIndex is positive. A state
 * outside 0 to 5 saves the locals into a BFiniteType__init_Frame and returns.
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

public class BFiniteType extends MapValueImpl implements MapValue {
    /**
     * self is the map to fill; on resume it is taken from the saved frame instead.
     */
    public static void BFiniteType__init_(Strand strand, MapValue self) {
        strand.updateChannelDetails(new ChannelDetails[]{});
        // Cancellation is checked before any store, so a cancelled strand leaves the map
        // untouched.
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
        Object temp9 = null;
        int state = 0;
        // Restore locals when resuming a suspended call
        if (strand.resumeIndex > 0) {
            // Pops the most recent frame by decrementing resumeIndex first; the frame must have
            // been pushed by this method or the cast fails.
            BFiniteType__init_Frame frame = (BFiniteType__init_Frame) strand.frames[--strand.resumeIndex];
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
            state = frame.state;
        }

        Object waitVal = null;
        switch (state) {
            case 0:
                {
                    // Function body
                    String typeName = "finite";
                    // "finite" becomes a one-member finite type, so the cast below checks the
                    // value against exactly that string before storing it.
                    Set typeNames = new LinkedHashSet<>();
                    typeNames.add("finite");
                    MapUtils.handleMapStore(self, "typeName",
                            TypeChecker.checkCast(typeName, new org.belmezo.jvm.types.BFiniteType("$anonType$117", typeNames)));
                    // Only name is set here; unlike the error type body, no moduleId is stored.
                    MapUtils.handleMapStore(self, "name", new Name(___init.$type$Name));
                    Object noResult = null;
                    int block = 0;
                }
            // Reached by falling through from case 0 after the body; its break ends the switch
            // with no frame saved.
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
            // Any state other than 0 to 5 pushes the locals at index resumeIndex and increments
            // it, so the matching resume pops this frame.
            default:
                {
                    // Suspend: save the locals for a later resume
                    BFiniteType__init_Frame frame = new BFiniteType__init_Frame();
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
                    frame.state = state;
                    strand.frames[strand.resumeIndex++] = frame;
                    return;
                }
        }
        int block = 5;
    }

    /**
     * Create a new <code>BFiniteType</code> type.
     *
     * @param type Type associated with the object
     */
    public BFiniteType(BType type) {
        super(type);
        // A new scheduler and strand are created for every construction so the init body can run
        // on this map at once.
        Scheduler nonBlockingScheduler = new Scheduler(4,false);
        Strand nonBlockingStrand = new Strand(nonBlockingScheduler);
        $init(nonBlockingStrand, this);
    }

    /**
     * Public entry point taking any strand; it calls the init body with the same arguments.
     */
    public static void $init(Strand strand, MapValue self) {

        BFiniteType__init_(strand, self);
    }

}
