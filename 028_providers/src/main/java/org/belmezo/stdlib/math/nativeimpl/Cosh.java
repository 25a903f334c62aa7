/*
 * Returns the hyperbolic cosine via Math.cosh; cosh(0) is 1.0.
 */
package org.belmezo.stdlib.math.nativeimpl;

import org.belmezo.jvm.scheduling.Strand;

/** The math module's cosh. */
public class Cosh {

    public static double cosh(Strand strand, double a) {
        return Math.cosh(a);
    }
}
