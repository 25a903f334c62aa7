package org.belmezo.langlib.decimal;

import java.math.RoundingMode;

import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.values.DecimalValue;

/** lang.decimal round: to the nearest integral value, ties to even. */
public class Round {
    public static DecimalValue round(Strand strand, DecimalValue x) {
        return new DecimalValue(x.value().setScale(0, RoundingMode.HALF_EVEN));
    }
}
