/*
 * Builds a table type value as a map whose "typeName" entry is set to "table". Each instance gets
 * a fresh strand in its constructor, and the initializer runs on it. The initializer throws if the
 * strand is cancelled, then restores locals and state from the strand's top saved frame if
 * resumeIndex is above 0, and switches on the state. Only state 0 writes to the map; states 1 to 5
 * simply end, and any other state saves a frame and returns.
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

public class BTableType extends MapValueImpl implements MapValue {

    public static void BTableType__init_(Strand strand, MapValue self) {
        strand.updateChannelDetails(new ChannelDetails[0]);
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object objectValue = null;
        String stringValue = null;
        MapValue mapValue = null;
        String stringValue1 = null;
        Object objectValue1 = null;
        int state = 0;
        // restore locals from a saved frame when resuming
        if (strand.resumeIndex > 0) {
            // Pre-decrementing pops the latest frame: with resumeIndex 2, frames[1] is restored
            // and resumeIndex becomes 1. The cast assumes the frame was saved by this initializer.
            BTableType__init_Frame frame = (BTableType__init_Frame) strand.frames[--strand.resumeIndex];
            Object objectValue2 = frame._1;
            self = frame.$_self;
            objectValue = frame._2;
            stringValue = frame._3;
            mapValue = frame._4;
            stringValue1 = frame._5;
            objectValue1 = frame._6;
            state = frame.state;
        }
        Object objectValue2 = null;
        switch (state) {
            // The cast target is a finite type whose single member is "table", which matches
            // typeName. With no break, control falls into case 1 and leaves the switch.
            case 0:
                {
                    String typeName = "table";
                    Set names = new LinkedHashSet<>();
                    names.add("table");
                    MapUtils.handleMapStore(self, "typeName", TypeChecker.checkCast(typeName,
                            new org.belmezo.jvm.types.BFiniteType("$anonType$111", names)));
                    Object resultValue = null;
                    int step = 0;
                }
            case 1:
                {
                    int step = 1;
                    int nextStep = 4;
                    break;
                }
            case 2:
                {
                    int step = 2;
                }
            case 3:
                {
                    int step = 3;
                    int nextStep = 4;
                    break;
                }
            case 4:
                {
                    int step = 4;
                    break;
                }
            case 5:
                break;
            default:
                {
                    // save locals so the strand can resume later
                    BTableType__init_Frame frame = new BTableType__init_Frame();
                    frame._1 = objectValue2;
                    frame.$_self = self;
                    frame._2 = objectValue;
                    frame._3 = stringValue;
                    frame._4 = mapValue;
                    frame._5 = stringValue1;
                    frame._6 = objectValue1;
                    frame.state = state;
                    // The post-increment pushes the frame back into the slot the pop above freed.
                    // For example, popping frames[1] and saving again restores resumeIndex to 2.
                    strand.frames[strand.resumeIndex++] = frame;
                    return;
                }
        }
        int step = 5;
    }

    public BTableType(BType type) {
        super(type);
        $init(new Strand(new Scheduler(4, false)), this);
    }

    public static void $init(Strand strand, MapValue self) {
        BTableType.BTableType__init_(strand, self);
    }
}
