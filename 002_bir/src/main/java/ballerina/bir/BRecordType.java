/*
 * Fills a new map value with a description of a record type when it is constructed. The
 * constructor creates its own strand and runs the static init routine, which stores typeName,
 * moduleId, name and fields. fields is an array whose element type is a union of a record field
 * descriptor with null. The routine checks for cancellation first. It can restore its 16 locals
 * and its state from a BRecordType__init_Frame on the strand's stack, and its default branch
 * pushes them back.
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

public class BRecordType extends MapValueImpl implements MapValue {
    /**
     * All four stores run in one pass through case 0 before it falls into case 1's break. If a
     * store throws, the later entries are not stored.
     */
    public static void BRecordType__init_(Strand principalStrand, MapValue self) {
        principalStrand.updateChannelDetails(new ChannelDetails[0]);
        // Throwing here, before the pop and the stores, leaves the strand's stack and self as they
        // were.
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
        ArrayValue arrayValue = null;
        long size = 0;
        MapValue map5 = null;
        String str4 = null;
        Object obj1 = null;
        int state = 0;
        // resumeIndex is decremented before the cast, so the top slot must hold a
        // BRecordType__init_Frame. Slot _12 restores the array local and _13 the long size.
        if (principalStrand.resumeIndex > 0) {
            BRecordType__init_Frame frame = (BRecordType__init_Frame) principalStrand.frames[--principalStrand.resumeIndex];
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
            arrayValue = frame._12;
            size = frame._13;
            map5 = frame._14;
            str4 = frame._15;
            obj1 = frame._16;
            state = frame.state;
        };
        Object obj2 = null;
        switch (state) {
            case 0:
                // The finite type holds only "record", so the checkCast of this same string passes
                // and typeName becomes "record".
                String typeName = "record";
                Set names = new LinkedHashSet<>();
                names.add("record");
                MapUtils.handleMapStore(self, "typeName",
                                        TypeChecker.checkCast(typeName,
                                                              new BFiniteType("$anonType$107", names)));
                // moduleId and name get new ModuleID and Name values built from type descriptors
                // kept in static fields of ___init.
                MapUtils.handleMapStore(self, "moduleId", new ModuleID(___init.$type$ModuleID));
                MapUtils.handleMapStore(self, "name", new Name(___init.$type$Name));
                // A size of -1 is passed directly to the ArrayValue constructor below.
                long fieldsSize = -1;
                BType[] memTypes = new BType[(int) 2];
                // Union members are the record field descriptor type and null, so elements may be
                // field values or null.
                memTypes[(int) 0] = ___init.$type$BRecordField;
                memTypes[(int) 1] = BTypes.typeNull;
                // (int) 4294967295L keeps only the low 32 bits, which are all ones, so the
                // BArrayType size is -1.
                MapUtils.handleMapStore(self, "fields",
                                        new ArrayValue(new BArrayType(new BUnionType(memTypes), (int) 4294967295L),
                                                       fieldsSize));
                Object obj3 = null;
            // Reached from case 0 by fall-through; the break ends the method. Resuming at states 1
            // to 5 leaves self unchanged.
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
                BRecordType__init_Frame frame = new BRecordType__init_Frame();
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
                frame._12 = arrayValue;
                frame._13 = size;
                frame._14 = map5;
                frame._15 = str4;
                frame._16 = obj1;
                frame.state = state;
                principalStrand.frames[((principalStrand.resumeIndex++))] = frame;
                return;
        }
    }

    public BRecordType(BType type) {
        super(type);
        // Each instance builds its own Scheduler and Strand here before running init.
        Strand strand = new Strand(new Scheduler(4, false));
        BRecordType.$init(strand, this);
    }

    public static void $init(Strand strand, MapValue map) {
        BRecordType.BRecordType__init_(strand, map);
    }
}
