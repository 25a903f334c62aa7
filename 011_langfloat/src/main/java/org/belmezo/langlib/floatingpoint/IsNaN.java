/*
 * True only when x is NaN, tested via Double.isNaN.
 */
package org.belmezo.langlib.floatingpoint;

import org.belmezo.jvm.scheduling.Strand;

/** lang.float isNaN. */
public class IsNaN {
    public static boolean isNaN(Strand strand, double x) {
        return Double.isNaN(x);
    }
}
