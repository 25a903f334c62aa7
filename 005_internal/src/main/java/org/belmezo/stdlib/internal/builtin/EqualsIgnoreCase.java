package org.belmezo.stdlib.internal.builtin;

import org.belmezo.jvm.scheduling.Strand;

/**
 * Whether two strings are equal, ignoring case.
 */
public class EqualsIgnoreCase {

    public static boolean equalsIgnoreCase(Strand strand, String value, String other) {
        return value.equalsIgnoreCase(other);
    }
}
