/*
 * Returns the arc sine via Math.asin; inputs outside -1 to 1 give NaN.
 */
package org.belmezo.langlib.floatingpoint;

import org.belmezo.jvm.scheduling.Strand;

/** lang.float asin. */
public class Asin {
    public static double asin(Strand strand, double x) {
        return Math.asin(x);
    }
}
