/*
 * Returns the cosine of an angle given in radians.
 */
package org.belmezo.stdlib.math.nativeimpl;

import org.belmezo.jvm.scheduling.Strand;

/** The math module's cos. */
public class Cos {

    public static double cos(Strand strand, double a) {
        return Math.cos(a);
    }
}
