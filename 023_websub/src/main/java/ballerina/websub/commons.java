/*
 * Ten static functions, each of which ignores its Strand and returns a newly built empty map
 * constrained to any. None reads or keeps state, so they may be called any number of times, in any
 * order, from any strand.
 */
package ballerina.websub;

import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BMapType;
import org.belmezo.jvm.types.BTypes;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MapValueImpl;

/**
 * Annotation functions of the Notification methods (getHeader to getFormParams). The tree
 * keeps no annotation values for them, so each returns an empty map<any>.
 */
public class commons {

    public static MapValue $annot_func$24(Strand strand) {
        // A new map per call, so entries a caller adds stay in its own map and never show up in
        // what a later call returns.
        return new MapValueImpl(new BMapType(BTypes.typeAny));
    }

    public static MapValue $annot_func$26(Strand strand) {
        return new MapValueImpl(new BMapType(BTypes.typeAny));
    }

    public static MapValue $annot_func$28(Strand strand) {
        return new MapValueImpl(new BMapType(BTypes.typeAny));
    }

    public static MapValue $annot_func$30(Strand strand) {
        return new MapValueImpl(new BMapType(BTypes.typeAny));
    }

    public static MapValue $annot_func$32(Strand strand) {
        return new MapValueImpl(new BMapType(BTypes.typeAny));
    }

    public static MapValue $annot_func$34(Strand strand) {
        return new MapValueImpl(new BMapType(BTypes.typeAny));
    }

    public static MapValue $annot_func$36(Strand strand) {
        return new MapValueImpl(new BMapType(BTypes.typeAny));
    }

    public static MapValue $annot_func$38(Strand strand) {
        return new MapValueImpl(new BMapType(BTypes.typeAny));
    }

    public static MapValue $annot_func$40(Strand strand) {
        return new MapValueImpl(new BMapType(BTypes.typeAny));
    }

    /**
     * Identical to the other nine apart from its name.
     */
    public static MapValue $annot_func$42(Strand strand) {
        return new MapValueImpl(new BMapType(BTypes.typeAny));
    }
}
