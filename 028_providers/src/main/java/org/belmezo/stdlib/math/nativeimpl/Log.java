/*
 * Returns the natural logarithm; zero gives negative infinity, negatives give NaN.
 */
package org.belmezo.stdlib.math.nativeimpl;

import org.belmezo.jvm.scheduling.Strand;

/** The math module's log. */
public class Log {

    public static double log(Strand strand, double a) {
        return Math.log(a);
    }
}
