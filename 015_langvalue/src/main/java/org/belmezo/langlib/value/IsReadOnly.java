package org.belmezo.langlib.value;

import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.values.RefValue;

/** lang.value isReadOnly: simple values always are; structures when frozen. */
public class IsReadOnly {
    public static boolean isReadOnly(Strand strand, Object value) {
        return !(value instanceof RefValue) || ((RefValue) value).isFrozen();
    }
}
