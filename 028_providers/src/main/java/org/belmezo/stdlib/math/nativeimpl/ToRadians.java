/*
 * Converts a degree angle to radians for the math module, so 180 becomes about pi.
 */
package org.belmezo.stdlib.math.nativeimpl;

import org.belmezo.jvm.scheduling.Strand;

/** The math module's toRadians. */
public class ToRadians {

    public static double toRadians(Strand strand, double a) {
        return Math.toRadians(a);
    }
}
