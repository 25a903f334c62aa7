/*
 * Rounds to the nearest whole float, ties to even: 2.5 gives 2.0.
 */
package org.belmezo.stdlib.math.nativeimpl;

import org.belmezo.jvm.scheduling.Strand;

/** The math module's rint. */
public class Rint {

    public static double rint(Strand strand, double a) {
        return Math.rint(a);
    }
}
