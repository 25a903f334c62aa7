/*
 * Divides rounding toward negative infinity: floorDiv(-7, 2) is -4; a zero b throws
 * ArithmeticException.
 */
package org.belmezo.stdlib.math.nativeimpl;

import org.belmezo.jvm.scheduling.Strand;

/** The math module's floorDiv. */
public class FloorDiv {

    public static long floorDiv(Strand strand, long a, long b) {
        return Math.floorDiv(a, b);
    }
}
