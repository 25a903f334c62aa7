package org.belmezo.stdlib.internal.builtin;

import org.belmezo.jvm.scheduling.Strand;

/**
 * true for "true" in any case, false for anything else.
 */
public class ToBoolean {

    public static boolean toBoolean(Strand strand, String value) {
        return Boolean.parseBoolean(value);
    }
}
