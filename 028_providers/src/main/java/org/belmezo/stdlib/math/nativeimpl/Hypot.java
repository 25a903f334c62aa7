/*
 * Returns sqrt(a² + b²) without intermediate overflow: hypot(3, 4) is 5.0.
 */
package org.belmezo.stdlib.math.nativeimpl;

import org.belmezo.jvm.scheduling.Strand;

/** The math module's hypot. */
public class Hypot {

    public static double hypot(Strand strand, double a, double b) {
        return Math.hypot(a, b);
    }
}
