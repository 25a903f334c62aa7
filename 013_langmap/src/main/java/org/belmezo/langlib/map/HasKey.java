/*
 * Delegates to containsKey; unlike Get, a missing key gives false instead of a panic.
 */
package org.belmezo.langlib.map;

import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.values.MapValue;

/** lang.map hasKey. */
public class HasKey {
    public static boolean hasKey(Strand strand, MapValue<?, ?> m, String k) {
        return m.containsKey(k);
    }
}
