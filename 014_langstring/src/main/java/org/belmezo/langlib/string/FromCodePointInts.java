package org.belmezo.langlib.string;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.values.ArrayValue;

/** lang.string fromCodePointInts, or an error for a value that is not a code point (surrogates included). */
public class FromCodePointInts {
    public static Object fromCodePointInts(Strand strand, ArrayValue codePoints) {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < codePoints.size(); i++) {
            long cp = codePoints.getInt(i);
            if (cp < 0 || cp > Character.MAX_CODE_POINT || (cp >= 0xD800 && cp <= 0xDFFF)) {
                return BallerinaErrors.createError("{ballerina/lang.string}FromCodePointIntsError",
                        "invalid code point: " + cp);
            }
            out.appendCodePoint((int) cp);
        }
        return out.toString();
    }
}
