package org.belmezo.langlib.value;

import java.util.IdentityHashMap;

import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.values.RefValue;

/** lang.value clone: a deep copy; simple values are returned as they are. */
public class Clone {
    public static Object clone(Strand strand, Object value) {
        return value instanceof RefValue ? ((RefValue) value).copy(new IdentityHashMap<>()) : value;
    }
}
