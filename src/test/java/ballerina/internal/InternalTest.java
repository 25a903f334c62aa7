/*
 * Checks the ballerina/internal string helpers, zip compression and doc-generation entry points by
 * calling the generated Java functions directly with one shared strand. Each call follows the same
 * convention: every Ballerina argument is followed by a boolean, which is true when a value is
 * supplied and false when an optional one is left out as null. Failures come back as returned
 * ErrorValue objects, not thrown exceptions, so the tests cast the result and check its reason or
 * message.
 */
package ballerina.internal;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import org.belmezo.jvm.scheduling.Scheduler;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.MapValue;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class InternalTest {
    /**
     * Shared by every test and created once, after the module's main has run, so each call runs on
     * a strand backed by a four-thread scheduler.
     */
    static Strand s;

    @BeforeAll
    static void start() {
        // Runs the module initialisation before any function is called, which is why it comes
        // before the strand is built.
        ___init.main(new String[0]);
        s = new Strand(new Scheduler(4, false));
    }

    @Test
    void stringFunctions() {
        // Each string argument is paired with true; the separator is a regex-capable string, and
        // the two-element result is read back as a plain Java array.
        assertArrayEquals(new String[]{"a", "b"}, old_builtin.split(s, "a,b", true, ",", true).getStringArray());
        // In "x{ab}c" the characters sit at x=0, {=1, a=2, b=3, }=4, so the last "}" is at 4; a
        // missing substring gives -1.
        assertEquals(4L, old_builtin.lastIndexOf(s, "x{ab}c", true, "}", true));
        assertEquals(-1L, old_builtin.lastIndexOf(s, "abc", true, "}", true));
        assertEquals("ab", old_builtin.replaceAll(s, "a1b2", true, "[0-9]", true, "", true));
        assertTrue(old_builtin.equalsIgnoreCase(s, "Abc", true, "aBC", true));
        assertTrue(old_builtin.hasPrefix(s, "hello", true, "he", true));
        assertFalse(old_builtin.hasSuffix(s, "hello", true, "he", true));
        assertTrue(old_builtin.toBoolean(s, "TRUE", true));
        assertFalse(old_builtin.toBoolean(s, "yes", true));
        // The expected value matches Java's String hash: 97*31*31 + 98*31 + 99 = 96354.
        assertEquals(96354L, old_builtin.hashCode(s, "abc", true));
    }

    @Test
    void compressAndDecompress(@TempDir Path tmp) throws Exception {
        Path src = Files.createDirectories(tmp.resolve("src/sub"));
        Files.writeString(tmp.resolve("src/a.txt"), "alpha");
        Files.writeString(src.resolve("b.txt"), "beta");
        String zip = tmp.resolve("d.zip").toString();
        // A null return means success; the directory tree, including the nested sub folder, is
        // written into d.zip.
        assertNull(compression.compress(s, tmp.resolve("src").toString(), true, zip, true));
        assertNull(compression.decompress(s, zip, true, tmp.resolve("out1").toString(), true));
        ArrayValue bytes = (ArrayValue) compression.compressToByteArray(s, tmp.resolve("src").toString(), true);
        // Compares the first four bytes, read big-endian by ByteBuffer, with the fixed header
        // value a zip archive starts with.
        assertEquals(0x504b0304, java.nio.ByteBuffer.wrap(bytes.getBytes()).getInt());
        assertNull(compression.decompressFromByteArray(s, bytes, true, tmp.resolve("out2").toString(), true));
        for (String out : new String[]{"out1", "out2"}) {
            assertEquals("alpha", Files.readString(tmp.resolve(out).resolve("a.txt")));
            assertEquals("beta", Files.readString(tmp.resolve(out).resolve("sub/b.txt")));
        }
        // A source path that does not exist yields a CompressionError whose detail message names
        // the missing path.
        ErrorValue e = (ErrorValue) compression.compress(s, tmp.resolve("none").toString(), true, zip, true);
        assertEquals("{ballerina/internal}CompressionError", e.getReason());
        assertTrue(((MapValue<?, ?>) e.getDetails()).get("message").toString().contains("none"));
    }

    @Test
    void decompressOfSomethingNotAZipIsAnError(@TempDir Path tmp) throws Exception {
        String text = Files.writeString(tmp.resolve("a.txt"), "not a zip").toString();
        ErrorValue e = (ErrorValue) compression.decompress(s, text, true, tmp.resolve("out1").toString(), true);
        assertEquals("{ballerina/internal}CompressionError", e.getReason());
        e = (ErrorValue) compression.decompressFromByteArray(s, new ArrayValue("not a zip".getBytes()), true,
                tmp.resolve("out2").toString(), true);
        assertEquals("{ballerina/internal}CompressionError", e.getReason());
    }

    @Test
    void execBallerinaDoc(@TempDir Path tmp) throws Exception {
        String file = Files.writeString(tmp.resolve("m.bal"), "").toString();
        // Only the file list is given; every other optional parameter is null or false with a
        // false flag.
        assertNull(exec_ballerina.execBallerinaDoc(s, new ArrayValue(new String[]{file}), true,
                null, false, null, false, null, false, null, false, false, false, null, false, null, false, false, false));
        // The second path does not exist, so the call returns an error whose message names that
        // path.
        ErrorValue e = (ErrorValue) exec_ballerina.execBallerinaDoc(s, new ArrayValue(new String[]{file, "/no/x.bal"}),
                true, null, false, null, false, null, false, null, false, false, false, null, false, null, false, false, false);
        assertTrue(e.getMessage().contains("/no/x.bal"));
    }
}
