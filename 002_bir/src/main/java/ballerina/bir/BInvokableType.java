/*
 * BInvokableType is a map value for an invokable type descriptor; building one stores a
 * "paramTypes" array in the map. The constructor makes a new strand and runs $init, which calls
 * BInvokableType__init_. That method builds a 29-member union type whose members are finite types
 * for basic type names, type records held in ___init, and the null type. It stores a new array of
 * that union as the element type. It shares the cancellation check, resume and suspend pattern of
 * the other init bodies, saving into a BInvokableType__init_Frame.
 */
package ballerina.bir;

import java.util.LinkedHashSet;
import java.util.Set;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.MapUtils;
import org.belmezo.jvm.scheduling.Scheduler;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.types.BTypes;
import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.ChannelDetails;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MapValueImpl;

public class BInvokableType extends MapValueImpl implements MapValue {
    /**
     * Sets paramTypes on self; on resume, self comes from the saved frame.
     */
    public static void BInvokableType__init_(Strand strand, MapValue self) {
        strand.updateChannelDetails(new ChannelDetails[]{});
        // A cancelled strand throws before the array is built or stored.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }

        ArrayValue temp = null;
        long temp3 = 0L;
        MapValue temp4 = null;
        String temp5 = null;
        Object temp6 = null;
        int state = 0;
        // Restore locals when resuming a suspended call
        if (strand.resumeIndex > 0) {
            // Pops the top frame by decrementing resumeIndex first; the cast assumes this method
            // pushed it.
            BInvokableType__init_Frame frame = (BInvokableType__init_Frame) strand.frames[--strand.resumeIndex];
            Object waitVal = frame._1;
            self = frame.$_self;
            temp = frame._2;
            temp3 = frame._3;
            temp4 = frame._4;
            temp5 = frame._5;
            temp6 = frame._6;
            state = frame.state;
        }

        Object waitVal = null;
        switch (state) {
            case 0:
                {
                    // Function body
                    long n = -1;
                    // Indices 0 to 28 are each assigned once below, so the length 29 must equal
                    // the last index plus one when a member is added or removed.
                    BType[] types = new BType[29];
                    // Each basic type name, such as "int" here, becomes a finite type whose value
                    // set holds just that string. Index 0 therefore admits the value "int" and no
                    // other.
                    Set intName = new LinkedHashSet<>();
                    intName.add("int");
                    types[0] = new org.belmezo.jvm.types.BFiniteType("$anonType$97", intName);
                    Set booleanName = new LinkedHashSet<>();
                    booleanName.add("boolean");
                    types[1] = new org.belmezo.jvm.types.BFiniteType("$anonType$100", booleanName);
                    Set anyName = new LinkedHashSet<>();
                    anyName.add("any");
                    types[2] = new org.belmezo.jvm.types.BFiniteType("$anonType$93", anyName);
                    Set nilName = new LinkedHashSet<>();
                    nilName.add("()");
                    types[3] = new org.belmezo.jvm.types.BFiniteType("$anonType$96", nilName);
                    Set byteName = new LinkedHashSet<>();
                    byteName.add("byte");
                    types[4] = new org.belmezo.jvm.types.BFiniteType("$anonType$102", byteName);
                    Set floatName = new LinkedHashSet<>();
                    floatName.add("float");
                    types[5] = new org.belmezo.jvm.types.BFiniteType("$anonType$99", floatName);
                    Set stringName = new LinkedHashSet<>();
                    stringName.add("string");
                    types[6] = new org.belmezo.jvm.types.BFiniteType("$anonType$101", stringName);
                    // Indices 7 to 14 take type descriptors already held by ___init rather than
                    // building new ones.
                    types[7] = ___init.$type$BUnionType;
                    types[8] = ___init.$type$BTupleType;
                    types[9] = ___init.$type$BInvokableType;
                    types[10] = ___init.$type$BArrayType;
                    types[11] = ___init.$type$BRecordType;
                    types[12] = ___init.$type$BObjectType;
                    types[13] = ___init.$type$BMapType;
                    types[14] = ___init.$type$BErrorType;
                    Set anydataName = new LinkedHashSet<>();
                    anydataName.add("anydata");
                    types[15] = new org.belmezo.jvm.types.BFiniteType("$anonType$94", anydataName);
                    Set noneName = new LinkedHashSet<>();
                    noneName.add("none");
                    types[16] = new org.belmezo.jvm.types.BFiniteType("$anonType$95", noneName);
                    types[17] = ___init.$type$BFutureType;
                    Set jsonName = new LinkedHashSet<>();
                    jsonName.add("json");
                    types[18] = new org.belmezo.jvm.types.BFiniteType("$anonType$103", jsonName);
                    // Index 19 uses the Self type from ___init, alongside the type descriptor
                    // records around it.
                    types[19] = ___init.$type$Self;
                    types[20] = ___init.$type$BTypeDesc;
                    Set xmlName = new LinkedHashSet<>();
                    xmlName.add("xml");
                    types[21] = new org.belmezo.jvm.types.BFiniteType("$anonType$104", xmlName);
                    types[22] = ___init.$type$BServiceType;
                    types[23] = ___init.$type$BFiniteType;
                    types[24] = ___init.$type$BTableType;
                    types[25] = ___init.$type$BStreamType;
                    Set decimalName = new LinkedHashSet<>();
                    decimalName.add("decimal");
                    types[26] = new org.belmezo.jvm.types.BFiniteType("$anonType$98", decimalName);
                    types[27] = ___init.$type$BTypeHandle;
                    // The last slot, index 28, is BTypes.typeNull, so the union also includes the
                    // null type.
                    types[28] = BTypes.typeNull;
                    // The union becomes the element type of an array type, and a new ArrayValue of
                    // that type is stored under "paramTypes".
                    MapUtils.handleMapStore(self, "paramTypes",
                            new ArrayValue(new org.belmezo.jvm.types.BArrayType(new org.belmezo.jvm.types.BUnionType(types),
                            -1), n));
                    Object noResult = null;
                    int block = 0;
                }
            // After the body, state 0 falls into this case and breaks, completing without saving a
            // frame.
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
            // Any state outside 0 to 5 saves the locals at frames[resumeIndex] and increments the
            // index, so the matching resume restores them.
            default:
                {
                    // Suspend: save the locals for a later resume
                    BInvokableType__init_Frame frame = new BInvokableType__init_Frame();
                    frame._1 = waitVal;
                    frame.$_self = self;
                    frame._2 = temp;
                    frame._3 = temp3;
                    frame._4 = temp4;
                    frame._5 = temp5;
                    frame._6 = temp6;
                    frame.state = state;
                    strand.frames[strand.resumeIndex++] = frame;
                    return;
                }
        }
        int block = 5;
    }

    /**
     * Create a new <code>BInvokableType</code> type.
     *
     * @param type Type associated with the object
     */
    public BInvokableType(BType type) {
        super(type);
        // A fresh scheduler and strand let the paramTypes field be set before the constructor
        // returns.
        Scheduler nonBlockingScheduler = new Scheduler(4,false);
        Strand nonBlockingStrand = new Strand(nonBlockingScheduler);
        $init(nonBlockingStrand, this);
    }

    /**
     * Entry point for callers that already hold a strand; it forwards to the init body.
     */
    public static void $init(Strand strand, MapValue self) {

        BInvokableType__init_(strand, self);
    }

}
