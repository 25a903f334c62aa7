/*
 * Record value for the ArgsData type whose construction immediately runs an init routine that
 * stores a new string-array value under the "args" key. The constructor passes the record type to
 * the MapValueImpl parent, then calls $init with a new Strand on a new Scheduler, and $init
 * forwards to ArgsData__init_. That routine follows a resumable pattern. It checks for
 * cancellation and pops a saved ArgsData__init_Frame if the strand's resumeIndex is positive. It
 * then switches on the restored state and pushes a fresh frame for any state outside 0 to 5.
 */
package ballerina.lang_annotations;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.MapUtils;
import org.belmezo.jvm.scheduling.Scheduler;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BArrayType;
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.types.BTypes;
import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.ChannelDetails;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MapValueImpl;

public class ArgsData extends MapValueImpl implements MapValue {
    public static void ArgsData__init_(Strand strand, MapValue self) {
        strand.updateChannelDetails(new ChannelDetails[0]);
        // A cancelled strand throws before any state is read or changed.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ArrayValue empty_array = null;
        long __count = 0L;
        MapValue emptyMap = null;
        String resp = null;
        Object __returnValue = null;
        int __state = 0;
        // Restore locals when resuming a suspended strand
        if (strand.resumeIndex > 0) {
            // The pre-decrement pairs with the post-increment in the save branch, so frames behave
            // as a stack: the last frame pushed is the first restored.
            ArgsData__init_Frame frame = (ArgsData__init_Frame) strand.frames[--strand.resumeIndex];
            self = frame.$_self;
            empty_array = frame._2;
            __count = frame._3;
            emptyMap = frame._4;
            resp = frame._5;
            __returnValue = frame._6;
            __state = frame.state;
        }
        Object pendingObject = null;
        switch (__state) {
            case 0:
                    MapValue result = self;
                    // Only state 0 does this store. It falls through into case 1, which records
                    // state 1 and leaves the switch. Example: a fresh strand has resumeIndex 0, so
                    // __state stays 0 and the record gets its args entry.
                    MapUtils.handleMapStore(result, "args", new ArrayValue(new BArrayType(BTypes.typeString, -1), -1L));
            case 1:
                __state = 1;
                break;
            case 2:
                __state = 2;
            case 3:
                __state = 3;
                break;
            case 4:
                __state = 4;
                break;
            case 5:
                break;
            default: {
                // Save locals so the strand can resume here
                ArgsData__init_Frame frame = new ArgsData__init_Frame();
                frame._1 = pendingObject;
                frame.$_self = self;
                frame._2 = empty_array;
                frame._3 = __count;
                frame._4 = emptyMap;
                frame._5 = resp;
                frame._6 = __returnValue;
                frame.state = __state;
                strand.frames[strand.resumeIndex++] = frame;
                return;
            }
        }

    }

    public ArgsData(BType referredType) {
        super(referredType);
        $init(new Strand(new Scheduler(4, false)), this);
    }

    public static void $init(Strand strand, MapValue self) {
        ArgsData.ArgsData__init_(strand, self);
    }
}
