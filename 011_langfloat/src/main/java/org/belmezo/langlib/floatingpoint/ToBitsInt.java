package org.belmezo.langlib.floatingpoint;

import org.belmezo.jvm.scheduling.Strand;

/** lang.float toBitsInt: the IEEE 754 bits of the value. */
public class ToBitsInt {
    public static long toBitsInt(Strand strand, double x) {
        return Double.doubleToRawLongBits(x);
    }
}
