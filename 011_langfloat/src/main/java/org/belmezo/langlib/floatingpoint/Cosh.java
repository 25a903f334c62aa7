/*
 * Returns the hyperbolic cosine via Math.cosh; large magnitudes overflow to Infinity.
 */
package org.belmezo.langlib.floatingpoint;

import org.belmezo.jvm.scheduling.Strand;

/** lang.float cosh. */
public class Cosh {
    public static double cosh(Strand strand, double x) {
        return Math.cosh(x);
    }
}
