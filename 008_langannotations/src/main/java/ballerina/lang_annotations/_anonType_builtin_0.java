/*
 * Record value for the anonymous error-detail record type; constructing it runs an init routine on
 * a new Strand and Scheduler. The routine stores no fields. It checks for cancellation and, when
 * resumeIndex is positive, restores self, the return value and the state from a popped
 * $anonType$builtin$0__init_Frame. It then switches on that state: states 0 to 5 leave the switch
 * with nothing done, and any other state saves a new frame at strand.frames[resumeIndex++].
 */
package ballerina.lang_annotations;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.scheduling.Scheduler;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.values.ChannelDetails;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MapValueImpl;

public class _anonType_builtin_0 extends MapValueImpl implements MapValue {
    public static void $anonType$builtin$0__init_(Strand strand, MapValue self) {
        strand.updateChannelDetails(new ChannelDetails[0]);
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object __returnValue = null;
        int __state = 0;
        // Restore locals when resuming a suspended strand
        if (strand.resumeIndex > 0) {
            // The pre-decrement matches the post-increment in the save branch, so saved frames
            // come back in last-in, first-out order.
            $anonType$builtin$0__init_Frame frame = ($anonType$builtin$0__init_Frame) strand.frames[--strand.resumeIndex];
            self = frame.$_self;
            __returnValue = frame._2;
            __state = frame.state;
        }
        Object pendingObject = null;
        switch (__state) {
            case 0:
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
                $anonType$builtin$0__init_Frame frame = new $anonType$builtin$0__init_Frame();
                frame._1 = pendingObject;
                frame.$_self = self;
                frame._2 = __returnValue;
                frame.state = __state;
                strand.frames[strand.resumeIndex++] = frame;
                return;
            }
        }

    }

    public _anonType_builtin_0(BType referredType) {
        super(referredType);
        $init(new Strand(new Scheduler(4, false)), this);
    }

    public static void $init(Strand strand, MapValue self) {
        _anonType_builtin_0.$anonType$builtin$0__init_(strand, self);
    }
}
