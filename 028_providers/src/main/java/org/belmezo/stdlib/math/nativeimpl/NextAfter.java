/*
 * Returns the float next to a in the direction of b.
 */
package org.belmezo.stdlib.math.nativeimpl;

import org.belmezo.jvm.scheduling.Strand;

/** The math module's nextAfter. */
public class NextAfter {

    public static double nextAfter(Strand strand, double a, double b) {
        return Math.nextAfter(a, b);
    }
}
