/*
 * Returns a times 2^b. b is first clamped into int range, so a huge b cannot wrap when cast.
 */
package org.belmezo.stdlib.math.nativeimpl;

import org.belmezo.jvm.scheduling.Strand;

/** The math module's scalb. */
public class Scalb {

    public static double scalb(Strand strand, double a, long b) {
        return Math.scalb(a, (int) Math.max(Integer.MIN_VALUE, Math.min(Integer.MAX_VALUE, b)));
    }
}
