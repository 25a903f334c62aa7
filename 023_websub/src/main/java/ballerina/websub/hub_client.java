package ballerina.websub;

import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BMapType;
import org.belmezo.jvm.types.BTypes;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MapValueImpl;

/**
 * Annotation functions of the Client's remote methods (subscribe to notifyUpdate). The tree
 * keeps no annotation values for them, so each returns an empty map<any>.
 */
public class hub_client {

    public static MapValue $annot_func$44(Strand strand) {
        return new MapValueImpl(new BMapType(BTypes.typeAny));
    }

    public static MapValue $annot_func$46(Strand strand) {
        return new MapValueImpl(new BMapType(BTypes.typeAny));
    }

    public static MapValue $annot_func$48(Strand strand) {
        return new MapValueImpl(new BMapType(BTypes.typeAny));
    }

    public static MapValue $annot_func$50(Strand strand) {
        return new MapValueImpl(new BMapType(BTypes.typeAny));
    }

    public static MapValue $annot_func$52(Strand strand) {
        return new MapValueImpl(new BMapType(BTypes.typeAny));
    }

    public static MapValue $annot_func$54(Strand strand) {
        return new MapValueImpl(new BMapType(BTypes.typeAny));
    }
}
