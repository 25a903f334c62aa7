/*
 * Provides the map value for _anonType_119, whose constructor passes the given BType to
 * MapValueImpl and then runs $anonType$119__init_ through $init on a fresh Strand. The init method
 * names its frame type $anonType$119__init_Frame, so saved and restored frames must use that
 * class. Its flow matches the other init routines: channel reset, cancellation check, optional
 * frame pop, state switch, and a frame push only for states outside 0 to 5.
 */
package ballerina.bir;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.scheduling.Scheduler;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.values.ChannelDetails;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MapValueImpl;

public class _anonType_119 extends MapValueImpl implements MapValue {

    public _anonType_119(BType prototype) {
        super(prototype);
        $init(new Strand(new Scheduler(4, false)), this);
    }
    public static void $anonType$119__init_(Strand strand, MapValue self){
        strand.updateChannelDetails(new ChannelDetails[0]);

        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }

        Object value = null;
        int state = 0;

        if (strand.resumeIndex > 0) {
            // The cast fails with ClassCastException if the top frame belongs to another function.
            $anonType$119__init_Frame frame = ($anonType$119__init_Frame) strand.frames[--strand.resumeIndex];
            Object savedResult = frame._1;
            self = frame.$_self;
            value = frame._2;
            state = frame.state;
        }

        Object result = null;
        switch (state) {
        case 0:
        case 1:
            state = 1;
            state = 4;
            break;
        case 2:
        case 3:
            state = 3;
            state = 4;
            break;
        case 4:
            break;
        case 5:
            break;
        default:
            // unknown state: save the frame so the strand can resume later
            $anonType$119__init_Frame frame = new $anonType$119__init_Frame();
            frame._1 = result;
            frame.$_self = self;
            frame._2 = value;
            frame.state = state;
            strand.frames[strand.resumeIndex++] = frame;
            return;
        }

        state = 5;
    }

    public static void $init(Strand strand, MapValue $self) {
        $anonType$119__init_(strand, $self);
    }
}
