/*
 * Builds a map-backed record whose constructor fills in default field values. Package__init_
 * stores an empty importModules array, typeDefs and functions arrays whose elements may be nil,
 * and separate Name values for name, org and versionValue. It also stores a types array typed by a
 * wide union of type descriptors and single-value finite types. The constructor runs this
 * initializer through $init on a new Strand with its own Scheduler. The initializer follows the
 * same resume protocol as the other frames here, popping a Package__init_Frame when the strand's
 * resumeIndex is positive.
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

public class Package extends MapValueImpl implements MapValue {

    /**
     * Only state 0 writes fields. States 1 to 5 return at once, so a call resumed in one of those
     * states leaves the map untouched.
     */
    public static void Package__init_(Strand strand, MapValue $self) {
        strand.updateChannelDetails(new ChannelDetails[0]);
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Package__init_Frame resumed = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            resumed = (Package__init_Frame) strand.frames[--strand.resumeIndex];
            // On resume, $self is replaced by the frame's saved map, so from here on the call
            // works on that map and not on the argument passed in.
            $self = resumed.$_self;
            state = resumed.state;
        }
        switch (state) {
            case 0:
                MapUtils.handleMapStore($self, "importModules", new ArrayValue(new org.belmezo.jvm.types.BArrayType(
                                ___init.$type$ImportModule, -1), -1L));
                // The element type is a union of the TypeDef type and nil, so entries may be ();
                // functions below follows the same pattern with the Function type.
                MapUtils.handleMapStore($self, "typeDefs", new ArrayValue(new org.belmezo.jvm.types.BArrayType(
                                new org.belmezo.jvm.types.BUnionType(new BType[]{
                ___init.$type$TypeDef, BTypes.typeNull}) , -1), -1L));
                MapUtils.handleMapStore($self, "functions", new ArrayValue(new org.belmezo.jvm.types.BArrayType(
                                new org.belmezo.jvm.types.BUnionType(new BType[]{
                ___init.$type$Function, BTypes.typeNull}) , -1), -1L));
                // name, org and versionValue each get their own new Name instance rather than
                // sharing one, so a change to one leaves the others as they are.
                MapUtils.handleMapStore($self, "name", new Name(___init.$type$Name));
                MapUtils.handleMapStore($self, "org", new Name(___init.$type$Name));
                // The element type unions the structured type descriptors from ___init with
                // one-value finite types, each holding a type-name string such as "int" or "json",
                // plus nil. A types entry can therefore be one of those name strings, a structured
                // type value or ().
                MapUtils.handleMapStore($self, "types", new ArrayValue(new org.belmezo.jvm.types.BArrayType(
                                new org.belmezo.jvm.types.BUnionType(new BType[]{
                new org.belmezo.jvm.types.BFiniteType("$anonType$97", finiteValueSpace("int")),
                new org.belmezo.jvm.types.BFiniteType("$anonType$100", finiteValueSpace("boolean")),
                new org.belmezo.jvm.types.BFiniteType("$anonType$93", finiteValueSpace("any")),
                new org.belmezo.jvm.types.BFiniteType("$anonType$96", finiteValueSpace("()")),
                new org.belmezo.jvm.types.BFiniteType("$anonType$102", finiteValueSpace("byte")),
                new org.belmezo.jvm.types.BFiniteType("$anonType$99", finiteValueSpace("float")),
                new org.belmezo.jvm.types.BFiniteType("$anonType$101", finiteValueSpace("string")),
                ___init.$type$BUnionType,
                ___init.$type$BTupleType,
                ___init.$type$BInvokableType,
                ___init.$type$BArrayType,
                ___init.$type$BRecordType,
                ___init.$type$BObjectType,
                ___init.$type$BMapType,
                ___init.$type$BErrorType,
                new org.belmezo.jvm.types.BFiniteType("$anonType$94", finiteValueSpace("anydata")),
                new org.belmezo.jvm.types.BFiniteType("$anonType$95", finiteValueSpace("none")),
                ___init.$type$BFutureType,
                new org.belmezo.jvm.types.BFiniteType("$anonType$103", finiteValueSpace("json")),
                ___init.$type$Self,
                ___init.$type$BTypeDesc,
                new org.belmezo.jvm.types.BFiniteType("$anonType$104", finiteValueSpace("xml")),
                ___init.$type$BServiceType,
                ___init.$type$BFiniteType,
                ___init.$type$BTableType,
                ___init.$type$BStreamType,
                new org.belmezo.jvm.types.BFiniteType("$anonType$98", finiteValueSpace("decimal")),
                ___init.$type$BTypeHandle, BTypes.typeNull}) , -1), 
                -1L));
                MapUtils.handleMapStore($self, "versionValue", new Name(___init.$type$Name));
                break;
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
                break;
            default: {
                // an unknown state is kept on the strand
                Package__init_Frame frame = new Package__init_Frame();
                frame.$_self = $self;
                // resumed is non-null here: a fresh call starts at state 0, so a state outside 0
                // to 5 can only come from a popped frame. Slots _2 to _27 are copied across, and
                // the return below ends the call before any field is stored.
                frame._2 = resumed._2;
                frame._3 = resumed._3;
                frame._4 = resumed._4;
                frame._5 = resumed._5;
                frame._6 = resumed._6;
                frame._7 = resumed._7;
                frame._8 = resumed._8;
                frame._9 = resumed._9;
                frame._10 = resumed._10;
                frame._11 = resumed._11;
                frame._12 = resumed._12;
                frame._13 = resumed._13;
                frame._14 = resumed._14;
                frame._15 = resumed._15;
                frame._16 = resumed._16;
                frame._17 = resumed._17;
                frame._18 = resumed._18;
                frame._19 = resumed._19;
                frame._20 = resumed._20;
                frame._21 = resumed._21;
                frame._22 = resumed._22;
                frame._23 = resumed._23;
                frame._24 = resumed._24;
                frame._25 = resumed._25;
                frame._26 = resumed._26;
                frame._27 = resumed._27;
                frame.state = state;
                strand.frames[strand.resumeIndex++] = frame;
                return;
            }
        }
    }

    // value space of a finite type holding a single value
    private static Set<Object> finiteValueSpace(Object value) {
        // A LinkedHashSet keeps insertion order; with one element the result is just {value}, e.g.
        // finiteValueSpace("int") gives {"int"}.
        Set<Object> values = new LinkedHashSet<>();
        values.add(value);
        return values;
    }

    public Package(BType type) {
        // The type goes to MapValueImpl first, and only then does $init store the defaults into
        // this map on a newly built strand.
        super(type);
        Package.$init(new Strand(new Scheduler(4, false)), this);
    }

    /**
     * Entry point that runs the default initializer on a given map and strand; the constructor
     * goes through it.
     */
    public static void $init(Strand strand, MapValue $self) {
        Package__init_(strand, $self);
    }
}
