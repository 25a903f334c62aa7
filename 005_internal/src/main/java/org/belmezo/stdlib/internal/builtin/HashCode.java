package org.belmezo.stdlib.internal.builtin;

import org.belmezo.jvm.scheduling.Strand;

/**
 * The string's hash code, as the language's int.
 */
public class HashCode {

    public static long hashCode(Strand strand, String value) {
        return value.hashCode();
    }
}
