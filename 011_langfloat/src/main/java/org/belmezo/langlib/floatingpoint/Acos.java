/*
 * Returns the arc cosine via Math.acos; inputs outside -1 to 1 give NaN.
 */
package org.belmezo.langlib.floatingpoint;

import org.belmezo.jvm.scheduling.Strand;

/** lang.float acos. */
public class Acos {
    public static double acos(Strand strand, double x) {
        return Math.acos(x);
    }
}
