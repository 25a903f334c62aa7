package org.belmezo.stdlib.internal.builtin;

import org.belmezo.jvm.scheduling.Strand;

/**
 * Replaces the first match of a regular expression.
 */
public class ReplaceFirst {

    public static String replaceFirst(Strand strand, String value, String regex, String replacement) {
        return value.replaceFirst(regex, replacement);
    }
}
