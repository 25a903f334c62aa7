/*
 * Natural logarithm via Math.log; zero gives -Infinity, negatives give NaN.
 */
package org.belmezo.langlib.floatingpoint;

import org.belmezo.jvm.scheduling.Strand;

/** lang.float log. */
public class Log {
    public static double log(Strand strand, double x) {
        return Math.log(x);
    }
}
