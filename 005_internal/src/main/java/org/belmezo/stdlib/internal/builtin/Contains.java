package org.belmezo.stdlib.internal.builtin;

import org.belmezo.jvm.scheduling.Strand;

/**
 * Whether the string contains the substring.
 */
public class Contains {

    public static boolean contains(Strand strand, String value, String part) {
        return value.contains(part);
    }
}
