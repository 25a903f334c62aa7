package org.belmezo.langlib.map;

import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.values.MapValue;

/** lang.map length: the number of members. */
public class Length {
    public static long length(Strand strand, MapValue<?, ?> m) {
        return m.size();
    }
}
