/*
 * Returns a pseudo-random float in [0.0, 1.0) via Math.random.
 */
package org.belmezo.stdlib.math.nativeimpl;

import org.belmezo.jvm.scheduling.Strand;

/** The math module's random. */
public class Random {

    public static double random(Strand strand) {
        return Math.random();
    }
}
