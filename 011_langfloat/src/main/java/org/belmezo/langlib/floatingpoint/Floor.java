/*
 * Rounds down to the nearest integral double via Math.floor, so -0.5 gives -1.0.
 */
package org.belmezo.langlib.floatingpoint;

import org.belmezo.jvm.scheduling.Strand;

/** lang.float floor. */
public class Floor {
    public static double floor(Strand strand, double x) {
        return Math.floor(x);
    }
}
