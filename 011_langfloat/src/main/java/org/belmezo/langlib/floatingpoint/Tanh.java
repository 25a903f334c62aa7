/*
 * Hyperbolic tangent via Math.tanh; large inputs approach 1 or -1.
 */
package org.belmezo.langlib.floatingpoint;

import org.belmezo.jvm.scheduling.Strand;

/** lang.float tanh. */
public class Tanh {
    public static double tanh(Strand strand, double x) {
        return Math.tanh(x);
    }
}
