/*
 * Returns -1.0, 0.0 or 1.0 by sign; zeros and NaN come back unchanged.
 */
package org.belmezo.stdlib.math.nativeimpl;

import org.belmezo.jvm.scheduling.Strand;

/** The math module's signum. */
public class Signum {

    public static double signum(Strand strand, double a) {
        return Math.signum(a);
    }
}
