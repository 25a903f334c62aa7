/*
 * Tests the utils module's built_in_methods on maps, arrays and strings. The first test covers
 * clone, freeze, isFrozen, length and convert. The second shows that convert returns a retyped
 * copy while stamp retypes the same array, and that both refuse a mixed array.
 */
package ballerina.utils;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.belmezo.jvm.scheduling.Scheduler;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BArrayType;
import org.belmezo.jvm.types.BTypes;
import org.belmezo.jvm.util.StringUtils;
import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.MapValueImpl;
import org.belmezo.jvm.values.TypedescValue;
import org.junit.jupiter.api.Test;

class UtilsTest {

    @Test
    void cloneFreezeLengthConvert() {
        ___init.main(new String[0]);
        Strand s = new Strand(new Scheduler(4, false));
        MapValueImpl<String, Object> m = new MapValueImpl<>();
        m.put("a", new ArrayValue(new long[]{1, 2, 3}));
        // Writing 9 at index 0 of the copy's nested array leaves the original at 1. Adding key b
        // to the copy leaves the original without it, so clone copies nested values as well.
        MapValueImpl<String, Object> copy = (MapValueImpl<String, Object>) built_in_methods.clone(s, m, true);
        ((ArrayValue) copy.get("a")).add(0, 9L);
        copy.put("b", "x");
        assertEquals(1L, ((ArrayValue) m.get("a")).get(0));
        assertFalse(m.containsKey("b"));

        // freeze returns a map equal to its argument. Afterwards both the map and its nested array
        // throw ErrorValue on write, so freezing reaches nested values.
        assertEquals(m, built_in_methods.freeze(s, m, true));
        assertThrows(ErrorValue.class, () -> m.put("c", 1L));
        assertThrows(ErrorValue.class, () -> ((ArrayValue) m.get("a")).add(0, 5L));
        assertTrue(built_in_methods.isFrozen(s, m, true));

        // length counts characters, array elements and map entries: "abc" gives 3, [1,2,3] gives
        // 3, and m, which holds only key a, gives 1.
        assertEquals(3L, built_in_methods.length(s, "abc", true));
        assertEquals(3L, built_in_methods.length(s, m.get("a"), true));
        assertEquals(1L, built_in_methods.length(s, m, true));

        TypedescValue intType = new TypedescValue(BTypes.typeInt);
        // "42" parses to 42L. "abc" cannot parse, and the resulting ErrorValue is returned, not
        // thrown.
        assertEquals(42L, built_in_methods.convert(s, intType, true, "42", true));
        assertTrue(built_in_methods.convert(s, intType, true, "abc", true) instanceof ErrorValue);
        // Converting any value to string gives the same text as StringUtils.getStringValue.
        assertEquals(StringUtils.getStringValue(m),
                built_in_methods.convert(s, new TypedescValue(BTypes.typeString), true, m, true));
    }

    @Test
    void stampAndConvertGiveArraysTheTargetType() {
        ___init.main(new String[0]);
        Strand s = new Strand(new Scheduler(4, false));
        TypedescValue intArray = new TypedescValue(new BArrayType(BTypes.typeInt));
        ArrayValue numbers = new ArrayValue(new Object[]{1L, 2L}, new BArrayType(BTypes.typeAnydata));
        // convert returns an int[] array and leaves the source typed anydata[]. stamp returns the
        // very same object, now retyped to int[].
        ArrayValue converted = (ArrayValue) built_in_methods.convert(s, intArray, true, numbers, true);
        assertEquals("int[]", converted.getType().toString());
        assertEquals("anydata[]", numbers.getType().toString());
        assertSame(numbers, built_in_methods.stamp(s, intArray, true, numbers, true));
        assertEquals("int[]", numbers.getType().toString());

        // A string element fails both operations with different reasons, StampError and
        // ConversionError, and the array keeps its anydata[] type.
        ArrayValue mixed = new ArrayValue(new Object[]{1L, "x"}, new BArrayType(BTypes.typeAnydata));
        assertEquals("{ballerina}StampError",
                ((ErrorValue) built_in_methods.stamp(s, intArray, true, mixed, true)).getReason());
        assertEquals("{ballerina}ConversionError",
                ((ErrorValue) built_in_methods.convert(s, intArray, true, mixed, true)).getReason());
        assertEquals("anydata[]", mixed.getType().toString());
    }
}
