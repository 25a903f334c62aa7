/*
 * Builds a map value with four default entries. On construction its initializer stores empty
 * strings under name, endBBID and startBBID, and 0 under insOffset. The constructor runs $init on
 * a new Strand, which calls VariableDclMeta__init_. That method checks for cancellation, restores
 * thirteen locals and the state from a popped frame when resumeIndex is positive, and switches on
 * the state. Only state 0 writes entries; states 0 to 5 then leave the switch, and any other state
 * saves the locals into a VariableDclMeta__init_Frame and returns.
 */
package ballerina.bir;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.MapUtils;
import org.belmezo.jvm.scheduling.Scheduler;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.values.ChannelDetails;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MapValueImpl;

public class VariableDclMeta extends MapValueImpl implements MapValue {

    public static void VariableDclMeta__init_(Strand ___strand, MapValue self) {
        ___strand.updateChannelDetails(new ChannelDetails[0]);
        if (___strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // Thirteen locals are carried through the frame in fields _2 to _14. savedLong is the only
        // primitive, so it starts at 0L and maps to the long field _11.
        String savedString = null;
        MapValue savedMap = null;
        String savedString1 = null;
        String savedString2 = null;
        MapValue savedMap1 = null;
        String savedString3 = null;
        String savedString4 = null;
        MapValue savedMap2 = null;
        String savedString5 = null;
        long savedLong = 0L;
        MapValue savedMap3 = null;
        String savedString6 = null;
        Object savedObject = null;
        int state = 0;
        // Restore locals from the frame saved when the strand yielded.
        if (___strand.resumeIndex > 0) {
            // Pops the top frame: resumeIndex 1 reads frames[0] and drops the index to 0.
            VariableDclMeta__init_Frame frame = (VariableDclMeta__init_Frame) ___strand.frames[--___strand.resumeIndex];
            Object pendingObject = frame._1;
            self = frame.$_self;
            savedString = frame._2;
            savedMap = frame._3;
            savedString1 = frame._4;
            savedString2 = frame._5;
            savedMap1 = frame._6;
            savedString3 = frame._7;
            savedString4 = frame._8;
            savedMap2 = frame._9;
            savedString5 = frame._10;
            savedLong = frame._11;
            savedMap3 = frame._12;
            savedString6 = frame._13;
            savedObject = frame._14;
            state = frame.state;
        }
        Object pendingObject = null;
        switch (state) {
            case 0:
                {
                    MapUtils.handleMapStore(self, "name", "");
                    MapUtils.handleMapStore(self, "endBBID", "");
                    MapUtils.handleMapStore(self, "startBBID", "");
                    // insOffset is stored as the long literal 0L.
                    MapUtils.handleMapStore(self, "insOffset", 0L);
                    // Case 0 then falls through into case 1, which breaks. State 2 likewise falls
                    // into case 3 and breaks.
                    Object result = null;
                    int block = 0;
                }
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
            // Reached only for states outside 0 to 5. Each local goes back into the field it was
            // read from.
            default:
                {
                    // Save locals so the strand can resume later.
                    VariableDclMeta__init_Frame frame = new VariableDclMeta__init_Frame();
                    frame._1 = pendingObject;
                    frame.$_self = self;
                    frame._2 = savedString;
                    frame._3 = savedMap;
                    frame._4 = savedString1;
                    frame._5 = savedString2;
                    frame._6 = savedMap1;
                    frame._7 = savedString3;
                    frame._8 = savedString4;
                    frame._9 = savedMap2;
                    frame._10 = savedString5;
                    frame._11 = savedLong;
                    frame._12 = savedMap3;
                    frame._13 = savedString6;
                    frame._14 = savedObject;
                    frame.state = state;
                    // Writes at resumeIndex and then increments it, so the next call's pop reads
                    // this frame.
                    ___strand.frames[___strand.resumeIndex++] = frame;
                    return;
                }
        }
        int block = 5;
    }

    /**
     * Building the value runs the initializer on a new Strand, so the four defaults exist once the
     * constructor returns.
     */
    public VariableDclMeta(BType type) {
        super(type);
        $init(new Strand(new Scheduler(4, false)), this);
    }

    public static void $init(Strand strand, MapValue value) {
        VariableDclMeta__init_(strand, value);
    }
}
