package org.belmezo.langlib.map;

import java.util.ArrayList;

import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BMapType;
import org.belmezo.jvm.types.BRecordType;
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.types.BTypes;
import org.belmezo.jvm.values.FPValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MapValueImpl;

/** lang.map filter: a new map of the members for which the function returns true. */
public class Filter {
    public static MapValue<?, ?> filter(Strand strand, MapValue<?, ?> m, FPValue<Object[], Object> func) {
        MapValue<Object, Object> result = new MapValueImpl<>(new BMapType(constraint(m)));
        for (java.util.Map.Entry<?, ?> entry : new ArrayList<>(m.entrySet())) {
            if (Boolean.TRUE.equals(func.apply(new Object[] {strand, entry.getValue(), true}))) {
                result.put(entry.getKey(), entry.getValue());
            }
        }
        return result;
    }

    /** The member type of a map; a record counts as a map of its rest type, or of any. */
    static BType constraint(MapValue<?, ?> m) {
        BType type = m.getType();
        if (type instanceof BMapType) {
            return ((BMapType) type).getConstrainedType();
        }
        if (type instanceof BRecordType && ((BRecordType) type).restFieldType != null) {
            return ((BRecordType) type).restFieldType;
        }
        return BTypes.typeAny;
    }
}
