/*
 * Gives the math module's square root through Math.sqrt, which yields NaN for negative input.
 */
package org.belmezo.stdlib.math.nativeimpl;

import org.belmezo.jvm.scheduling.Strand;

/** The math module's sqrt. */
public class Sqrt {

    public static double sqrt(Strand strand, double a) {
        return Math.sqrt(a);
    }
}
