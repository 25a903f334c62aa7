/*
 * Rounds down to a whole float: 1.8 gives 1.0, -1.2 gives -2.0.
 */
package org.belmezo.stdlib.math.nativeimpl;

import org.belmezo.jvm.scheduling.Strand;

/** The math module's floor. */
public class Floor {

    public static double floor(Strand strand, double a) {
        return Math.floor(a);
    }
}
