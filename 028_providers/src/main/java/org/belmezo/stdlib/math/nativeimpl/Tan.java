/*
 * Computes the math module's tangent of a radian angle through Math.tan.
 */
package org.belmezo.stdlib.math.nativeimpl;

import org.belmezo.jvm.scheduling.Strand;

/** The math module's tan. */
public class Tan {

    public static double tan(Strand strand, double a) {
        return Math.tan(a);
    }
}
