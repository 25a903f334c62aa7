package org.belmezo.langlib.map;

import java.util.ArrayList;

import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BMapType;
import org.belmezo.jvm.types.BTypes;
import org.belmezo.jvm.values.FPValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MapValueImpl;

/** lang.map map: a new map with the function applied to each member (args: strand, value, flag). */
public class Map {
    public static MapValue<?, ?> map(Strand strand, MapValue<?, ?> m, FPValue<Object[], Object> func) {
        MapValue<Object, Object> result = new MapValueImpl<>(new BMapType(BTypes.typeAny));
        for (java.util.Map.Entry<?, ?> entry : new ArrayList<>(m.entrySet())) {
            result.put(entry.getKey(), func.apply(new Object[] {strand, entry.getValue(), true}));
        }
        return result;
    }
}
