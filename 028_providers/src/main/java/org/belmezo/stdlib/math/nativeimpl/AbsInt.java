/*
 * Returns the magnitude of an int via Math.abs; Long.MIN_VALUE comes back unchanged.
 */
package org.belmezo.stdlib.math.nativeimpl;

import org.belmezo.jvm.scheduling.Strand;

/** The math module's absInt. */
public class AbsInt {

    public static long absInt(Strand strand, long a) {
        return Math.abs(a);
    }
}
