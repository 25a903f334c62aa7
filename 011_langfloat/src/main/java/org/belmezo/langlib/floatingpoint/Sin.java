/*
 * Returns the sine of x in radians via Math.sin.
 */
package org.belmezo.langlib.floatingpoint;

import org.belmezo.jvm.scheduling.Strand;

/** lang.float sin. */
public class Sin {
    public static double sin(Strand strand, double x) {
        return Math.sin(x);
    }
}
