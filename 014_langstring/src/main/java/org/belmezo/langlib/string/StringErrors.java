package org.belmezo.langlib.string;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.values.ErrorValue;

/** Errors of the lang.string natives and code point index conversion. */
class StringErrors {
    static ErrorValue indexOutOfRange(long index, long length) {
        return BallerinaErrors.createError("{ballerina/lang.string}IndexOutOfRange",
                "string index out of range: index: " + index + ", size: " + length);
    }

    /** The char offset of a code point index; an index past the end panics. */
    static int offset(String text, long index) {
        long length = text.codePointCount(0, text.length());
        if (index < 0 || index > length) {
            throw indexOutOfRange(index, length);
        }
        return text.offsetByCodePoints(0, (int) index);
    }
}
