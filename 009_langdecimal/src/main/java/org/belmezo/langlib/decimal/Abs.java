/*
 * Returns a new decimal holding the absolute value; BigDecimal.abs keeps the scale, so -1.50 gives
 * 1.50.
 */
package org.belmezo.langlib.decimal;

import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.values.DecimalValue;

/** lang.decimal abs. */
public class Abs {
    public static DecimalValue abs(Strand strand, DecimalValue x) {
        return new DecimalValue(x.value().abs());
    }
}
