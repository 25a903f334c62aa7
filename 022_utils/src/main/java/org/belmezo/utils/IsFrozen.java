package org.belmezo.utils;

import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.values.RefValue;

/**
 * Whether a value is read-only; simple values always are.
 */
public class IsFrozen {

    public static boolean isFrozen(Strand strand, Object input) {
        return !(input instanceof RefValue) || ((RefValue) input).isFrozen();
    }
}
