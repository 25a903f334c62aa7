package org.belmezo.langlib.map;

import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.values.MapValue;

/** lang.map remove: takes out the member with the key and returns it; an absent key panics. */
public class Remove {
    public static Object remove(Strand strand, MapValue<?, ?> m, String k) {
        if (!m.containsKey(k)) {
            throw Get.keyNotFound(k);
        }
        return m.remove(k);
    }
}
