/*
 * Returns the tangent of x in radians via Math.tan.
 */
package org.belmezo.langlib.floatingpoint;

import org.belmezo.jvm.scheduling.Strand;

/** lang.float tan. */
public class Tan {
    public static double tan(Strand strand, double x) {
        return Math.tan(x);
    }
}
