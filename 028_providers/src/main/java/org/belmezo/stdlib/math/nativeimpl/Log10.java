/*
 * Returns the base-10 logarithm: 1000.0 gives 3.0; negatives give NaN.
 */
package org.belmezo.stdlib.math.nativeimpl;

import org.belmezo.jvm.scheduling.Strand;

/** The math module's log10. */
public class Log10 {

    public static double log10(Strand strand, double a) {
        return Math.log10(a);
    }
}
