/*
 * Rounds up to a whole float: 1.2 gives 2.0, -1.2 gives -1.0.
 */
package org.belmezo.stdlib.math.nativeimpl;

import org.belmezo.jvm.scheduling.Strand;

/** The math module's ceil. */
public class Ceil {

    public static double ceil(Strand strand, double a) {
        return Math.ceil(a);
    }
}
