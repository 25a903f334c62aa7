/*
 * Rounds to the nearest int with ties going up: 2.5 gives 3 and -2.5 gives -2.
 */
package org.belmezo.stdlib.math.nativeimpl;

import org.belmezo.jvm.scheduling.Strand;

/** The math module's round. */
public class Round {

    public static long round(Strand strand, double a) {
        return Math.round(a);
    }
}
