/*
 * Raises a to the power b via Math.pow: pow(2, 10) gives 1024.0.
 */
package org.belmezo.stdlib.math.nativeimpl;

import org.belmezo.jvm.scheduling.Strand;

/** The math module's pow. */
public class Pow {

    public static double pow(Strand strand, double a, double b) {
        return Math.pow(a, b);
    }
}
