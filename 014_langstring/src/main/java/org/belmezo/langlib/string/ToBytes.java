/*
 * Encodes the text with the UTF-8 charset and wraps the bytes in a new ArrayValue. String.getBytes
 * replaces an unpaired surrogate instead of failing.
 */
package org.belmezo.langlib.string;

import java.nio.charset.StandardCharsets;

import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.values.ArrayValue;

/** lang.string toBytes: the UTF-8 bytes. */
public class ToBytes {
    public static ArrayValue toBytes(Strand strand, String text) {
        return new ArrayValue(text.getBytes(StandardCharsets.UTF_8));
    }
}
