/*
 * Returns e^a - 1, more precise than exp(a) - 1 near zero.
 */
package org.belmezo.stdlib.math.nativeimpl;

import org.belmezo.jvm.scheduling.Strand;

/** The math module's expm1. */
public class Expm1 {

    public static double expm1(Strand strand, double a) {
        return Math.expm1(a);
    }
}
