/*
 * True only for positive or negative infinity; NaN gives false.
 */
package org.belmezo.langlib.floatingpoint;

import org.belmezo.jvm.scheduling.Strand;

/** lang.float isInfinite. */
public class IsInfinite {
    public static boolean isInfinite(Strand strand, double x) {
        return Double.isInfinite(x);
    }
}
