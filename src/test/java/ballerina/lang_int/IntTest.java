/*
 * Exercises the int module's arithmetic, parsing and hex functions. Overflow errors are thrown,
 * while parse errors come back as return values.
 */
package ballerina.lang_int;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertThrows;

import org.belmezo.jvm.scheduling.Scheduler;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.ErrorValue;
import org.junit.jupiter.api.Test;

class IntTest {

    @Test
    void arithmeticParsingAndHex() {
        Strand s = new Strand(new Scheduler(4, false));
        ___init.ballerina_lang_int__init_(s);
        ___init.ballerina_lang_int__start_(s);
        assertEquals(5L, int_.abs(s, -5, true));
        // Long.MIN_VALUE has no positive counterpart in a long, so abs throws instead of wrapping.
        assertThrows(ErrorValue.class, () -> int_.abs(s, Long.MIN_VALUE, true));
        assertEquals(6L, int_.sum(s, new ArrayValue(new long[] {1, 2, 3}), true));
        // Long.MAX_VALUE + 1 overflows, and sum throws rather than wrapping to a negative number.
        assertThrows(ErrorValue.class, () -> int_.sum(s, new ArrayValue(new long[] {Long.MAX_VALUE, 1}), true));
        ArrayValue rest = new ArrayValue(new long[] {7, 1});
        // 3 is compared with the rest array [7, 1], so max gives 7 and min gives 1.
        assertEquals(7L, int_.max(s, 3, true, rest, true));
        assertEquals(1L, int_.min(s, 3, true, rest, true));
        assertEquals(42L, int_.fromString(s, "42", true));
        // Bad digits give a returned error value whose reason is NumberParsingError.
        ErrorValue bad = assertInstanceOf(ErrorValue.class, int_.fromString(s, "4x", true));
        assertEquals("{ballerina/lang.int}NumberParsingError", bad.getReason());
        assertEquals("ff", int_.toHexString(s, 255, true));
        // Negative values print as a minus sign followed by the hex of the magnitude, so -255
        // gives -ff.
        assertEquals("-ff", int_.toHexString(s, -255, true));
        assertEquals(255L, int_.fromHexString(s, "ff", true));
        assertInstanceOf(ErrorValue.class, int_.fromHexString(s, "fg", true));
    }
}
