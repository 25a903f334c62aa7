package org.belmezo.langlib.error;

import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BMapType;
import org.belmezo.jvm.types.BTypes;
import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MapValueImpl;

/** lang.error detail: the error's detail map; an error without one has an empty, read-only map. */
public class Detail {
    public static MapValue<?, ?> detail(Strand strand, ErrorValue value) {
        if (value.getDetails() instanceof MapValue) {
            return (MapValue<?, ?>) value.getDetails();
        }
        MapValue<String, Object> empty = new MapValueImpl<>(new BMapType(BTypes.typeAnydata));
        empty.freezeDirect();
        return empty;
    }
}
