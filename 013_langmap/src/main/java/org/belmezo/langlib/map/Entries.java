/*
 * Copies each entry of m into a new map as a two-element array of key and value, under the same
 * key.
 */
package org.belmezo.langlib.map;

import java.util.List;

import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BArrayType;
import org.belmezo.jvm.types.BMapType;
import org.belmezo.jvm.types.BTupleType;
import org.belmezo.jvm.types.BTypes;
import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MapValueImpl;

/** lang.map entries: a map from each key to the 2-tuple [key, value]. */
public class Entries {
    public static MapValue<?, ?> entries(Strand strand, MapValue<?, ?> m) {
        BArrayType entryType = new BArrayType(BTypes.typeAny, 2);
        // The map is typed as tuples of string and Filter.constraint's member type, though each
        // stored array carries the any-array type built above.
        MapValue<Object, Object> entries =
                new MapValueImpl<>(new BMapType(new BTupleType(List.of(BTypes.typeString, Filter.constraint(m)))));
        for (java.util.Map.Entry<?, ?> entry : m.entrySet()) {
            entries.put(entry.getKey(), new ArrayValue(new Object[] {entry.getKey(), entry.getValue()}, entryType));
        }
        return entries;
    }
}
