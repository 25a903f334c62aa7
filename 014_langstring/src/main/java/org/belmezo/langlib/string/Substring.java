package org.belmezo.langlib.string;

import org.belmezo.jvm.scheduling.Strand;

/** lang.string substring from startIndex up to, not including, endIndex (code point indexes). */
public class Substring {
    public static String substring(Strand strand, String text, long startIndex, long endIndex) {
        int start = StringErrors.offset(text, startIndex);
        int end = StringErrors.offset(text, endIndex);
        if (start > end) {
            throw StringErrors.indexOutOfRange(startIndex, text.codePointCount(0, text.length()));
        }
        return text.substring(start, end);
    }
}
