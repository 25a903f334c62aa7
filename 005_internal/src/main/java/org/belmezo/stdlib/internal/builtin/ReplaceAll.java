package org.belmezo.stdlib.internal.builtin;

import org.belmezo.jvm.scheduling.Strand;

/**
 * Replaces every match of a regular expression.
 */
public class ReplaceAll {

    public static String replaceAll(Strand strand, String value, String regex, String replacement) {
        return value.replaceAll(regex, replacement);
    }
}
