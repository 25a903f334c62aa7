package org.belmezo.langlib.floatingpoint;

import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.values.ArrayValue;

/** lang.float max of the whole list; -Infinity when it is empty, NaN when any is NaN. */
public class Max {
    public static double max(Strand strand, ArrayValue xs) {
        double max = Double.NEGATIVE_INFINITY;
        for (int i = 0; i < xs.size(); i++) {
            max = Math.max(max, xs.getFloat(i));
        }
        return max;
    }
}
