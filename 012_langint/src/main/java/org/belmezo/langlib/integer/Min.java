package org.belmezo.langlib.integer;

import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.values.ArrayValue;

/** lang.int min of a first value and the rest. */
public class Min {
    public static long min(Strand strand, long n, ArrayValue ns) {
        long min = n;
        for (int i = 0; i < ns.size(); i++) {
            min = Math.min(min, ns.getInt(i));
        }
        return min;
    }
}
