/*
 * Wraps a BigDecimal and defines equality and hashing by numeric value rather than by scale.
 * Text-built values and sums are rounded to 34 significant digits.
 */
package org.belmezo.jvm.values;

import java.math.BigDecimal;
import java.math.MathContext;

/** A decimal number of the language: a BigDecimal with 34 significant digits. */
public class DecimalValue {
    public static final MathContext CONTEXT = MathContext.DECIMAL128;
    public final BigDecimal value;

    public DecimalValue(BigDecimal value) {
        this.value = value;
    }

    public DecimalValue(String value) {
        // Parsing with CONTEXT rounds to 34 digits, whereas the BigDecimal constructor keeps its
        // argument unrounded.
        this(new BigDecimal(value, CONTEXT));
    }

    public BigDecimal value() {
        return value;
    }

    public DecimalValue add(DecimalValue other) {
        return new DecimalValue(value.add(other.value, CONTEXT));
    }

    @Override
    public boolean equals(Object o) {
        // compareTo ignores scale, so 1.0 equals 1.00.
        return o instanceof DecimalValue && value.compareTo(((DecimalValue) o).value) == 0;
    }

    @Override
    public int hashCode() {
        // Stripping trailing zeros makes 1.0 and 1.00 both hash as 1, consistent with equals.
        return value.stripTrailingZeros().hashCode();
    }

    @Override
    public String toString() {
        // Plain notation has no exponent, so 1E+3 prints as 1000.
        return value.toPlainString();
    }
}
