/*
 * Returns the smallest float just above a, via Math.nextUp.
 */
package org.belmezo.stdlib.math.nativeimpl;

import org.belmezo.jvm.scheduling.Strand;

/** The math module's nextUp. */
public class NextUp {

    public static double nextUp(Strand strand, double a) {
        return Math.nextUp(a);
    }
}
