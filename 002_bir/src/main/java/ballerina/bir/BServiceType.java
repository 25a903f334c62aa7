/*
 * Builds a map value whose "typeName" entry holds the string "service". The constructor creates
 * its own strand and runs the static init routine, which stores only that entry. The routine first
 * checks for cancellation. It can then restore its locals and state from a
 * BServiceType__init_Frame popped off the strand's frame stack, and its default branch pushes
 * those locals back.
 */
package ballerina.bir;

import java.util.LinkedHashSet;
import java.util.Set;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.MapUtils;
import org.belmezo.jvm.TypeChecker;
import org.belmezo.jvm.scheduling.Scheduler;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BFiniteType;
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.values.ChannelDetails;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MapValueImpl;

public class BServiceType extends MapValueImpl implements MapValue {
    /**
     * Returns normally once the switch breaks, and the typeName store in case 0 is its only change
     * to self.
     */
    public static void BServiceType__init_(Strand principalStrand, MapValue self) {
        principalStrand.updateChannelDetails(new ChannelDetails[0]);
        // Throwing before any frame is popped leaves resumeIndex and self unchanged on a cancelled
        // strand.
        if (principalStrand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        };
        Object obj = null;
        String str = null;
        MapValue map = null;
        String str1 = null;
        Object obj1 = null;
        int state = 0;
        // resumeIndex is decremented, then the slot it points at is cast to this method's frame
        // type. A different frame type on top would throw ClassCastException. The restored state
        // chooses the switch branch.
        if (principalStrand.resumeIndex > 0) {
            BServiceType__init_Frame frame = (BServiceType__init_Frame) principalStrand.frames[--principalStrand.resumeIndex];
            Object obj2 = frame._1;
            self = frame.$_self;
            obj = frame._2;
            str = frame._3;
            map = frame._4;
            str1 = frame._5;
            obj1 = frame._6;
            state = frame.state;
        };
        Object obj2 = null;
        switch (state) {
            case 0:
                // The finite type built next has "service" as its only member, so checkCast of
                // this string passes and "service" is stored. A new set and type are made on each
                // call.
                String typeName = "service";
                Set names = new LinkedHashSet<>();
                names.add("service");
                MapUtils.handleMapStore(self, "typeName",
                                        TypeChecker.checkCast(typeName,
                                                              new BFiniteType("$anonType$106", names)));
                Object obj3 = null;
            // Case 0 has no break and falls into this one, which ends the method. States 1 to 5 do
            // nothing to self on resume.
            case 1:
                break;
            case 2:
            case 3:
                break;
            case 4:
                break;
            case 5:
                break;
            default:
                // unknown state: save the frame so the strand can resume later
                BServiceType__init_Frame frame = new BServiceType__init_Frame();
                frame._1 = obj2;
                frame.$_self = self;
                frame._2 = obj;
                frame._3 = str;
                frame._4 = map;
                frame._5 = str1;
                frame._6 = obj1;
                frame.state = state;
                principalStrand.frames[((principalStrand.resumeIndex++))] = frame;
                return;
        }
    }

    public BServiceType(BType type) {
        super(type);
        // A new Scheduler and Strand per instance, so initialisation never runs on a caller's
        // strand.
        Strand strand = new Strand(new Scheduler(4, false));
        BServiceType.$init(strand, this);
    }

    public static void $init(Strand strand, MapValue map) {
        BServiceType.BServiceType__init_(strand, map);
    }
}
