/*
 * Returns the cube root via Math.cbrt; negative inputs give negative roots.
 */
package org.belmezo.langlib.floatingpoint;

import org.belmezo.jvm.scheduling.Strand;

/** lang.float cbrt. */
public class Cbrt {
    public static double cbrt(Strand strand, double x) {
        return Math.cbrt(x);
    }
}
