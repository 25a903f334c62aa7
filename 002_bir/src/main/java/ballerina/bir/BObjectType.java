/*
 * Fills a new map value with a description of an object type when it is constructed. The
 * constructor creates its own strand and runs the static init routine, which stores entries for
 * typeName, moduleId, name, isAbstract, fields and attachedFunctions. The two list entries are
 * arrays whose element type is a union of a descriptor with null. Like the other init routines,
 * this one checks for cancellation first. It can restore its 23 locals and its state from a
 * BObjectType__init_Frame on the strand's frame stack, and its default branch pushes them back.
 */
package ballerina.bir;

import java.util.LinkedHashSet;
import java.util.Set;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.MapUtils;
import org.belmezo.jvm.TypeChecker;
import org.belmezo.jvm.scheduling.Scheduler;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BArrayType;
import org.belmezo.jvm.types.BFiniteType;
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.types.BTypes;
import org.belmezo.jvm.types.BUnionType;
import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.ChannelDetails;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MapValueImpl;

public class BObjectType extends MapValueImpl implements MapValue {
    /**
     * All six stores happen in one pass through case 0, which then falls into case 1's break. A
     * normal call therefore either stores every entry or stops at the first store that throws.
     */
    public static void BObjectType__init_(Strand principalStrand, MapValue self) {
        principalStrand.updateChannelDetails(new ChannelDetails[0]);
        // Throwing here, before the frame pop and the stores, leaves both the strand's stack and
        // self as they were.
        if (principalStrand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        };
        Object obj = null;
        String str = null;
        MapValue map = null;
        String str1 = null;
        MapValue map1 = null;
        MapValue map2 = null;
        String str2 = null;
        MapValue map3 = null;
        MapValue map4 = null;
        String str3 = null;
        boolean flag = false;
        MapValue map5 = null;
        String str4 = null;
        ArrayValue arrayValue = null;
        long size = 0;
        MapValue map6 = null;
        String str5 = null;
        ArrayValue arrayValue1 = null;
        long size1 = 0;
        MapValue map7 = null;
        String str6 = null;
        Object obj1 = null;
        int state = 0;
        // resumeIndex is decremented before the cast, so the top slot must hold a
        // BObjectType__init_Frame. Each frame slot is copied into the local of matching type, for
        // example _12 into the boolean flag and _16 into the long size.
        if (principalStrand.resumeIndex > 0) {
            BObjectType__init_Frame frame = (BObjectType__init_Frame) principalStrand.frames[--principalStrand.resumeIndex];
            Object obj2 = frame._1;
            self = frame.$_self;
            obj = frame._2;
            str = frame._3;
            map = frame._4;
            str1 = frame._5;
            map1 = frame._6;
            map2 = frame._7;
            str2 = frame._8;
            map3 = frame._9;
            map4 = frame._10;
            str3 = frame._11;
            flag = frame._12;
            map5 = frame._13;
            str4 = frame._14;
            arrayValue = frame._15;
            size = frame._16;
            map6 = frame._17;
            str5 = frame._18;
            arrayValue1 = frame._19;
            size1 = frame._20;
            map7 = frame._21;
            str6 = frame._22;
            obj1 = frame._23;
            state = frame.state;
        };
        Object obj2 = null;
        switch (state) {
            case 0:
                // The finite type's only member is "object", so checkCast of this string passes
                // and typeName is stored as "object".
                String typeName = "object";
                Set finiteValues = new LinkedHashSet<>();
                finiteValues.add("object");
                MapUtils.handleMapStore(self, "typeName",
                                        TypeChecker.checkCast(typeName,
                                                              new BFiniteType("$anonType$113", finiteValues)));
                // moduleId and name get new ModuleID and Name values built from type descriptors
                // held in static fields of ___init.
                MapUtils.handleMapStore(self, "moduleId", new ModuleID(___init.$type$ModuleID));
                MapUtils.handleMapStore(self, "name", new Name(___init.$type$Name));
                // The boxed false is stored, so isAbstract is present from the start rather than
                // absent.
                MapUtils.handleMapStore(self, "isAbstract", (boolean)(false));
                // A size of -1 is passed straight to the ArrayValue constructor for fields.
                long fieldsSize = -1;
                // Union members are a field descriptor type and null, so the array built below may
                // hold field values or nulls.
                BType[] memTypes = new BType[(int) 2];
                memTypes[(int) 0] = ___init.$type$BObjectField;
                memTypes[(int) 1] = BTypes.typeNull;
                // The cast (int) 4294967295L truncates the long to its low 32 bits, giving -1 as
                // the BArrayType size.
                MapUtils.handleMapStore(self, "fields",
                                        new ArrayValue(new BArrayType(new BUnionType(memTypes), (int) 4294967295L),
                                                       fieldsSize));
                long methodsSize = -1;
                // The second union gets its own new member array. Refilling the old one would
                // change the array already passed to the first union.
                memTypes = new BType[(int) 2];
                memTypes[(int) 0] = ___init.$type$BAttachedFunction;
                memTypes[(int) 1] = BTypes.typeNull;
                MapUtils.handleMapStore(self, "attachedFunctions",
                                        new ArrayValue(new BArrayType(new BUnionType(memTypes), (int) 4294967295L),
                                                       methodsSize));
                Object obj3 = null;
            // Reached by fall-through from case 0; its break ends the method. States 1 to 5 leave
            // self unchanged when resumed.
            case 1:
                break;
            case 2:
            case 3:
                break;
            case 4:
                break;
            case 5:
                break;
            default:
                // unknown state: save the frame so the strand can resume later
                BObjectType__init_Frame frame = new BObjectType__init_Frame();
                frame._1 = obj2;
                frame.$_self = self;
                frame._2 = obj;
                frame._3 = str;
                frame._4 = map;
                frame._5 = str1;
                frame._6 = map1;
                frame._7 = map2;
                frame._8 = str2;
                frame._9 = map3;
                frame._10 = map4;
                frame._11 = str3;
                frame._12 = flag;
                frame._13 = map5;
                frame._14 = str4;
                frame._15 = arrayValue;
                frame._16 = size;
                frame._17 = map6;
                frame._18 = str5;
                frame._19 = arrayValue1;
                frame._20 = size1;
                frame._21 = map7;
                frame._22 = str6;
                frame._23 = obj1;
                frame.state = state;
                principalStrand.frames[((principalStrand.resumeIndex++))] = frame;
                return;
        }
    }

    public BObjectType(BType type) {
        super(type);
        // Each instance builds its own Scheduler and Strand here before running init.
        Strand strand = new Strand(new Scheduler(4, false));
        BObjectType.$init(strand, this);
    }

    public static void $init(Strand strand, MapValue map) {
        BObjectType.BObjectType__init_(strand, map);
    }
}
