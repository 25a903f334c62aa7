package org.belmezo.langlib.string;

import org.belmezo.jvm.scheduling.Strand;

/** lang.string length, in code points. */
public class Length {
    public static long length(Strand strand, String text) {
        return text.codePointCount(0, text.length());
    }
}
