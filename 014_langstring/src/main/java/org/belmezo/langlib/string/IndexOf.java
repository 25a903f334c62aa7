package org.belmezo.langlib.string;

import org.belmezo.jvm.scheduling.Strand;

/** lang.string indexOf: the code point index of the first match at or after startIndex, or nil. */
public class IndexOf {
    public static Object indexOf(Strand strand, String text, String substring, long startIndex) {
        int from = StringErrors.offset(text, startIndex);
        int found = text.indexOf(substring, from);
        return found < 0 ? null : (Object) (long) text.codePointCount(0, found);
    }
}
