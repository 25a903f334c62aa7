/*
 * Computes the math module's hyperbolic tangent through Math.tanh, with results ranging from -1 to
 * 1.
 */
package org.belmezo.stdlib.math.nativeimpl;

import org.belmezo.jvm.scheduling.Strand;

/** The math module's tanh. */
public class Tanh {

    public static double tanh(Strand strand, double a) {
        return Math.tanh(a);
    }
}
