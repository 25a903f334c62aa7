/*
 * Tests the string module's text functions on Java strings, counting by code points rather than
 * UTF-16 units. A separate test checks what a reversed substring range reports.
 */
package ballerina.lang_string;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.belmezo.jvm.scheduling.Scheduler;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.ObjectValue;
import org.junit.jupiter.api.Test;

class StringTest {

    @Test
    void substringEndingBeforeItsStartNamesTheLength() {
        // Only the init entry runs here; the start entry is not called.
        Strand s = new Strand(new Scheduler(4, false));
        ___init.ballerina_lang_string__init_(s);
        // Start 3 lies after end 1, and the error detail message names index 3 and size 5, the
        // length of "hello".
        ErrorValue e = assertThrows(ErrorValue.class, () -> string.substring(s, "hello", true, 3, true, 1, true));
        assertEquals("string index out of range: index: 3, size: 5", ((MapValue) e.getDetails()).get("message"));
    }

    @Test
    void textFunctionsBytesCodePointsAndIterator() {
        Strand s = new Strand(new Scheduler(4, false));
        ___init.ballerina_lang_string__init_(s);
        ___init.ballerina_lang_string__start_(s);
        // é is one code point, so "héllo" has length 5.
        assertEquals(5L, string.length(s, "héllo", true));
        assertEquals("abc", string.concat(s, new ArrayValue(new String[] {"a", "b", "c"}), true));
        assertEquals(98L, string.getCodePoint(s, "abc", true, 1, true));
        // The end index is exclusive, so 1 to 3 takes "el".
        assertEquals("el", string.substring(s, "hello", true, 1, true, 3, true));
        // Indices 1 to 7 skip the opening brace and stop before the closing one, giving the six
        // letters between them.
        assertEquals("SHA256", string.substring(s, "{SHA256}abc", true, 1, true, 7, true));
        // End 9 is past the length 5, so this throws.
        assertThrows(ErrorValue.class, () -> string.substring(s, "hello", true, 2, true, 9, true));
        assertTrue(string.codePointCompare(s, "a", true, "b", true) < 0);
        assertEquals("a,b", string.join(s, ",", true, new ArrayValue(new String[] {"a", "b"}), true));
        // Here the start index is passed with false instead of true, and the search still finds
        // the first 'l' at 2. With start 3 it finds the second 'l' at 3, and a missing substring
        // gives null.
        assertEquals(2L, string.indexOf(s, "hello", true, "l", true, 0, false));
        assertEquals(3L, string.indexOf(s, "hello", true, "l", true, 3, true));
        assertNull(string.indexOf(s, "hello", true, "z", true, 0, true));
        assertTrue(string.startsWith(s, "hello", true, "he", true) && string.endsWith(s, "hello", true, "lo", true));
        // Only ASCII letters change case, so Ç and ç are left as they are.
        assertEquals("abÇ", string.toLowerAscii(s, "ABÇ", true));
        assertEquals("ABç", string.toUpperAscii(s, "abç", true));
        assertEquals("x", string.trim(s, "  x ", true));
        ArrayValue bytes = string.toBytes(s, "hi", true);
        assertArrayEquals(new byte[] {104, 105}, bytes.getBytes());
        assertEquals("hi", string.fromBytes(s, bytes, true));
        // A lone 0xff byte is not valid UTF-8, so decoding returns an error value.
        assertInstanceOf(ErrorValue.class, string.fromBytes(s, new ArrayValue(new byte[] {(byte) 0xff}), true));
        // The emoji is a single code point, 128512, even though Java stores it as two chars.
        assertArrayEquals(new long[] {97, 128512}, string.toCodePointInts(s, "a😀", true).getLongArray());
        assertEquals("ab", string.fromCodePointInts(s, new ArrayValue(new long[] {97, 98}), true));
        // 0xD800 is a surrogate code point, so conversion returns an error value.
        assertInstanceOf(ErrorValue.class, string.fromCodePointInts(s, new ArrayValue(new long[] {0xD800}), true));

        // The iterator steps by code point, so the emoji comes back whole as a single member.
        ObjectValue it = string.iterator(s, "a😀", true);
        assertEquals("a", ((MapValue<?, ?>) it.call(s, "next")).get("value"));
        assertEquals("😀", ((MapValue<?, ?>) it.call(s, "next")).get("value"));
        assertNull(it.call(s, "next"));
    }
}
