/*
 * Returns e raised to x via Math.exp, so exp of 0 is 1.0.
 */
package org.belmezo.langlib.floatingpoint;

import org.belmezo.jvm.scheduling.Strand;

/** lang.float exp. */
public class Exp {
    public static double exp(Strand strand, double x) {
        return Math.exp(x);
    }
}
