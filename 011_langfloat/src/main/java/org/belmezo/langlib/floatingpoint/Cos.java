/*
 * Returns the cosine of x in radians via Math.cos; infinities give NaN.
 */
package org.belmezo.langlib.floatingpoint;

import org.belmezo.jvm.scheduling.Strand;

/** lang.float cos. */
public class Cos {
    public static double cos(Strand strand, double x) {
        return Math.cos(x);
    }
}
