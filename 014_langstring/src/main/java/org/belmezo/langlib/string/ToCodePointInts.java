/*
 * Streams the code points and widens each to long, so a surrogate pair becomes a single element.
 */
package org.belmezo.langlib.string;

import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.values.ArrayValue;

/** lang.string toCodePointInts. */
public class ToCodePointInts {
    public static ArrayValue toCodePointInts(Strand strand, String text) {
        return new ArrayValue(text.codePoints().asLongStream().toArray());
    }
}
