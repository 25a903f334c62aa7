/*
 * Returns a's magnitude with b's sign: copySign(3.0, -0.0) gives -3.0.
 */
package org.belmezo.stdlib.math.nativeimpl;

import org.belmezo.jvm.scheduling.Strand;

/** The math module's copySign. */
public class CopySign {

    public static double copySign(Strand strand, double a, double b) {
        return Math.copySign(a, b);
    }
}
