/*
 * Builds the initial state of a ConstPool map value: the constructor sets the map type, then runs
 * $init on a newly created Strand, and $init hands off to ConstPool__init_. That method stores six
 * new typed arrays under the keys "packages", "strings", "ints", "floats", "bytes" and "types"
 * through MapUtils.handleMapStore. It works with ConstPool__init_Frame in a resumable way: on
 * entry it pops a saved frame when strand.resumeIndex is positive and copies self, its locals and
 * the state back, and a state outside 0–5 copies them into a new frame, pushes it and returns.
 */
package ballerina.bir;

import java.util.LinkedHashSet;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.MapUtils;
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

/**
 * The record's fields live as entries of the inherited map, keyed by string, rather than as Java
 * fields.
 */
public class ConstPool extends MapValueImpl implements MapValue  {
    public static void ConstPool__init_(Strand strand,
                                        MapValue self) {
        strand.updateChannelDetails(new ChannelDetails[]{});
        // This is checked before any frame is popped or field stored, so a cancelled strand throws
        // with no field written and no frame taken off the strand.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // All locals are declared here with defaults so that both the restore block and the save
        // in the default branch can copy the whole set, whatever state is taken; they come in
        // groups of array, long, map and string.
        Object pending = null;
        ArrayValue l0 = null;
        long m0 = 0;
        MapValue n0 = null;
        String field$0 = null;
        ArrayValue l1 = null;
        long m1 = 0;
        MapValue n1 = null;
        String field$1 = null;
        ArrayValue l2 = null;
        long m2 = 0;
        MapValue n2 = null;
        String field$2 = null;
        ArrayValue l3 = null;
        long m3 = 0;
        MapValue n3 = null;
        String field$3 = null;
        ArrayValue l4 = null;
        long m4 = 0;
        MapValue n4 = null;
        String field$4 = null;
        ArrayValue l5 = null;
        long m5 = 0;
        MapValue n5 = null;
        String field$5 = null;
        Object temp = null;
        // State 0 means a fresh call, which stores the six fields; any other value can only come
        // from a restored frame.
        int state = 0;
        // restore the locals of a suspended call
        if (strand.resumeIndex > 0) {
            // resumeIndex counts pushed frames, so the pre-decrement reads the top one: with
            // resumeIndex 1 it reads frames[0] and leaves resumeIndex at 0. The cast throws
            // ClassCastException if the top frame belongs to another method.
            ConstPool__init_Frame currentFrame = (ConstPool__init_Frame)strand.frames[--strand.resumeIndex];
            // The saved self replaces the self argument, so a resumed call works on the map it
            // started with.
            self = currentFrame.$_self;
            l0 = currentFrame._2;
            m0 = currentFrame._3;
            n0 = currentFrame._4;
            field$0 = currentFrame._5;
            l1 = currentFrame._6;
            m1 = currentFrame._7;
            n1 = currentFrame._8;
            field$1 = currentFrame._9;
            l2 = currentFrame._10;
            m2 = currentFrame._11;
            n2 = currentFrame._12;
            field$2 = currentFrame._13;
            l3 = currentFrame._14;
            m3 = currentFrame._15;
            n3 = currentFrame._16;
            field$3 = currentFrame._17;
            l4 = currentFrame._18;
            m4 = currentFrame._19;
            n4 = currentFrame._20;
            field$4 = currentFrame._21;
            l5 = currentFrame._22;
            m5 = currentFrame._23;
            n5 = currentFrame._24;
            field$5 = currentFrame._25;
            temp = currentFrame._26;
            state = currentFrame.state;
        }

        switch (state) {
            case 0:
                // Each of the six arrays gets a BArrayType whose element type fixes what it holds;
                // "packages" takes the ModuleID type held by ___init.
                MapUtils.handleMapStore(self, "packages", new ArrayValue(new BArrayType(___init.$type$ModuleID, -1), -1L));
                MapUtils.handleMapStore(self, "strings", new ArrayValue(new BArrayType(BTypes.typeString, -1), -1L));
                MapUtils.handleMapStore(self, "ints", new ArrayValue(new BArrayType(BTypes.typeInt, -1), -1L));
                MapUtils.handleMapStore(self, "floats", new ArrayValue(new BArrayType(BTypes.typeFloat, -1), -1L));
                MapUtils.handleMapStore(self, "bytes", new ArrayValue(new BArrayType(BTypes.typeByte, -1), -1L));
                // The element type of "types" is a union of these 29 members: twelve single-value
                // finite types, each a LinkedHashSet holding one type-name string such as "int" or
                // "json", sixteen shared type descriptors from ___init, and BTypes.typeNull. So an
                // element may be, for example, the string "xml" or a value of
                // ___init.$type$BRecordType. The double-brace form makes an anonymous
                // LinkedHashSet subclass for each finite member.
                BType[] memberTypes = new BType[]{
                        new BFiniteType("$anonType$97", new LinkedHashSet<Object>() {{ add("int"); }}),
                        new BFiniteType("$anonType$100", new LinkedHashSet<Object>() {{ add("boolean"); }}),
                        new BFiniteType("$anonType$93", new LinkedHashSet<Object>() {{ add("any"); }}),
                        new BFiniteType("$anonType$96", new LinkedHashSet<Object>() {{ add("()"); }}),
                        new BFiniteType("$anonType$102", new LinkedHashSet<Object>() {{ add("byte"); }}),
                        new BFiniteType("$anonType$99", new LinkedHashSet<Object>() {{ add("float"); }}),
                        new BFiniteType("$anonType$101", new LinkedHashSet<Object>() {{ add("string"); }}),
                        ___init.$type$BUnionType,
                        ___init.$type$BTupleType,
                        ___init.$type$BInvokableType,
                        ___init.$type$BArrayType,
                        ___init.$type$BRecordType,
                        ___init.$type$BObjectType,
                        ___init.$type$BMapType,
                        ___init.$type$BErrorType,
                        new BFiniteType("$anonType$94", new LinkedHashSet<Object>() {{ add("anydata"); }}),
                        new BFiniteType("$anonType$95", new LinkedHashSet<Object>() {{ add("none"); }}),
                        ___init.$type$BFutureType,
                        new BFiniteType("$anonType$103", new LinkedHashSet<Object>() {{ add("json"); }}),
                        ___init.$type$Self,
                        ___init.$type$BTypeDesc,
                        new BFiniteType("$anonType$104", new LinkedHashSet<Object>() {{ add("xml"); }}),
                        ___init.$type$BServiceType,
                        ___init.$type$BFiniteType,
                        ___init.$type$BTableType,
                        ___init.$type$BStreamType,
                        new BFiniteType("$anonType$98", new LinkedHashSet<Object>() {{ add("decimal"); }}),
                        ___init.$type$BTypeHandle,
                        BTypes.typeNull
                };
                // A new BUnionType over memberTypes is built on each call, so two ConstPool
                // instances do not share this union object.
                MapUtils.handleMapStore(self, "types", new ArrayValue(new BArrayType(new BUnionType(memberTypes), -1), -1L));
            // Case 0 has no break, so after the stores control falls into case 1, leaves the
            // switch and returns without pushing a frame.
            case 1:
                break;
            // States 1 to 5 do no work; a restored frame in any of them just ends the call.
            case 2:
            case 3:
                break;
            case 4:
                break;
            case 5:
                break;
            default:
                // unknown state: save the locals and yield
                ConstPool__init_Frame currentFrame = new ConstPool__init_Frame();
                currentFrame._1 = pending;
                currentFrame.$_self = self;
                currentFrame._2 = l0;
                currentFrame._3 = m0;
                currentFrame._4 = n0;
                currentFrame._5 = field$0;
                currentFrame._6 = l1;
                currentFrame._7 = m1;
                currentFrame._8 = n1;
                currentFrame._9 = field$1;
                currentFrame._10 = l2;
                currentFrame._11 = m2;
                currentFrame._12 = n2;
                currentFrame._13 = field$2;
                currentFrame._14 = l3;
                currentFrame._15 = m3;
                currentFrame._16 = n3;
                currentFrame._17 = field$3;
                currentFrame._18 = l4;
                currentFrame._19 = m4;
                currentFrame._20 = n4;
                currentFrame._21 = field$4;
                currentFrame._22 = l5;
                currentFrame._23 = m5;
                currentFrame._24 = n5;
                currentFrame._25 = field$5;
                currentFrame._26 = temp;
                currentFrame.state = state;
                // The push mirrors the pop above: the frame goes to frames[resumeIndex] before the
                // increment, so with resumeIndex 0 it lands in frames[0] and resumeIndex becomes
                // 1, where the next entry will find it.
                strand.frames[strand.resumeIndex++] = currentFrame;
                return;
        }
    }


    /**
     * super(type) sets the map type before $init writes any entries into this instance.
     * Initialisation runs on a Strand of its own with a new Scheduler, not on a strand supplied by
     * the caller.
     */
    public ConstPool(BType type) {
        super(type);
        $init(new Strand(new Scheduler(4, false)), this);
    }

    /**
     * This static entry takes the strand explicitly, so code holding its own strand can initialise
     * an existing map; it forwards unchanged to ConstPool__init_.
     */
    public static void $init(Strand strand,
                             MapValue self) {
        ConstPool__init_(strand, self);
    }
}
