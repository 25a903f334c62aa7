/*
 * Builds the queue configuration record as a map and fills in its defaults when it is constructed.
 * The constructor runs $init on a fresh strand, which calls the static initializer. That
 * initializer stores the four defaults only in state 0. Otherwise it walks a resumable state
 * switch whose locals can be saved to, and restored from, a QueueConfiguration__init_Frame.
 */
package ballerina.rabbitmq;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.MapUtils;
import org.belmezo.jvm.scheduling.Scheduler;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.values.ChannelDetails;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MapValueImpl;

public class QueueConfiguration extends MapValueImpl implements MapValue {
    /**
     * Seeds defaults into self. When resuming, self is replaced by the saved map, so a resumed
     * call writes to the map it was working on rather than to the argument.
     */
    public static void QueueConfiguration__init_(Strand strand, MapValue self) {
        strand.updateChannelDetails(new ChannelDetails[0]);
        if (strand.cancel) {
            throw  BallerinaErrors.createCancelledFutureError();
        }
        boolean flag = false;
        MapValue mapValue = null;
        String text = null;
        boolean flag1 = false;
        MapValue mapValue1 = null;
        String text1 = null;
        boolean flag2 = false;
        MapValue mapValue2 = null;
        String text2 = null;
        Object object = null;
        Object object1 = null;
        MapValue mapValue3 = null;
        String text3 = null;
        Object object2 = null;
        int state = 0;
        // Restores every saved local, self and the state from the popped frame; the frame must be
        // one this method pushed in its default branch.
        if (strand.resumeIndex > 0) {
            QueueConfiguration__init_Frame frame = (QueueConfiguration__init_Frame) strand.frames[--strand.resumeIndex];
            Object resumeValue = frame._1;
            self = frame.$_self;
            flag = frame._2;
            mapValue = frame._3;
            text = frame._4;
            flag1 = frame._5;
            mapValue1 = frame._6;
            text1 = frame._7;
            flag2 = frame._8;
            mapValue2 = frame._9;
            text2 = frame._10;
            object = frame._11;
            object1 = frame._12;
            mapValue3 = frame._13;
            text3 = frame._14;
            object2 = frame._15;
            state = frame.state;
        }
        Object resumeValue = null;
        switch (state) {
        // Defaults are durable false, exclusive false, autoDelete true and arguments nil. Because
        // they sit in case 0, a resume with any other state does not write them again.
        case 0:
            {
                MapUtils.handleMapStore(self,"durable", false);

                MapUtils.handleMapStore(self,"exclusive", false);

                MapUtils.handleMapStore(self,"autoDelete", true);

                MapUtils.handleMapStore(self,"arguments", null);

                Object result = null;
                int block = 0;
            }
        // State 0 falls through to here and leaves the switch, so a fresh call ends after the four
        // stores.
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
                QueueConfiguration__init_Frame frame = new QueueConfiguration__init_Frame();
                frame._1 = resumeValue;
                frame.$_self = self;
                frame._2 = flag;
                frame._3 = mapValue;
                frame._4 = text;
                frame._5 = flag1;
                frame._6 = mapValue1;
                frame._7 = text1;
                frame._8 = flag2;
                frame._9 = mapValue2;
                frame._10 = text2;
                frame._11 = object;
                frame._12 = object1;
                frame._13 = mapValue3;
                frame._14 = text3;
                frame._15 = object2;
                frame.state = state;
                strand.frames[strand.resumeIndex++] = frame;
                return;
            }
        }
        int block = 5;
    }
    /**
     * Runs the initializer on a new strand with its own new Scheduler, so construction needs no
     * caller strand and the defaults are stored during construction.
     */
    public QueueConfiguration(BType type) {
        super(type);
        $init(new Strand(new Scheduler(4, false)), this);
    }

    /**
     * Entry point used by the constructor; it only forwards to QueueConfiguration__init_.
     */
    public static void $init(Strand strand, MapValue value0) {
        QueueConfiguration__init_(strand, value0);
    }
}
