/*
 * Gives the remainder with the divisor's sign: floorMod(-7, 2) is 1; a zero divisor throws
 * ArithmeticException.
 */
package org.belmezo.stdlib.math.nativeimpl;

import org.belmezo.jvm.scheduling.Strand;

/** The math module's floorMod. */
public class FloorMod {

    public static long floorMod(Strand strand, long a, long b) {
        return Math.floorMod(a, b);
    }
}
