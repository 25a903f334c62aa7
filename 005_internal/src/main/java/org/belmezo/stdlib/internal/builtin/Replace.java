package org.belmezo.stdlib.internal.builtin;

import org.belmezo.jvm.scheduling.Strand;

/**
 * Replaces every occurrence of a literal substring.
 */
public class Replace {

    public static String replace(Strand strand, String value, String target, String replacement) {
        return value.replace(target, replacement);
    }
}
