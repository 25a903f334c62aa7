/*
 * Gives a TLS protocol record its defaults on construction. The constructor runs the initializer
 * on a new strand. At state 0 the initializer stores an empty name and a new string array for
 * versions. A resumed strand takes the receiver and state from its saved frame, and a state above
 * 5 is saved again before returning.
 */
package ballerina.grpc;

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

/**
 * Record holding a TLS protocol name and its versions.
 */
public class Protocols extends MapValueImpl implements MapValue {

    public static void Protocols__init_(Strand $strand, MapValue $self) {
        $strand.updateChannelDetails(new ChannelDetails[]{});
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        int state = 0;
        if ($strand.resumeIndex > 0) {
            Protocols__init_Frame resumedFrame = (Protocols__init_Frame) $strand.frames[--$strand.resumeIndex];
            $self = resumedFrame.$_self;
            state = resumedFrame.state;
        }
        switch (state) {
            case 0:
                MapUtils.handleMapStore($self, "name", "");
                // A new array is made on every call, so no two records share one versions list.
                MapUtils.handleMapStore($self, "versions", new ArrayValue(new BArrayType(BTypes.typeString), -1));
                break;
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
                break;
            default:
                Protocols__init_Frame frame = new Protocols__init_Frame();
                frame.$_self = $self;
                frame.state = state;
                $strand.frames[$strand.resumeIndex++] = frame;
                return;
        }
    }

    public Protocols(BType type) {
        // The record's type is set before the initializer runs, so the stores go into a map that
        // already has its type.
        super(type);
        Protocols.$init(new Strand(new Scheduler(4, false)), this);
    }

    public static void $init(Strand $strand, MapValue $self) {
        Protocols__init_($strand, $self);
    }
}
