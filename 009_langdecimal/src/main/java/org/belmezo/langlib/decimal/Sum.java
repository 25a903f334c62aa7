/*
 * Adds each element to a running total under DecimalValue.CONTEXT, which rounds every partial sum
 * to that context. An empty array gives zero.
 */
package org.belmezo.langlib.decimal;

import java.math.BigDecimal;

import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.DecimalValue;

/** lang.decimal sum, exact within 34 significant digits. */
public class Sum {
    public static DecimalValue sum(Strand strand, ArrayValue xs) {
        BigDecimal sum = BigDecimal.ZERO;
        for (int i = 0; i < xs.size(); i++) {
            sum = sum.add(((DecimalValue) xs.get(i)).value(), DecimalValue.CONTEXT);
        }
        return new DecimalValue(sum);
    }
}
