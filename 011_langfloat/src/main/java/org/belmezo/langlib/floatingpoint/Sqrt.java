/*
 * Square root via Math.sqrt; negative inputs give NaN, and -0.0 stays -0.0.
 */
package org.belmezo.langlib.floatingpoint;

import org.belmezo.jvm.scheduling.Strand;

/** lang.float sqrt. */
public class Sqrt {
    public static double sqrt(Strand strand, double x) {
        return Math.sqrt(x);
    }
}
