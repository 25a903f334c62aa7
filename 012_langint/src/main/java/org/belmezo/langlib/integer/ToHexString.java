package org.belmezo.langlib.integer;

import org.belmezo.jvm.scheduling.Strand;

/** lang.int toHexString: lower-case hex, negative values with a leading minus. */
public class ToHexString {
    public static String toHexString(Strand strand, long n) {
        return Long.toString(n, 16);
    }
}
