/*
 * Returns the gap between a double and the next double larger in magnitude, through Math.ulp.
 */
package org.belmezo.stdlib.math.nativeimpl;

import org.belmezo.jvm.scheduling.Strand;

/** The math module's ulp. */
public class Ulp {

    public static double ulp(Strand strand, double a) {
        return Math.ulp(a);
    }
}
