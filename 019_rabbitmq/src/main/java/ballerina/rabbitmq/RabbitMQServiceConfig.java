/*
 * Builds the service configuration record as a map and sets its ackMode default during
 * construction. The constructor runs $init on a new strand, which calls the static initializer.
 * There, state 0 stores the default. Later states only pass through a resumable switch whose
 * locals can be saved to, and restored from, a RabbitMQServiceConfig__init_Frame.
 */
package ballerina.rabbitmq;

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

public class RabbitMQServiceConfig extends MapValueImpl implements MapValue {
    /**
     * Seeds the ackMode default into self; on resume, self and all locals are taken from the
     * popped frame instead.
     */
    public static void RabbitMQServiceConfig__init_(Strand strand, MapValue self) {
        strand.updateChannelDetails(new ChannelDetails[0]);
        if (strand.cancel) {
            throw  BallerinaErrors.createCancelledFutureError();
        }
        Object object = null;
        Object object1 = null;
        String text = null;
        MapValue mapValue = null;
        String text1 = null;
        Object object2 = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            RabbitMQServiceConfig__init_Frame frame = (RabbitMQServiceConfig__init_Frame) strand.frames[--strand.resumeIndex];
            Object resumeValue = frame._1;
            self = frame.$_self;
            object = frame._2;
            object1 = frame._3;
            text = frame._4;
            mapValue = frame._5;
            text1 = frame._6;
            object2 = frame._7;
            state = frame.state;
        }
        Object resumeValue = null;
        switch (state) {
        case 0:
            {
                // The default is checked against a finite type whose only member is "auto". Since
                // the stored value is that member, the cast passes and "auto" is written under
                // ackMode. A different default string would still be checked against this same
                // one-member set.
                String ackMode = "auto";
                Set allowedModes = new LinkedHashSet<>();
                allowedModes.add("auto");
                MapUtils.handleMapStore(self,"ackMode", TypeChecker.checkCast(ackMode, new BFiniteType("$anonType$3", allowedModes)));
                Object result = null;
                int block = 0;
            }
        // A fresh call falls from case 0 into this case and leaves the switch here.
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
        default:
            {
                // Unknown state: save the frame so the strand can resume it later
                RabbitMQServiceConfig__init_Frame frame = new RabbitMQServiceConfig__init_Frame();
                frame._1 = resumeValue;
                frame.$_self = self;
                frame._2 = object;
                frame._3 = object1;
                frame._4 = text;
                frame._5 = mapValue;
                frame._6 = text1;
                frame._7 = object2;
                frame.state = state;
                strand.frames[strand.resumeIndex++] = frame;
                return;
            }
        }
        int block = 5;
    }
    /**
     * Creates the map and runs its initializer on a fresh strand with its own scheduler, so
     * ackMode is set during construction.
     */
    public RabbitMQServiceConfig(BType type) {
        super(type);
        $init(new Strand(new Scheduler(4, false)), this);
    }

    public static void $init(Strand strand, MapValue value0) {
        RabbitMQServiceConfig__init_(strand, value0);
    }
}
