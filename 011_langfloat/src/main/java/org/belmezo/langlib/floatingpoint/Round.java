package org.belmezo.langlib.floatingpoint;

import org.belmezo.jvm.scheduling.Strand;

/** lang.float round: to the nearest integral value, ties to even. */
public class Round {
    public static double round(Strand strand, double x) {
        return Math.rint(x);
    }
}
