package org.belmezo.stdlib.internal.builtin;

import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.values.ArrayValue;

/**
 * Splits a string around the matches of a regular expression into a string[]; trailing empty
 * strings are dropped.
 */
public class Split {

    public static ArrayValue split(Strand strand, String value, String regex) {
        return new ArrayValue(value.split(regex));
    }
}
