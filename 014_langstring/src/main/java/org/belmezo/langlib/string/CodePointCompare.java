package org.belmezo.langlib.string;

import java.util.PrimitiveIterator;

import org.belmezo.jvm.scheduling.Strand;

/** lang.string codePointCompare: negative, zero or positive as text sorts before, with or after other by code points. */
public class CodePointCompare {
    public static long codePointCompare(Strand strand, String text, String other) {
        PrimitiveIterator.OfInt a = text.codePoints().iterator();
        PrimitiveIterator.OfInt b = other.codePoints().iterator();
        while (a.hasNext() && b.hasNext()) {
            int diff = Integer.compare(a.nextInt(), b.nextInt());
            if (diff != 0) {
                return diff;
            }
        }
        return Boolean.compare(a.hasNext(), b.hasNext());
    }
}
