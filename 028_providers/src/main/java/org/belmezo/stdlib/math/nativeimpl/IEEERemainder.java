/*
 * Returns the IEEE 754 remainder using the nearest quotient: IEEEremainder(5, 3) is -1.0.
 */
package org.belmezo.stdlib.math.nativeimpl;

import org.belmezo.jvm.scheduling.Strand;

/** The math module's iEEEremainder. */
public class IEEERemainder {

    public static double iEEEremainder(Strand strand, double a, double b) {
        return Math.IEEEremainder(a, b);
    }
}
