/*
 * Returns x without its sign through Math.abs; negative zero gives positive zero.
 */
package org.belmezo.langlib.floatingpoint;

import org.belmezo.jvm.scheduling.Strand;

/** lang.float abs. */
public class Abs {
    public static double abs(Strand strand, double x) {
        return Math.abs(x);
    }
}
