package ballerina.websub;

import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BMapType;
import org.belmezo.jvm.types.BTypes;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MapValueImpl;

/**
 * Annotation functions of the hub service and its status and hub resources. The tree keeps
 * no annotation values for them, so each returns an empty map<any>.
 */
public class hub_service {

    public static MapValue $annot_func$0(Strand strand) {
        return new MapValueImpl(new BMapType(BTypes.typeAny));
    }

    public static MapValue $annot_func$56(Strand strand) {
        return new MapValueImpl(new BMapType(BTypes.typeAny));
    }

    public static MapValue $annot_func$57(Strand strand) {
        return new MapValueImpl(new BMapType(BTypes.typeAny));
    }
}
