/*
 * Base-ten logarithm via Math.log10, so log10 of 1000 is 3.0.
 */
package org.belmezo.langlib.floatingpoint;

import org.belmezo.jvm.scheduling.Strand;

/** lang.float log10. */
public class Log10 {
    public static double log10(Strand strand, double x) {
        return Math.log10(x);
    }
}
