package org.belmezo.langlib.map;

import java.util.ArrayList;

import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.values.FPValue;
import org.belmezo.jvm.values.MapValue;

/** lang.map forEach: calls the function on each member, in insertion order. */
public class ForEach {
    public static void forEach(Strand strand, MapValue<?, ?> m, FPValue<Object[], Object> func) {
        for (Object value : new ArrayList<>(m.values())) {
            func.apply(new Object[] {strand, value, true});
        }
    }
}
