/*
 * Drives the decimal module's functions directly on one strand after init and start. It feeds them
 * decimal arrays built from strings and compares results by their string form, which shows scale
 * and sign exactly.
 */
package ballerina.lang_decimal;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;

import org.belmezo.jvm.scheduling.Scheduler;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BArrayType;
import org.belmezo.jvm.types.BTypes;
import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.DecimalValue;
import org.belmezo.jvm.values.ErrorValue;
import org.junit.jupiter.api.Test;

class DecimalTest {

    /**
     * Parses each string into a decimal and appends it in argument order; an empty argument list
     * gives an empty array.
     */
    static ArrayValue decimals(String... values) {
        ArrayValue array = new ArrayValue(new BArrayType(BTypes.typeDecimal), -1);
        for (String value : values) {
            array.append(new DecimalValue(value));
        }
        return array;
    }

    @Test
    void arithmeticRoundingAndParsing() {
        Strand s = new Strand(new Scheduler(4, false));
        ___init.ballerina_lang_decimal__init_(s);
        ___init.ballerina_lang_decimal__start_(s);
        // 1.1 plus 2.2 comes out as exactly 3.3, with no binary floating-point residue in the
        // printed value.
        assertEquals("3.3", decimal.sum(s, decimals("1.1", "2.2"), true).toString());
        ArrayValue rest = decimals("2.25", "-1");
        // The first operand 1.5 is compared with the rest array [2.25, -1], so max picks 2.25 and
        // min picks -1.
        assertEquals("2.25", decimal.max(s, new DecimalValue("1.5"), true, rest, true).toString());
        assertEquals("-1", decimal.min(s, new DecimalValue("1.5"), true, rest, true).toString());
        assertEquals("2.5", decimal.abs(s, new DecimalValue("-2.5"), true).toString());
        assertEquals("3", decimal.round(s, new DecimalValue("2.7"), true).toString());
        // Floor moves toward negative infinity, so -2.5 becomes -3, not -2.
        assertEquals("-3", decimal.floor(s, new DecimalValue("-2.5"), true).toString());
        assertEquals("3", decimal.ceiling(s, new DecimalValue("2.1"), true).toString());
        // The trailing zero survives parsing, so the scale written in the text is kept.
        assertEquals("12.50", decimal.fromString(s, "12.50", true).toString());
        assertInstanceOf(ErrorValue.class, decimal.fromString(s, "x", true));
    }
}
