/*
 * Starts from x and scans the rest. Only a strictly greater value replaces the current maximum, so
 * for equal values like 2.0 and 2.00 the earliest is returned. An empty rest returns x.
 */
package org.belmezo.langlib.decimal;

import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.DecimalValue;

/** lang.decimal max of a first value and the rest. */
public class Max {
    public static DecimalValue max(Strand strand, DecimalValue x, ArrayValue xs) {
        DecimalValue max = x;
        for (int i = 0; i < xs.size(); i++) {
            DecimalValue next = (DecimalValue) xs.get(i);
            if (next.value().compareTo(max.value()) > 0) {
                max = next;
            }
        }
        return max;
    }
}
