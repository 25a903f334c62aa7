/*
 * Adds the list's floats left to right starting from 0.0, so an empty list gives 0.0 and any NaN
 * makes the result NaN.
 */
package org.belmezo.langlib.floatingpoint;

import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.values.ArrayValue;

/** lang.float sum of the whole list. */
public class Sum {
    public static double sum(Strand strand, ArrayValue xs) {
        double sum = 0.0;
        for (int i = 0; i < xs.size(); i++) {
            sum += xs.getFloat(i);
        }
        return sum;
    }
}
