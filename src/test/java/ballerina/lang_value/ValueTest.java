/*
 * Checks the value module on maps, arrays and JSON text. It covers deep copies versus read-only
 * copies, JSON parse and print round trips, and JSON merge, including its conflict error.
 */
package ballerina.lang_value;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.belmezo.jvm.scheduling.Scheduler;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MapValueImpl;
import org.junit.jupiter.api.Test;

class ValueTest {

    @Test
    @SuppressWarnings("unchecked")
    void copiesFreezingJsonAndMerge() {
        Strand s = new Strand(new Scheduler(4, false));
        ___init.ballerina_lang_value__init_(s);
        ___init.ballerina_lang_value__start_(s);
        assertEquals("42", value.toString(s, 42L, true));

        MapValue<String, Object> m = new MapValueImpl<>();
        m.put("a", new ArrayValue(new long[] {1}));
        MapValue<String, Object> copy = (MapValue<String, Object>) value.clone(s, m, true);
        ((ArrayValue) copy.get("a")).append(2L);
        assertEquals("{\"a\":[1]}", value.toString(s, m, true));
        assertFalse(value.isReadOnly(s, m, true));
        // The read-only copy is frozen down to its nested members, so appending to its inner array
        // throws.
        MapValue<String, Object> frozen = (MapValue<String, Object>) value.cloneReadOnly(s, m, true);
        // A plain string counts as read-only.
        assertTrue(value.isReadOnly(s, frozen, true) && value.isReadOnly(s, "x", true));
        assertThrows(ErrorValue.class, () -> ((ArrayValue) frozen.get("a")).append(3L));

        Object parsed = value.fromJsonString(s, "{\"a\":1, \"b\":[2.5, true, null, \"x\\n\"], \"c\":{}}", true);
        assertEquals(1L, ((MapValue<?, ?>) parsed).get("a"));
        // Printing drops the input's whitespace but keeps the escaped newline.
        assertEquals("{\"a\":1,\"b\":[2.5,true,null,\"x\\n\"],\"c\":{}}", value.toJsonString(s, parsed, true));
        assertInstanceOf(ErrorValue.class, value.fromJsonString(s, "{", true));
        // Trailing text after a complete value is rejected, as is an unfinished object.
        assertInstanceOf(ErrorValue.class, value.fromJsonString(s, "[1] x", true));

        Object left = value.fromJsonString(s, "{\"a\":1,\"n\":{\"x\":1}}", true);
        Object merged = value.mergeJson(s, left, true, value.fromJsonString(s, "{\"b\":2,\"n\":{\"y\":2}}", true), true);
        // Nested maps merge key by key: n gains y beside x, and b follows the left side's keys.
        assertEquals("{\"a\":1,\"n\":{\"x\":1,\"y\":2},\"b\":2}", value.toJsonString(s, merged, true));
        // Both sides hold a with different values, so merge returns an error with the
        // MergeJsonError reason, and a still holds 1 afterwards.
        ErrorValue conflict = assertInstanceOf(ErrorValue.class,
                value.mergeJson(s, merged, true, value.fromJsonString(s, "{\"a\":2}", true), true));
        assertEquals("{ballerina/lang.value}MergeJsonError", conflict.getReason());
        assertEquals(1L, ((MapValue<?, ?>) merged).get("a"));
        // With null on the left, merge returns the right-hand value itself, not a copy.
        assertSame(merged, value.mergeJson(s, null, true, merged, true));
    }
}
