/*
 * Returns e raised to the given power via Math.exp.
 */
package org.belmezo.stdlib.math.nativeimpl;

import org.belmezo.jvm.scheduling.Strand;

/** The math module's exp. */
public class Exp {

    public static double exp(Strand strand, double a) {
        return Math.exp(a);
    }
}
