package org.belmezo.langlib.value;

import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.values.RefValue;

/** lang.value cloneReadOnly: a frozen deep copy; a value already read-only is returned as it is. */
public class CloneReadOnly {
    public static Object cloneReadOnly(Strand strand, Object value) {
        if (!(value instanceof RefValue) || ((RefValue) value).isFrozen()) {
            return value;
        }
        RefValue copy = (RefValue) Clone.clone(strand, value);
        copy.freezeDirect();
        return copy;
    }
}
