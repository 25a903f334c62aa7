/*
 * Returns the arc sine in radians, -pi/2 to pi/2; NaN outside [-1, 1].
 */
package org.belmezo.stdlib.math.nativeimpl;

import org.belmezo.jvm.scheduling.Strand;

/** The math module's asin. */
public class Asin {

    public static double asin(Strand strand, double a) {
        return Math.asin(a);
    }
}
