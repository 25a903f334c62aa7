/*
 * Returns ln(1 + a), accurate even when a is near zero.
 */
package org.belmezo.stdlib.math.nativeimpl;

import org.belmezo.jvm.scheduling.Strand;

/** The math module's log1p. */
public class Log1p {

    public static double log1p(Strand strand, double a) {
        return Math.log1p(a);
    }
}
