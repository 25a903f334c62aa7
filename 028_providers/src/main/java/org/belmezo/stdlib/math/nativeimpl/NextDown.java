/*
 * Returns the largest float just below a, via Math.nextDown.
 */
package org.belmezo.stdlib.math.nativeimpl;

import org.belmezo.jvm.scheduling.Strand;

/** The math module's nextDown. */
public class NextDown {

    public static double nextDown(Strand strand, double a) {
        return Math.nextDown(a);
    }
}
