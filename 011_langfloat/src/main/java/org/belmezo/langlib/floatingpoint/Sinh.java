/*
 * Returns the hyperbolic sine via Math.sinh; its sign follows the sign of x.
 */
package org.belmezo.langlib.floatingpoint;

import org.belmezo.jvm.scheduling.Strand;

/** lang.float sinh. */
public class Sinh {
    public static double sinh(Strand strand, double x) {
        return Math.sinh(x);
    }
}
