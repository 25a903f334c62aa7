/*
 * Fills a map value with the default entries of a GlobalVariableDcl. The constructor calls $init
 * on a new Strand, and $init hands off to GlobalVariableDcl__init_. In state 0 that method stores
 * kind and varScope as strings checked against finite types with one member each, new Name and
 * VariableDclMeta objects, a typeValue of "()" checked against a union of 28 types, and flags.
 * Like the other initializers, it can pop a saved GlobalVariableDcl__init_Frame and switch on that
 * frame's state, and it pushes a frame for any state outside 0 to 5.
 */
package ballerina.bir;

import java.util.LinkedHashSet;
import java.util.Set;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.MapUtils;
import org.belmezo.jvm.TypeChecker;
import org.belmezo.jvm.scheduling.Scheduler;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.values.ChannelDetails;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MapValueImpl;

public class GlobalVariableDcl extends MapValueImpl implements MapValue {

    /**
     * Throws before touching self if the strand is cancelled, and hands the strand an empty
     * ChannelDetails array first.
     */
    public static void GlobalVariableDcl__init_(Strand strand, MapValue self) {
        strand.updateChannelDetails(new ChannelDetails[0]);
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // Each local has a same-named field in GlobalVariableDcl__init_Frame, and the restore
        // block and the default case copy them in matching pairs.
        Object objectValue = null;
        Object objectValue1 = null;
        String stringValue = null;
        MapValue mapValue = null;
        String stringValue1 = null;
        Object objectValue2 = null;
        Object objectValue3 = null;
        String stringValue2 = null;
        MapValue mapValue1 = null;
        String stringValue3 = null;
        MapValue mapValue2 = null;
        MapValue mapValue3 = null;
        String stringValue4 = null;
        MapValue mapValue4 = null;
        MapValue mapValue5 = null;
        String stringValue5 = null;
        Object objectValue4 = null;
        String stringValue6 = null;
        MapValue mapValue6 = null;
        String stringValue7 = null;
        long longValue = 0;
        MapValue mapValue7 = null;
        String stringValue8 = null;
        Object objectValue5 = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            // Pops the top frame when resumeIndex is positive, and the cast throws
            // ClassCastException if that frame belongs to another initializer.
            GlobalVariableDcl__init_Frame frame = (GlobalVariableDcl__init_Frame) strand.frames[--strand.resumeIndex];
            Object resumeValue = frame.resumeValue;
            self = frame.self;
            objectValue = frame.objectValue;
            objectValue1 = frame.objectValue1;
            stringValue = frame.stringValue;
            mapValue = frame.mapValue;
            stringValue1 = frame.stringValue1;
            objectValue2 = frame.objectValue2;
            objectValue3 = frame.objectValue3;
            stringValue2 = frame.stringValue2;
            mapValue1 = frame.mapValue1;
            stringValue3 = frame.stringValue3;
            mapValue2 = frame.mapValue2;
            mapValue3 = frame.mapValue3;
            stringValue4 = frame.stringValue4;
            mapValue4 = frame.mapValue4;
            mapValue5 = frame.mapValue5;
            stringValue5 = frame.stringValue5;
            objectValue4 = frame.objectValue4;
            stringValue6 = frame.stringValue6;
            mapValue6 = frame.mapValue6;
            stringValue7 = frame.stringValue7;
            longValue = frame.longValue;
            mapValue7 = frame.mapValue7;
            stringValue8 = frame.stringValue8;
            objectValue5 = frame.objectValue5;
            state = frame.state;
        }
        Object resumeValue = null;
        switch (state) {
            case 0: {
                // finiteAssert is reused for each checked value below. Every BFiniteType is
                // rebuilt on each call from a new LinkedHashSet that holds its one allowed string.
                String finiteAssert;
                finiteAssert = "GLOBAL";
                Set set = new LinkedHashSet<>();
                set.add("GLOBAL");
                // checkCast compares "GLOBAL" with a finite type whose only member is "GLOBAL",
                // and the checked result is what gets stored. The literal on the line above and
                // the set entry must therefore change together.
                MapUtils.handleMapStore(self, "kind",
                         TypeChecker.checkCast(finiteAssert, new org.belmezo.jvm.types.BFiniteType("$anonType$85", set)));
                finiteAssert = "GLOBAL_SCOPE";
                Set set1 = new LinkedHashSet<>();
                set1.add("GLOBAL_SCOPE");
                // Same pattern for varScope: the value "GLOBAL_SCOPE" is checked against a set
                // holding only "GLOBAL_SCOPE".
                MapUtils.handleMapStore(self, "varScope",
                         TypeChecker.checkCast(finiteAssert, new org.belmezo.jvm.types.BFiniteType("$anonType$88", set1)));
                // name and meta get newly built objects rather than nil, each made from its type
                // descriptor in ___init.
                MapUtils.handleMapStore(self, "name", new Name(___init.$type$Name));
                MapUtils.handleMapStore(self, "meta", new VariableDclMeta(___init.$type$VariableDclMeta));
                // "()" is the value to store as typeValue. It equals the only member of the finite
                // type placed at types[3], which is why the check against the union below passes.
                finiteAssert = "()";
                // The union has 28 members at indexes 0 to 27. Single-string finite types are
                // interleaved with type descriptors from ___init, so the array size must stay at
                // the highest index plus one or a store throws ArrayIndexOutOfBoundsException.
                BType[] types = new BType[(int) 28];
                Set set2 = new LinkedHashSet<>();
                set2.add("int");
                types[(int) 0] = new org.belmezo.jvm.types.BFiniteType("$anonType$97", set2);
                Set set3 = new LinkedHashSet<>();
                set3.add("boolean");
                types[(int) 1] = new org.belmezo.jvm.types.BFiniteType("$anonType$100", set3);
                Set set4 = new LinkedHashSet<>();
                set4.add("any");
                types[(int) 2] = new org.belmezo.jvm.types.BFiniteType("$anonType$93", set4);
                Set set5 = new LinkedHashSet<>();
                set5.add("()");
                types[(int) 3] = new org.belmezo.jvm.types.BFiniteType("$anonType$96", set5);
                Set set6 = new LinkedHashSet<>();
                set6.add("byte");
                types[(int) 4] = new org.belmezo.jvm.types.BFiniteType("$anonType$102", set6);
                Set set7 = new LinkedHashSet<>();
                set7.add("float");
                types[(int) 5] = new org.belmezo.jvm.types.BFiniteType("$anonType$99", set7);
                Set set8 = new LinkedHashSet<>();
                set8.add("string");
                types[(int) 6] = new org.belmezo.jvm.types.BFiniteType("$anonType$101", set8);
                types[(int) 7] = ___init.$type$BUnionType;
                types[(int) 8] = ___init.$type$BTupleType;
                types[(int) 9] = ___init.$type$BInvokableType;
                types[(int) 10] = ___init.$type$BArrayType;
                types[(int) 11] = ___init.$type$BRecordType;
                types[(int) 12] = ___init.$type$BObjectType;
                types[(int) 13] = ___init.$type$BMapType;
                types[(int) 14] = ___init.$type$BErrorType;
                Set set9 = new LinkedHashSet<>();
                set9.add("anydata");
                types[(int) 15] = new org.belmezo.jvm.types.BFiniteType("$anonType$94", set9);
                Set set10 = new LinkedHashSet<>();
                set10.add("none");
                types[(int) 16] = new org.belmezo.jvm.types.BFiniteType("$anonType$95", set10);
                types[(int) 17] = ___init.$type$BFutureType;
                Set set11 = new LinkedHashSet<>();
                set11.add("json");
                types[(int) 18] = new org.belmezo.jvm.types.BFiniteType("$anonType$103", set11);
                types[(int) 19] = ___init.$type$Self;
                types[(int) 20] = ___init.$type$BTypeDesc;
                Set set12 = new LinkedHashSet<>();
                set12.add("xml");
                types[(int) 21] = new org.belmezo.jvm.types.BFiniteType("$anonType$104", set12);
                types[(int) 22] = ___init.$type$BServiceType;
                types[(int) 23] = ___init.$type$BFiniteType;
                types[(int) 24] = ___init.$type$BTableType;
                types[(int) 25] = ___init.$type$BStreamType;
                Set set13 = new LinkedHashSet<>();
                set13.add("decimal");
                types[(int) 26] = new org.belmezo.jvm.types.BFiniteType("$anonType$98", set13);
                types[(int) 27] = ___init.$type$BTypeHandle;
                // The union is built anew on every call, and the stored typeValue is whatever
                // checkCast returns for "()".
                MapUtils.handleMapStore(self, "typeValue",
                         TypeChecker.checkCast(finiteAssert, new org.belmezo.jvm.types.BUnionType(types)));
                // flags defaults to 1024, the same literal the Function initializer stores.
                MapUtils.handleMapStore(self, "flags", 1024L);
                Object returnValue = null;
                // Falls through into case 1, whose break leaves the switch once the stores of
                // state 0 are done.
                int block = 0;
            }
            case 1: {
                int block = 1;
                int nextBlock = 4;
                break;
            }
            case 2: {
                int block = 2;
            }
            case 3: {
                int block = 3;
                int nextBlock = 4;
                break;
            }
            case 4: {
                int block = 4;
                break;
            }
            case 5:
                break;
            // Only a state outside 0 to 5 reaches this case. It copies every local and the state
            // into a new frame.
            default: {
                // Unknown state: save the frame so the strand can resume later.
                GlobalVariableDcl__init_Frame frame = new GlobalVariableDcl__init_Frame();
                frame.resumeValue = resumeValue;
                frame.self = self;
                frame.objectValue = objectValue;
                frame.objectValue1 = objectValue1;
                frame.stringValue = stringValue;
                frame.mapValue = mapValue;
                frame.stringValue1 = stringValue1;
                frame.objectValue2 = objectValue2;
                frame.objectValue3 = objectValue3;
                frame.stringValue2 = stringValue2;
                frame.mapValue1 = mapValue1;
                frame.stringValue3 = stringValue3;
                frame.mapValue2 = mapValue2;
                frame.mapValue3 = mapValue3;
                frame.stringValue4 = stringValue4;
                frame.mapValue4 = mapValue4;
                frame.mapValue5 = mapValue5;
                frame.stringValue5 = stringValue5;
                frame.objectValue4 = objectValue4;
                frame.stringValue6 = stringValue6;
                frame.mapValue6 = mapValue6;
                frame.stringValue7 = stringValue7;
                frame.longValue = longValue;
                frame.mapValue7 = mapValue7;
                frame.stringValue8 = stringValue8;
                frame.objectValue5 = objectValue5;
                frame.state = state;
                // Pushes into the slot at resumeIndex and then increments it. For example,
                // resumeIndex 2 stores into slot 2 and becomes 3, and the matching pop at the top
                // of the method reads slot 2 again.
                strand.frames[strand.resumeIndex++] = frame;
                return;
            }
        }
        // Reached after any of states 0 to 5 breaks out of the switch. The method returns with no
        // result.
        int block = 5;
    }

    public GlobalVariableDcl(BType type) {
        super(type);
        // Runs the initializer on a new Strand and Scheduler, so the map is filled before the
        // constructor returns and the caller's strand takes no part.
        $init(new Strand(new Scheduler(4, false)), this);
    }

    /**
     * Static entry for callers that already have a strand. It calls GlobalVariableDcl__init_
     * directly.
     */
    public static void $init(Strand strand, MapValue value) {
        GlobalVariableDcl__init_(strand, value);
    }

}
