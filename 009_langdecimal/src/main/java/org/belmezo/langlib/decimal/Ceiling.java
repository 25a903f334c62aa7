/*
 * Rounds toward positive infinity at scale 0. For example, 1.2 gives 2 and -1.8 gives -1.
 */
package org.belmezo.langlib.decimal;

import java.math.RoundingMode;

import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.values.DecimalValue;

/** lang.decimal ceiling. */
public class Ceiling {
    public static DecimalValue ceiling(Strand strand, DecimalValue x) {
        return new DecimalValue(x.value().setScale(0, RoundingMode.CEILING));
    }
}
