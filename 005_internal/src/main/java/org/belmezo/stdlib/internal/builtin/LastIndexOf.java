package org.belmezo.stdlib.internal.builtin;

import org.belmezo.jvm.scheduling.Strand;

/**
 * The index of the last occurrence of a substring, or -1 when it does not occur.
 */
public class LastIndexOf {

    public static long lastIndexOf(Strand strand, String value, String part) {
        return value.lastIndexOf(part);
    }
}
