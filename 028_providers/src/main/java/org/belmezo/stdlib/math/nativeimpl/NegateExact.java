/*
 * Negates an int, throwing ArithmeticException for Long.MIN_VALUE instead of overflowing.
 */
package org.belmezo.stdlib.math.nativeimpl;

import org.belmezo.jvm.scheduling.Strand;

/** The math module's negateExact. */
public class NegateExact {

    public static long negateExact(Strand strand, long a) {
        return Math.negateExact(a);
    }
}
