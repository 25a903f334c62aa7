/*
 * Returns the hyperbolic sine via Math.sinh; sinh(0) is 0.0.
 */
package org.belmezo.stdlib.math.nativeimpl;

import org.belmezo.jvm.scheduling.Strand;

/** The math module's sinh. */
public class Sinh {

    public static double sinh(Strand strand, double a) {
        return Math.sinh(a);
    }
}
