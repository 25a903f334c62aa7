/*
 * Returns the sine of an angle given in radians.
 */
package org.belmezo.stdlib.math.nativeimpl;

import org.belmezo.jvm.scheduling.Strand;

/** The math module's sin. */
public class Sin {

    public static double sin(Strand strand, double a) {
        return Math.sin(a);
    }
}
