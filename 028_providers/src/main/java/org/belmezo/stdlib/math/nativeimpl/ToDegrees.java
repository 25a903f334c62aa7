/*
 * Converts a radian angle to degrees for the math module, so pi becomes about 180.
 */
package org.belmezo.stdlib.math.nativeimpl;

import org.belmezo.jvm.scheduling.Strand;

/** The math module's toDegrees. */
public class ToDegrees {

    public static double toDegrees(Strand strand, double a) {
        return Math.toDegrees(a);
    }
}
