/*
 * Creates a Name map value and runs Name__init_ on a strand of its own, which gives the record an
 * empty string under value. When resumeIndex is positive the initialiser first pops a
 * Name__init_Frame and restores self, initValue, target, key, last and state; any state outside 0
 * to 5 sends all of them back in a new frame.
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

/**
 * {@code Name} record value, set up by {@code Name__init_}.
 *
 */
public class Name extends MapValueImpl implements MapValue {

    public Name(BType type) {
        super(type);
        Strand strand = new Strand(new Scheduler(4, false));
        Name.$init(strand,this);
    }

    public static void $init(Strand strand,MapValue $self) {
        Name.Name__init_(strand,$self);
    }

    public static void Name__init_(Strand strand,MapValue $self) {
        strand.updateChannelDetails(new ChannelDetails[0]);
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // initValue, target and key change only through a restored frame and are saved back
        // unchanged.
        String initValue = null;
        MapValue target = null;
        String key = null;
        Object last = null;

        int state = 0;
        if (strand.resumeIndex > 0) {
            Name__init_Frame frame = (Name__init_Frame) strand.frames[--strand.resumeIndex];
            $self = frame.$_self;
            initValue = frame._2;
            target = frame._3;
            key = frame._4;
            last = frame._5;
            state = frame.state;
        }
        // the first slot is never carried over from a previous pause
        Object first = null;
        switch (state) {
            case 0:
                // Only state 0 stores the default and then falls through; resuming at state 1 to 5
                // leaves value as it was.
                MapUtils.handleMapStore($self, "value", "");
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
                break;
            default:
                Name__init_Frame frame = new Name__init_Frame();
                frame._1 = first;
                frame.$_self = $self;
                frame._2 = initValue;
                frame._3 = target;
                frame._4 = key;
                frame._5 = last;
                frame.state = state;
                strand.frames[strand.resumeIndex++] = frame;
                return;
        }
    }
}
