package org.belmezo.utils;

import java.util.IdentityHashMap;

import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.values.RefValue;

/**
 * Deep copy of a value; simple values are returned as they are.
 */
public class Clone {

    public static Object clone(Strand strand, Object input) {
        return input instanceof RefValue ? ((RefValue) input).copy(new IdentityHashMap<>()) : input;
    }
}
