/*
 * Returns the unbiased binary exponent, widened to long: 1024.0 gives 10.
 */
package org.belmezo.stdlib.math.nativeimpl;

import org.belmezo.jvm.scheduling.Strand;

/** The math module's getExponent. */
public class Exponent {

    public static long getExponent(Strand strand, double a) {
        return Math.getExponent(a);
    }
}
