package org.belmezo.langlib.integer;

import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.values.ArrayValue;

/** lang.int max of a first value and the rest. */
public class Max {
    public static long max(Strand strand, long n, ArrayValue ns) {
        long max = n;
        for (int i = 0; i < ns.size(); i++) {
            max = Math.max(max, ns.getInt(i));
        }
        return max;
    }
}
