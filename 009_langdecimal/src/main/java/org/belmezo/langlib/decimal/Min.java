/*
 * Starts from x and scans the rest. Only a strictly smaller value replaces the current minimum, so
 * for equal values like 2.0 and 2.00 the earliest is returned. An empty rest returns x.
 */
package org.belmezo.langlib.decimal;

import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.DecimalValue;

/** lang.decimal min of a first value and the rest. */
public class Min {
    public static DecimalValue min(Strand strand, DecimalValue x, ArrayValue xs) {
        DecimalValue min = x;
        for (int i = 0; i < xs.size(); i++) {
            DecimalValue next = (DecimalValue) xs.get(i);
            if (next.value().compareTo(min.value()) < 0) {
                min = next;
            }
        }
        return min;
    }
}
