/*
 * Converts each key with String.valueOf into a new string array, so a null key becomes the text
 * "null".
 */
package org.belmezo.langlib.map;

import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.MapValue;

/** lang.map keys, in insertion order. */
public class GetKeys {
    public static ArrayValue keys(Strand strand, MapValue<?, ?> m) {
        return new ArrayValue(m.keySet().stream().map(String::valueOf).toArray(String[]::new));
    }
}
