/*
 * Totals the list from 0 with Math.addExact, which throws at the first step whose partial sum
 * overflows; an empty list gives 0.
 */
package org.belmezo.langlib.integer;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.values.ArrayValue;

/** lang.int sum: panics when the total leaves the int range. */
public class Sum {
    public static long sum(Strand strand, ArrayValue ns) {
        long sum = 0;
        try {
            for (int i = 0; i < ns.size(); i++) {
                sum = Math.addExact(sum, ns.getInt(i));
            }
        } catch (ArithmeticException e) {
            // That ArithmeticException is turned into a thrown NumberOverflow error value.
            throw BallerinaErrors.createError("{ballerina}NumberOverflow", "int range overflow");
        }
        return sum;
    }
}
