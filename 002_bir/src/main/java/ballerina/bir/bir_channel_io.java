/*
 * Builds two nested annotation maps using the strand protocol these functions share: refresh
 * channel details, throw if cancelled, restore locals from a popped frame when resumeIndex is
 * above zero, then switch on state. $annot_func$0 creates the outer map, obtains the inner one by
 * applying an FPValue that wraps $annot_func$1, and stores it under "$returns$". When that
 * application yields, the outer function pushes its locals as a frame and returns, so the
 * scheduler can re-enter it at state 1.
 */
package ballerina.bir;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.MapUtils;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BFunctionType;
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.types.BTypes;
import org.belmezo.jvm.values.ChannelDetails;
import org.belmezo.jvm.values.FPValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MapValueImpl;

public class bir_channel_io {

    /**
     * Returns a map<any> with one entry, the key "ballerina/lang.annotations:untainted" set to
     * true. A fresh call builds it in case 0 and falls through to finish.
     */
    public static MapValue $annot_func$1(Strand strand) {

        strand.updateChannelDetails(new ChannelDetails[0]);

        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }

        String key = null;
        Object value = null;
        boolean sync = false;
        int state = 0;

        if (strand.resumeIndex > 0) {
            $annot_func$1Frame frame = ($annot_func$1Frame) strand.frames[--strand.resumeIndex];
            MapValue savedResult = frame._0;
            key = frame._2;
            value = frame._3;
            sync = frame._4;
            state = frame.state;
        }

        MapValueImpl annotations = null;
        switch (state) {

        case 0:
            annotations = new MapValueImpl(new org.belmezo.jvm.types.BMapType(BTypes.typeAny));
            MapUtils.handleMapStore(annotations, "ballerina/lang.annotations" + ":" + "untainted", true);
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
            $annot_func$1Frame frame = new $annot_func$1Frame();
            frame._0 = annotations;
            frame._2 = key;
            frame._3 = value;
            frame._4 = sync;
            frame.state = state;
            strand.frames[strand.resumeIndex++] = frame;
            return annotations;
        }

        state = 5;
        return annotations;

    }

    /**
     * Example: a fresh call ends with annotations = {"$returns$":
     * {"ballerina/lang.annotations:untainted": true}}.
     */
    public static MapValue $annot_func$0(Strand strand) {
        strand.updateChannelDetails(new ChannelDetails[0]);
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }

        String key = null;
        FPValue returnsFunction = null;
        MapValue returnsValue = null;
        int state = 0;
        MapValueImpl annotations = null;

        if (strand.resumeIndex > 0) {
            $annot_func$0Frame frame = ($annot_func$0Frame) strand.frames[--strand.resumeIndex];
            annotations = (MapValueImpl) frame._0;
            key = frame._2;
            returnsFunction = frame._3;
            returnsValue = frame._4;
            state = frame.state;
        }

        switch (state) {

        case 0:
            annotations = new MapValueImpl(new org.belmezo.jvm.types.BMapType(BTypes.typeAny));
            key = "$returns$";
            // Wraps $annot_func$1 through its Object[] adapter with a function type of no
            // parameters returning map<any>, so it can be applied like any function pointer.
            returnsFunction = new FPValue((java.util.function.Function<Object[], Object>) bir_channel_io::$annot_func$1$lambda$,
                    new BFunctionType(new BType[0], new org.belmezo.jvm.types.BMapType(BTypes.typeAny)));
        case 1:
            state = 1;
            // state is set to 1 before the call so that, if the call yields, the saved frame
            // resumes here and repeats the call with the restored returnsFunction.
            returnsValue = (MapValue) returnsFunction.apply(new Object[] { strand });
            if (strand.isYielded()) {
                break;
            }
            MapUtils.handleMapStore(annotations, key, returnsValue);
        case 2:
        case 3:
            return annotations;
        case 4:
        case 5:
            return annotations;
        case 6:
            return annotations;
        case 7:
            return annotations;
        default:
            break;
        }

        // yielded or unknown state: save the frame so the strand can resume later
        $annot_func$0Frame frame = new $annot_func$0Frame();
        frame._0 = annotations;
        frame._2 = key;
        frame._3 = returnsFunction;
        frame._4 = returnsValue;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return annotations;
    }

    public static Object $annot_func$1$lambda$(Object[] args) {
        // args[0] must be the Strand; no other argument is read.
        return $annot_func$1((Strand) args[0]);
    }
}
