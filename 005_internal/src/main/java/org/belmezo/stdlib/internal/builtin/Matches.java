package org.belmezo.stdlib.internal.builtin;

import org.belmezo.jvm.scheduling.Strand;

/**
 * Whether the whole string matches a regular expression.
 */
public class Matches {

    public static boolean matches(Strand strand, String value, String regex) {
        return value.matches(regex);
    }
}
