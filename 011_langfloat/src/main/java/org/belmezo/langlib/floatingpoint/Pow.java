/*
 * Raises x to y via Math.pow; any x raised to 0 gives 1.0.
 */
package org.belmezo.langlib.floatingpoint;

import org.belmezo.jvm.scheduling.Strand;

/** lang.float pow. */
public class Pow {
    public static double pow(Strand strand, double x, double y) {
        return Math.pow(x, y);
    }
}
