/*
 * Returns the arc cosine in radians, 0 to pi; NaN outside [-1, 1].
 */
package org.belmezo.stdlib.math.nativeimpl;

import org.belmezo.jvm.scheduling.Strand;

/** The math module's acos. */
public class Acos {

    public static double acos(Strand strand, double a) {
        return Math.acos(a);
    }
}
