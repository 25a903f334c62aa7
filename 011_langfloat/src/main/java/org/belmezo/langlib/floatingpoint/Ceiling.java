/*
 * Rounds up to the nearest integral double via Math.ceil, so -0.5 gives -0.0.
 */
package org.belmezo.langlib.floatingpoint;

import org.belmezo.jvm.scheduling.Strand;

/** lang.float ceiling. */
public class Ceiling {
    public static double ceiling(Strand strand, double x) {
        return Math.ceil(x);
    }
}
