/*
 * Returns the cube root, keeping the sign: -8.0 gives -2.0.
 */
package org.belmezo.stdlib.math.nativeimpl;

import org.belmezo.jvm.scheduling.Strand;

/** The math module's cbrt. */
public class Cbrt {

    public static double cbrt(Strand strand, double a) {
        return Math.cbrt(a);
    }
}
