/*
 * Builds a map value for a variable declaration and fills in its default entries when it is
 * constructed. The constructor runs $init on a new Strand, which calls VariableDcl__init_. That
 * method checks for cancellation, restores its locals and state from a popped
 * VariableDcl__init_Frame when resumeIndex is positive, and then switches on the state. Only state
 * 0 stores entries: kind, varScope, name, meta and typeValue, with each string default first
 * checked against a finite or union type built on the spot. States 0 to 5 then leave the switch,
 * while any other state saves every local into a frame, pushes it and returns.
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

public class VariableDcl extends MapValueImpl implements MapValue {

    public static void VariableDcl__init_(Strand ___strand, MapValue self) {
        ___strand.updateChannelDetails(new ChannelDetails[0]);
        // The check runs before the frame stack is read, so a cancelled strand throws without
        // popping its saved frame.
        if (___strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // Twenty locals travel through the frame. Each one is restored from and saved to a fixed
        // field, _2 through _21, in declaration order.
        Object savedObject = null;
        String savedString = null;
        MapValue savedMap = null;
        String savedString1 = null;
        Object savedObject1 = null;
        Object savedObject2 = null;
        String savedString2 = null;
        MapValue savedMap1 = null;
        String savedString3 = null;
        MapValue savedMap2 = null;
        MapValue savedMap3 = null;
        String savedString4 = null;
        MapValue savedMap4 = null;
        MapValue savedMap5 = null;
        String savedString5 = null;
        Object savedObject3 = null;
        String savedString6 = null;
        MapValue savedMap6 = null;
        String savedString7 = null;
        Object savedObject4 = null;
        int state = 0;
        // Restore locals from the frame saved when the strand yielded.
        if (___strand.resumeIndex > 0) {
            // Pops the top frame: with resumeIndex 1 it reads frames[0] and sets resumeIndex to 0.
            // The cast throws ClassCastException if that slot holds a different frame class.
            VariableDcl__init_Frame frame = (VariableDcl__init_Frame) ___strand.frames[--___strand.resumeIndex];
            Object pendingObject = frame._1;
            self = frame.$_self;
            savedObject = frame._2;
            savedString = frame._3;
            savedMap = frame._4;
            savedString1 = frame._5;
            savedObject1 = frame._6;
            savedObject2 = frame._7;
            savedString2 = frame._8;
            savedMap1 = frame._9;
            savedString3 = frame._10;
            savedMap2 = frame._11;
            savedMap3 = frame._12;
            savedString4 = frame._13;
            savedMap4 = frame._14;
            savedMap5 = frame._15;
            savedString5 = frame._16;
            savedObject3 = frame._17;
            savedString6 = frame._18;
            savedMap6 = frame._19;
            savedString7 = frame._20;
            savedObject4 = frame._21;
            // The restored state picks the case. A fresh call keeps state 0 and runs the code that
            // sets the defaults.
            state = frame.state;
        }
        Object pendingObject = null;
        switch (state) {
            case 0:
                {
                    // kind defaults to LOCAL, which has to be one of the seven strings the union
                    // below is built from.
                    String kind = "LOCAL";
                    // Seven slots, indices 0 to 6, one per allowed kind. Adding a kind means
                    // raising this size as well as filling the new index.
                    BType[] kindTypes = new BType[(int) 7L];
                    // Each member is a finite type built from a one-element LinkedHashSet holding
                    // a single kind string.
                    Set localKind = new LinkedHashSet<>();
                    localKind.add("LOCAL");
                    kindTypes[(int) 0L] = new org.belmezo.jvm.types.BFiniteType("$anonType$81", localKind);
                    Set tempKind = new LinkedHashSet<>();
                    tempKind.add("TEMP");
                    kindTypes[(int) 1L] = new org.belmezo.jvm.types.BFiniteType("$anonType$82", tempKind);
                    Set returnKind = new LinkedHashSet<>();
                    returnKind.add("RETURN");
                    kindTypes[(int) 2L] = new org.belmezo.jvm.types.BFiniteType("$anonType$83", returnKind);
                    Set argKind = new LinkedHashSet<>();
                    argKind.add("ARG");
                    kindTypes[(int) 3L] = new org.belmezo.jvm.types.BFiniteType("$anonType$84", argKind);
                    Set globalKind = new LinkedHashSet<>();
                    globalKind.add("GLOBAL");
                    kindTypes[(int) 4L] = new org.belmezo.jvm.types.BFiniteType("$anonType$85", globalKind);
                    Set selfKind = new LinkedHashSet<>();
                    selfKind.add("SELF");
                    kindTypes[(int) 5L] = new org.belmezo.jvm.types.BFiniteType("$anonType$86", selfKind);
                    Set constantKind = new LinkedHashSet<>();
                    constantKind.add("CONSTANT");
                    kindTypes[(int) 6L] = new org.belmezo.jvm.types.BFiniteType("$anonType$87", constantKind);
                    // The default goes through TypeChecker.checkCast against the union of all
                    // seven members before handleMapStore writes it under kind. LOCAL corresponds
                    // to the member at index 0.
                    MapUtils.handleMapStore(self, "kind",
                            TypeChecker.checkCast(kind, new org.belmezo.jvm.types.BUnionType(kindTypes)));
                    // varScope has a single allowed value, so its check uses one finite type
                    // rather than a union.
                    String varScope = "FUNCTION_SCOPE";
                    Set functionScope = new LinkedHashSet<>();
                    functionScope.add("FUNCTION_SCOPE");
                    MapUtils.handleMapStore(self, "varScope",
                            TypeChecker.checkCast(varScope, new org.belmezo.jvm.types.BFiniteType("$anonType$89", functionScope)));
                    // name gets a new Name built with the type held in ___init.$type$Name.
                    MapUtils.handleMapStore(self, "name", new Name(___init.$type$Name));
                    // Constructing VariableDclMeta runs that class's own initializer, so the
                    // stored meta already carries its four default entries.
                    MapUtils.handleMapStore(self, "meta", new VariableDclMeta(___init.$type$VariableDclMeta));
                    // typeValue defaults to the string "()". It is checked against a 28-member
                    // union, where it corresponds to the finite member at index 3.
                    String typeValue = "()";
                    // Indices 0 to 27 mix one-string finite types for basic type names with type
                    // descriptors taken from ___init, in a fixed order. The size must equal the
                    // highest index plus one.
                    BType[] typeValueTypes = new BType[(int) 28L];
                    Set intType = new LinkedHashSet<>();
                    intType.add("int");
                    typeValueTypes[(int) 0L] = new org.belmezo.jvm.types.BFiniteType("$anonType$97", intType);
                    Set booleanType = new LinkedHashSet<>();
                    booleanType.add("boolean");
                    typeValueTypes[(int) 1L] = new org.belmezo.jvm.types.BFiniteType("$anonType$100", booleanType);
                    Set anyType = new LinkedHashSet<>();
                    anyType.add("any");
                    typeValueTypes[(int) 2L] = new org.belmezo.jvm.types.BFiniteType("$anonType$93", anyType);
                    Set nilType = new LinkedHashSet<>();
                    nilType.add("()");
                    typeValueTypes[(int) 3L] = new org.belmezo.jvm.types.BFiniteType("$anonType$96", nilType);
                    Set byteType = new LinkedHashSet<>();
                    byteType.add("byte");
                    typeValueTypes[(int) 4L] = new org.belmezo.jvm.types.BFiniteType("$anonType$102", byteType);
                    Set floatType = new LinkedHashSet<>();
                    floatType.add("float");
                    typeValueTypes[(int) 5L] = new org.belmezo.jvm.types.BFiniteType("$anonType$99", floatType);
                    Set stringType = new LinkedHashSet<>();
                    stringType.add("string");
                    typeValueTypes[(int) 6L] = new org.belmezo.jvm.types.BFiniteType("$anonType$101", stringType);
                    // Slots 7 to 14 come straight from ___init instead of a newly built finite
                    // type.
                    typeValueTypes[(int) 7L] = ___init.$type$BUnionType;
                    typeValueTypes[(int) 8L] = ___init.$type$BTupleType;
                    typeValueTypes[(int) 9L] = ___init.$type$BInvokableType;
                    typeValueTypes[(int) 10L] = ___init.$type$BArrayType;
                    typeValueTypes[(int) 11L] = ___init.$type$BRecordType;
                    typeValueTypes[(int) 12L] = ___init.$type$BObjectType;
                    typeValueTypes[(int) 13L] = ___init.$type$BMapType;
                    typeValueTypes[(int) 14L] = ___init.$type$BErrorType;
                    Set anydataType = new LinkedHashSet<>();
                    anydataType.add("anydata");
                    typeValueTypes[(int) 15L] = new org.belmezo.jvm.types.BFiniteType("$anonType$94", anydataType);
                    Set noneType = new LinkedHashSet<>();
                    noneType.add("none");
                    typeValueTypes[(int) 16L] = new org.belmezo.jvm.types.BFiniteType("$anonType$95", noneType);
                    typeValueTypes[(int) 17L] = ___init.$type$BFutureType;
                    Set jsonType = new LinkedHashSet<>();
                    jsonType.add("json");
                    typeValueTypes[(int) 18L] = new org.belmezo.jvm.types.BFiniteType("$anonType$103", jsonType);
                    typeValueTypes[(int) 19L] = ___init.$type$Self;
                    typeValueTypes[(int) 20L] = ___init.$type$BTypeDesc;
                    Set xmlType = new LinkedHashSet<>();
                    xmlType.add("xml");
                    typeValueTypes[(int) 21L] = new org.belmezo.jvm.types.BFiniteType("$anonType$104", xmlType);
                    typeValueTypes[(int) 22L] = ___init.$type$BServiceType;
                    typeValueTypes[(int) 23L] = ___init.$type$BFiniteType;
                    typeValueTypes[(int) 24L] = ___init.$type$BTableType;
                    typeValueTypes[(int) 25L] = ___init.$type$BStreamType;
                    Set decimalType = new LinkedHashSet<>();
                    decimalType.add("decimal");
                    typeValueTypes[(int) 26L] = new org.belmezo.jvm.types.BFiniteType("$anonType$98", decimalType);
                    typeValueTypes[(int) 27L] = ___init.$type$BTypeHandle;
                    MapUtils.handleMapStore(self, "typeValue",
                            TypeChecker.checkCast(typeValue, new org.belmezo.jvm.types.BUnionType(typeValueTypes)));
                    // After the defaults, case 0 falls through into case 1, which breaks, so state
                    // 0 ends at the statement after the switch.
                    Object result = null;
                    int block = 0;
                }
            case 1:
                {
                    int block = 1;
                    int nextBlock = 4;
                    break;
                }
            // State 2 falls into case 3 and breaks the same way; neither case stores anything.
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
            // Reached only for a state outside 0 to 5. Every local goes into the same frame field
            // it is restored from, so a later pop gets the same values back.
            default:
                {
                    // Save locals so the strand can resume later.
                    VariableDcl__init_Frame frame = new VariableDcl__init_Frame();
                    frame._1 = pendingObject;
                    frame.$_self = self;
                    frame._2 = savedObject;
                    frame._3 = savedString;
                    frame._4 = savedMap;
                    frame._5 = savedString1;
                    frame._6 = savedObject1;
                    frame._7 = savedObject2;
                    frame._8 = savedString2;
                    frame._9 = savedMap1;
                    frame._10 = savedString3;
                    frame._11 = savedMap2;
                    frame._12 = savedMap3;
                    frame._13 = savedString4;
                    frame._14 = savedMap4;
                    frame._15 = savedMap5;
                    frame._16 = savedString5;
                    frame._17 = savedObject3;
                    frame._18 = savedString6;
                    frame._19 = savedMap6;
                    frame._20 = savedString7;
                    frame._21 = savedObject4;
                    frame.state = state;
                    // The push writes at the current resumeIndex and then increments it, the
                    // reverse of the pop above.
                    ___strand.frames[___strand.resumeIndex++] = frame;
                    return;
                }
        }
        int block = 5;
    }

    /**
     * Constructing the value runs the whole initializer on a new Strand before the constructor
     * returns.
     */
    public VariableDcl(BType type) {
        super(type);
        $init(new Strand(new Scheduler(4, false)), this);
    }

    /**
     * Delegates to VariableDcl__init_ with whatever strand the caller passes.
     */
    public static void $init(Strand strand, MapValue value) {
        VariableDcl__init_(strand, value);
    }
}
