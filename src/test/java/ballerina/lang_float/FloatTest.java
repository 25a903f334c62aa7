/*
 * Calls the float module's predicate, math, parsing and bit-conversion functions with plain Java
 * doubles and double arrays, comparing exact results.
 */
package ballerina.lang_float;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.belmezo.jvm.scheduling.Scheduler;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.ErrorValue;
import org.junit.jupiter.api.Test;

class FloatTest {

    @Test
    void predicatesMathParsingAndBits() {
        Strand s = new Strand(new Scheduler(4, false));
        ___init.ballerina_lang_float__init_(s);
        ___init.ballerina_lang_float__start_(s);
        // Under IEEE 754 double arithmetic, 0.0/0.0 is NaN and 1.0/0.0 is positive infinity.
        assertTrue(float_.isNaN(s, 0.0 / 0.0, true));
        assertTrue(float_.isInfinite(s, 1.0 / 0.0, true));
        assertFalse(float_.isFinite(s, 1.0 / 0.0, true));
        assertEquals(3.5, float_.sum(s, new ArrayValue(new double[] {1.0, 2.5}), true));
        ArrayValue xs = new ArrayValue(new double[] {1.0, 4.0, 2.0});
        assertEquals(4.0, float_.max(s, xs, true));
        assertEquals(1.0, float_.min(s, xs, true));
        // With no elements, max returns negative infinity, the identity value for a maximum.
        assertEquals(Double.NEGATIVE_INFINITY, float_.max(s, new ArrayValue(new double[0]), true));
        assertEquals(3.0, float_.sqrt(s, 9.0, true));
        assertEquals(3.0, float_.log10(s, 1000.0, true));
        assertEquals(3.0, float_.round(s, 2.7, true));
        // Halves round to the even neighbour, so 2.5 gives 2.0, while 2.7 gives 3.0.
        assertEquals(2.0, float_.round(s, 2.5, true));
        assertEquals(-3.0, float_.floor(s, -2.5, true));
        assertEquals(1024.0, float_.pow(s, 2.0, true, 10.0, true));
        // atan2(1, 1) is pi/4.
        assertEquals(0.7853981633974483, float_.atan2(s, 1.0, true, 1.0, true));
        assertEquals(150.0, float_.fromString(s, "1.5e2", true));
        assertInstanceOf(ErrorValue.class, float_.fromString(s, "abc", true));
        // A trailing d suffix, which Java's own double parser accepts, is rejected here. Exponent
        // form such as 1.5e2 = 150 is accepted.
        assertInstanceOf(ErrorValue.class, float_.fromString(s, "1.5d", true));
        assertEquals("0x1.0p0", float_.toHexString(s, 1.0, true));
        // 0x1.8p1 is 1.5 times 2, giving 3.0.
        assertEquals(3.0, float_.fromHexString(s, "0x1.8p1", true));
        // The long is the IEEE 754 bit pattern of 1.0, and it is checked in both directions.
        assertEquals(4607182418800017408L, float_.toBitsInt(s, 1.0, true));
        assertEquals(1.0, float_.fromBitsInt(s, 4607182418800017408L, true));
    }
}
