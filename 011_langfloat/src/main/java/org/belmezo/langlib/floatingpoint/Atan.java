/*
 * Returns the arc tangent via Math.atan, in the range -pi/2 to pi/2.
 */
package org.belmezo.langlib.floatingpoint;

import org.belmezo.jvm.scheduling.Strand;

/** lang.float atan. */
public class Atan {
    public static double atan(Strand strand, double x) {
        return Math.atan(x);
    }
}
