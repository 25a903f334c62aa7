package org.belmezo.langlib.string;

import org.belmezo.jvm.scheduling.Strand;

/** lang.string getCodePoint: the code point at a code point index. */
public class GetCodePoint {
    public static long getCodePoint(Strand strand, String text, long index) {
        int offset = StringErrors.offset(text, index);
        if (offset >= text.length()) {
            throw StringErrors.indexOutOfRange(index, text.codePointCount(0, text.length()));
        }
        return text.codePointAt(offset);
    }
}
