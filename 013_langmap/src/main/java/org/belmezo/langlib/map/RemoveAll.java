package org.belmezo.langlib.map;

import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.values.MapValue;

/** lang.map removeAll: empties the map (a read-only map panics). */
public class RemoveAll {
    public static void removeAll(Strand strand, MapValue<?, ?> m) {
        m.clear();
    }
}
