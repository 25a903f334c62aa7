package org.belmezo.utils;

import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.values.RefValue;

/**
 * Makes a value and everything it holds read-only; a later write to it fails.
 */
public class Freeze {

    public static Object freeze(Strand strand, Object input) {
        if (input instanceof RefValue) {
            ((RefValue) input).freezeDirect();
        }
        return input;
    }
}
