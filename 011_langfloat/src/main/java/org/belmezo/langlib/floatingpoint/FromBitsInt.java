package org.belmezo.langlib.floatingpoint;

import org.belmezo.jvm.scheduling.Strand;

/** lang.float fromBitsInt: the float with the given IEEE 754 bits. */
public class FromBitsInt {
    public static double fromBitsInt(Strand strand, long x) {
        return Double.longBitsToDouble(x);
    }
}
