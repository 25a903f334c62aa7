/*
 * True unless x is NaN or an infinity, via Double.isFinite.
 */
package org.belmezo.langlib.floatingpoint;

import org.belmezo.jvm.scheduling.Strand;

/** lang.float isFinite. */
public class IsFinite {
    public static boolean isFinite(Strand strand, double x) {
        return Double.isFinite(x);
    }
}
