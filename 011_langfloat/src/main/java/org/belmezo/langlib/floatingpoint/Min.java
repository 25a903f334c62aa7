package org.belmezo.langlib.floatingpoint;

import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.values.ArrayValue;

/** lang.float min of the whole list; +Infinity when it is empty, NaN when any is NaN. */
public class Min {
    public static double min(Strand strand, ArrayValue xs) {
        double min = Double.POSITIVE_INFINITY;
        for (int i = 0; i < xs.size(); i++) {
            min = Math.min(min, xs.getFloat(i));
        }
        return min;
    }
}
