/*
 * Builds the runtime map value for the TestConfig record and fills its six defaults: enable is
 * true, groups and dependsOn are empty string arrays, and dataProvider, before and after are empty
 * strings. The constructor passes the new map to $init, which runs TestConfig__init_ on a fresh
 * Strand. TestConfig__init_ is a resumable state machine. After a cancellation check it restores
 * every local from a TestConfig__init_Frame when the strand holds one, then switches on the state.
 * State 0 writes the defaults and exits through case 1; a state outside 0–5 saves a frame and
 * returns.
 */
package ballerina.test;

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
 * {@code TestConfig} represents available configurations of Test annotation.
 *
 */
public class TestConfig extends MapValueImpl implements MapValue {

    public static void TestConfig__init_(Strand strand, MapValue $_self) {
        strand.updateChannelDetails(new ChannelDetails[]{});
        // Checked before any store, so a cancelled strand throws and the map keeps none of the
        // defaults.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        boolean flag = false;
        MapValue mapValue = null;
        String stringValue = null;
        ArrayValue arrayValue = null;
        long longValue = 0L;
        MapValue mapValue2 = null;
        String stringValue2 = null;
        String stringValue3 = null;
        MapValue mapValue3 = null;
        String stringValue4 = null;
        String stringValue5 = null;
        MapValue mapValue4 = null;
        String stringValue6 = null;
        String stringValue7 = null;
        MapValue mapValue5 = null;
        String stringValue8 = null;
        ArrayValue arrayValue2 = null;
        long longValue2 = 0L;
        MapValue mapValue6 = null;
        String stringValue9 = null;
        Object objectValue = null;
        int $__state = 0;
        // resume from the frame saved when this strand was suspended
        if (strand.resumeIndex > 0) {
            // Takes the frame at the top of strand.frames and lowers resumeIndex. The frame must
            // be a TestConfig__init_Frame or the cast fails.
            TestConfig__init_Frame __frame = (TestConfig__init_Frame) strand.frames[--strand.resumeIndex];
            Object pendingValue = __frame._1;
            $_self = __frame.$_self;
            flag = __frame._2;
            mapValue = __frame._3;
            stringValue = __frame._4;
            arrayValue = __frame._5;
            longValue = __frame._6;
            mapValue2 = __frame._7;
            stringValue2 = __frame._8;
            stringValue3 = __frame._9;
            mapValue3 = __frame._10;
            stringValue4 = __frame._11;
            stringValue5 = __frame._12;
            mapValue4 = __frame._13;
            stringValue6 = __frame._14;
            stringValue7 = __frame._15;
            mapValue5 = __frame._16;
            stringValue8 = __frame._17;
            arrayValue2 = __frame._18;
            longValue2 = __frame._19;
            mapValue6 = __frame._20;
            stringValue9 = __frame._21;
            objectValue = __frame._22;
            $__state = __frame.state;
        }
        Object pendingValue = null;
        switch ($__state) {
            case 0:
                {
                    MapUtils.handleMapStore($_self, "enable", true);
                    // Each record gets its own new empty array, so adding to one record's groups
                    // cannot change another record's.
                    MapUtils.handleMapStore($_self, "groups",
                            new ArrayValue(new BArrayType(BTypes.typeString, -1), -1L));
                    MapUtils.handleMapStore($_self, "dataProvider", "");
                    MapUtils.handleMapStore($_self, "before", "");
                    MapUtils.handleMapStore($_self, "after", "");
                    // Uses the same element type as groups, matching the field type that ___init
                    // declares for dependsOn.
                    MapUtils.handleMapStore($_self, "dependsOn",
                            new ArrayValue(new BArrayType(BTypes.typeString, -1), -1L));
                    Object result = null;
                    int block = 0;
                }
            // Case 0 has no break, so a fresh run stores the defaults above, falls through here
            // and leaves the switch.
            case 1:
                {
                    int block = 1;
                    int target = 4;
                    break;
                }
            case 2:
                {
                    // State 2 has no break either, so it runs on into case 3 and exits there.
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
            // Any state outside 0–5 suspends. For example, state 7 copies pendingValue, $_self and
            // the 21 other locals into a frame and returns without writing defaults.
            default:
                {
                    // suspend: store the locals so the strand can resume later
                    TestConfig__init_Frame __frame = new TestConfig__init_Frame();
                    __frame._1 = pendingValue;
                    __frame.$_self = $_self;
                    __frame._2 = flag;
                    __frame._3 = mapValue;
                    __frame._4 = stringValue;
                    __frame._5 = arrayValue;
                    __frame._6 = longValue;
                    __frame._7 = mapValue2;
                    __frame._8 = stringValue2;
                    __frame._9 = stringValue3;
                    __frame._10 = mapValue3;
                    __frame._11 = stringValue4;
                    __frame._12 = stringValue5;
                    __frame._13 = mapValue4;
                    __frame._14 = stringValue6;
                    __frame._15 = stringValue7;
                    __frame._16 = mapValue5;
                    __frame._17 = stringValue8;
                    __frame._18 = arrayValue2;
                    __frame._19 = longValue2;
                    __frame._20 = mapValue6;
                    __frame._21 = stringValue9;
                    __frame._22 = objectValue;
                    __frame.state = $__state;
                    // Pushes at resumeIndex and then raises it, mirroring the pop above;
                    // strand.frames needs a free slot at that index.
                    strand.frames[strand.resumeIndex++] = __frame;
                    return;
                }
        }
        int block = 5;
    }

    public TestConfig(BType type) {
        super(type);
        // Uses a new Strand on a new Scheduler rather than a caller's, so the defaults are written
        // while the constructor runs.
        $init(new Strand(new Scheduler(4, false)), this);
    }

    /**
     * Lets a caller run the initializer on its own strand, for example to store the defaults into
     * an existing map value.
     */
    public static void $init(Strand strand, MapValue value) {
        TestConfig__init_(strand, value);
    }

}
