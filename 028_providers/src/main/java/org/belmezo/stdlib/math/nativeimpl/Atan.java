/*
 * Returns the arc tangent in radians, between -pi/2 and pi/2.
 */
package org.belmezo.stdlib.math.nativeimpl;

import org.belmezo.jvm.scheduling.Strand;

/** The math module's atan. */
public class Atan {

    public static double atan(Strand strand, double a) {
        return Math.atan(a);
    }
}
