package org.belmezo.stdlib.internal.builtin;

import org.belmezo.jvm.scheduling.Strand;

/**
 * Whether the string ends with the suffix.
 */
public class HasSuffix {

    public static boolean hasSuffix(Strand strand, String value, String suffix) {
        return value.endsWith(suffix);
    }
}
