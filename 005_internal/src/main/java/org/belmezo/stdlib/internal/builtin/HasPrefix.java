package org.belmezo.stdlib.internal.builtin;

import org.belmezo.jvm.scheduling.Strand;

/**
 * Whether the string starts with the prefix.
 */
public class HasPrefix {

    public static boolean hasPrefix(Strand strand, String value, String prefix) {
        return value.startsWith(prefix);
    }
}
