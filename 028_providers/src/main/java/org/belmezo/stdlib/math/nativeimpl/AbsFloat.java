/*
 * Returns the magnitude of a float via Math.abs; -0.0 becomes 0.0.
 */
package org.belmezo.stdlib.math.nativeimpl;

import org.belmezo.jvm.scheduling.Strand;

/** The math module's absFloat. */
public class AbsFloat {

    public static double absFloat(Strand strand, double a) {
        return Math.abs(a);
    }
}
