package org.belmezo.langlib.integer;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.scheduling.Strand;

/** lang.int abs: panics on the one value whose absolute value does not fit. */
public class Abs {
    public static long abs(Strand strand, long n) {
        if (n == Long.MIN_VALUE) {
            throw BallerinaErrors.createError("{ballerina}NumberOverflow", "int range overflow");
        }
        return Math.abs(n);
    }
}
