/*
 * Returns the polar angle in radians of the point with y a and x b.
 */
package org.belmezo.stdlib.math.nativeimpl;

import org.belmezo.jvm.scheduling.Strand;

/** The math module's atan2. */
public class Atan2 {

    public static double atan2(Strand strand, double a, double b) {
        return Math.atan2(a, b);
    }
}
