/*
 * Builds the runtime map value for the MockConfig record and sets its defaults: moduleName to "."
 * and functionName to the empty string. The constructor hands the new map to $init, which runs
 * MockConfig__init_ on a new Strand. MockConfig__init_ checks for cancellation, restores its
 * locals from a MockConfig__init_Frame when the strand holds a saved frame, and switches on the
 * saved state. State 0 writes the defaults and falls into case 1, which exits; a state outside 0–5
 * saves a frame and returns.
 */
package ballerina.test;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.MapUtils;
import org.belmezo.jvm.scheduling.Scheduler;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.values.ChannelDetails;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MapValueImpl;

/**
 * {@code MockConfig} represents a mock configuration used in the annotation.
 *
 */
public class MockConfig extends MapValueImpl implements MapValue {

    public static void MockConfig__init_(Strand strand, MapValue $_self) {
        strand.updateChannelDetails(new ChannelDetails[]{});
        // Checked before the stores, so a cancelled strand throws and the map gets no defaults.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        String stringValue = null;
        MapValue mapValue = null;
        String stringValue2 = null;
        String stringValue3 = null;
        MapValue mapValue2 = null;
        String stringValue4 = null;
        Object objectValue = null;
        int $__state = 0;
        // resume from the frame saved when this strand was suspended
        if (strand.resumeIndex > 0) {
            // Pops the top saved frame, which must be a MockConfig__init_Frame, and restores the
            // receiver and the seven other locals from it.
            MockConfig__init_Frame __frame = (MockConfig__init_Frame) strand.frames[--strand.resumeIndex];
            Object pendingValue = __frame._1;
            $_self = __frame.$_self;
            stringValue = __frame._2;
            mapValue = __frame._3;
            stringValue2 = __frame._4;
            stringValue3 = __frame._5;
            mapValue2 = __frame._6;
            stringValue4 = __frame._7;
            objectValue = __frame._8;
            $__state = __frame.state;
        }
        Object pendingValue = null;
        switch ($__state) {
            case 0:
                {
                    MapUtils.handleMapStore($_self, "moduleName", ".");
                    MapUtils.handleMapStore($_self, "functionName", "");
                    Object result = null;
                    int block = 0;
                }
            // Reached by fall-through from case 0, since that block has no break; this case exits
            // the switch.
            case 1:
                {
                    int block = 1;
                    int target = 4;
                    break;
                }
            case 2:
                {
                    int block = 2;
                }
            case 3:
                {
                    int block = 3;
                    int target = 4;
                    break;
                }
            case 4:
                {
                    int block = 4;
                    break;
                }
            case 5:
                break;
            // States outside 0–5 land here and push a MockConfig__init_Frame at resumeIndex, so
            // strand.frames needs a free slot at that index.
            default:
                {
                    // suspend: store the locals so the strand can resume later
                    MockConfig__init_Frame __frame = new MockConfig__init_Frame();
                    __frame._1 = pendingValue;
                    __frame.$_self = $_self;
                    __frame._2 = stringValue;
                    __frame._3 = mapValue;
                    __frame._4 = stringValue2;
                    __frame._5 = stringValue3;
                    __frame._6 = mapValue2;
                    __frame._7 = stringValue4;
                    __frame._8 = objectValue;
                    __frame.state = $__state;
                    strand.frames[strand.resumeIndex++] = __frame;
                    return;
                }
        }
        int block = 5;
    }

    public MockConfig(BType type) {
        super(type);
        // Runs the initializer on its own new Strand and Scheduler, so the defaults are stored
        // during construction.
        $init(new Strand(new Scheduler(4, false)), this);
    }

    public static void $init(Strand strand, MapValue value) {
        MockConfig__init_(strand, value);
    }

}
