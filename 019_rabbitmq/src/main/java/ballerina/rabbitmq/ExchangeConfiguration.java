/*
 * Builds a map-backed exchange settings record and stores four defaults during construction. The
 * constructor hands the instance and a new Strand to $init, which forwards to
 * ExchangeConfiguration__init_. That method updates channel details, throws on a cancelled strand,
 * and either starts at state 0 or pops an ExchangeConfiguration__init_Frame to restore its locals.
 * Only state 0 stores the defaults, and a state outside 0 to 5 pushes a frame and returns.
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

public class ExchangeConfiguration extends MapValueImpl implements MapValue {
    public static void ExchangeConfiguration__init_(Strand strand, MapValue self) {
        strand.updateChannelDetails(new ChannelDetails[0]);
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object obj0 = null;
        Object obj1 = null;
        String str0 = null;
        MapValue map0 = null;
        String str1 = null;
        boolean flag0 = false;
        MapValue map1 = null;
        String str2 = null;
        boolean flag1 = false;
        MapValue map2 = null;
        String str3 = null;
        Object obj2 = null;
        Object obj3 = null;
        MapValue map3 = null;
        String str4 = null;
        Object obj4 = null;
        int state = 0;
        // Restore locals when resuming a suspended strand
        if (strand.resumeIndex > 0) {
            // Pops the top frame; the cast holds only if the last frame pushed on this strand came
            // from this method.
            ExchangeConfiguration__init_Frame frame = (ExchangeConfiguration__init_Frame) strand.frames[--strand.resumeIndex];
            Object returnValue = frame._1;
            self = frame.$_self;
            obj0 = frame._2;
            obj1 = frame._3;
            str0 = frame._4;
            map0 = frame._5;
            str1 = frame._6;
            flag0 = frame._7;
            map1 = frame._8;
            str2 = frame._9;
            flag1 = frame._10;
            map2 = frame._11;
            str3 = frame._12;
            obj2 = frame._13;
            obj3 = frame._14;
            map3 = frame._15;
            str4 = frame._16;
            obj4 = frame._17;
            state = frame.state;
        }
        Object returnValue = null;
        // Case 0 falls through to case 1, which breaks, so a fresh call stores all four defaults
        // once; a restored state of 2 to 5 stores none.
        switch (state) {
            case 0:
                {
                    String exchangeType = "direct";
                    // The finite type's allowed values come from this set, which holds only
                    // "direct"; since the cast value is that same string, checkCast is handed a
                    // member of the type.
                    Set typeValues = new LinkedHashSet<>();
                    typeValues.add("direct");
                    // The cast result, not the raw string, is what gets stored under exchangeType,
                    // before durable, autoDelete and arguments.
                    MapUtils.handleMapStore(self, "exchangeType",
                            TypeChecker.checkCast(exchangeType, new BFiniteType("$anonType$0", typeValues)));
                    MapUtils.handleMapStore(self, "durable", false);
                    MapUtils.handleMapStore(self, "autoDelete", false);
                    MapUtils.handleMapStore(self, "arguments", null);
                    Object blockResult = null;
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
            default:
                {
                    // Unknown state: save locals so the strand can resume later
                    ExchangeConfiguration__init_Frame frame = new ExchangeConfiguration__init_Frame();
                    frame._1 = returnValue;
                    frame.$_self = self;
                    frame._2 = obj0;
                    frame._3 = obj1;
                    frame._4 = str0;
                    frame._5 = map0;
                    frame._6 = str1;
                    frame._7 = flag0;
                    frame._8 = map1;
                    frame._9 = str2;
                    frame._10 = flag1;
                    frame._11 = map2;
                    frame._12 = str3;
                    frame._13 = obj2;
                    frame._14 = obj3;
                    frame._15 = map3;
                    frame._16 = str4;
                    frame._17 = obj4;
                    frame.state = state;
                    strand.frames[strand.resumeIndex++] = frame;
                    return;
                }
        }
        int block = 5;
    }

    public static void $init(Strand strand, MapValue value) {
        ExchangeConfiguration__init_(strand, value);
    }

    /**
     * Calls super first so the map exists before $init stores into it; each instance gets its own
     * Strand over a new Scheduler(4, false).
     */
    public ExchangeConfiguration(BType type) {
        super(type);
        Strand strand = new Strand(new Scheduler(4, false));
        $init(strand, this);
    }
}
