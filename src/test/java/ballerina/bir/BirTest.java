/*
 * Checks the bir module from Java: each test instance runs the module's init and start in its
 * constructor and keeps the module's value creator. rec builds a record by name and fills it from
 * key/value pairs, and obj builds an object with a new scheduler and no parent strand. The tests
 * cover record defaults, stored annotation data, finding a module file under the bir.home
 * directory, reading a variable declaration from a byte buffer, and printing operands to standard
 * output.
 */
package ballerina.bir;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

import org.belmezo.jvm.scheduling.Scheduler;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.ValueCreator;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class BirTest {
    Strand s = new Strand(new Scheduler(4, false));
    ValueCreator vc;

    /**
     * JUnit makes a new instance per test, so init and start run before every test.
     */
    BirTest() {
        ___init.ballerina_bir__init_(s);
        ___init.ballerina_bir__start_(s);
        vc = ValueCreator.getValueCreator("ballerina/bir");
    }

    /**
     * kv alternates keys and values: rec("Name", "value", "x") does one put; an odd count runs
     * past the end of kv.
     */
    MapValue rec(String name, Object... kv) {
        MapValue r = vc.createRecordValue(name);
        for (int i = 0; i < kv.length; i += 2) {
            r.put(kv[i], kv[i + 1]);
        }
        return r;
    }

    /**
     * args pass through unchanged, so callers give them as value/flag pairs.
     */
    ObjectValue obj(String name, Object... args) {
        return vc.createObjectValue(name, new Scheduler(4, false), null, null, args);
    }

    @Test
    void recordDefaults() {
        assertEquals("", vc.createRecordValue("Name").get("value"));
        assertEquals(false, vc.createRecordValue("ModuleID").get("isUnnamed"));
        MapValue dcl = vc.createRecordValue("VariableDcl");
        assertEquals("LOCAL", dcl.get("kind"));
        assertEquals("()", dcl.get("typeValue"));
        assertEquals("RETURN", ((MapValue) vc.createRecordValue("BasicBlock").get("terminator")).get("kind"));
    }

    @Test
    void initKeepsTheAnnotationData() {
        // Annotation data is kept per function name, with the return annotations under $returns$.
        MapValue returns = (MapValue) ((MapValue) ___init.$annotation_data.get("bir_channel_io")).get("$returns$");
        assertEquals(true, returns.get("ballerina/lang.annotations:untainted"));
    }

    @Test
    void lookupBIRModule(@TempDir Path home) throws Exception {
        // Each of org, name and version is written as an int length followed by one byte per
        // character: acme becomes 4 and then four bytes.
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        for (String v : new String[] {"acme", "geo", "1.2.0"}) {
            out.writeInt(v.length());
            out.writeBytes(v);
        }
        // The module file sits at org/name/version/name.bir under the home directory.
        Files.createDirectories(home.resolve("acme/geo/1.2.0"));
        Files.write(home.resolve("acme/geo/1.2.0/geo.bir"), bytes.toByteArray());
        // A system property, so it stays set for the rest of the run.
        System.setProperty("bir.home", home.toString());
        ObjectValue ctx = obj("BIRContext");
        MapValue pkg = (MapValue) ctx.call(s, "lookupBIRModule",
                rec("ModuleID", "org", "acme", "name", "geo", "modVersion", "1.2.0"), true);
        assertEquals("acme", ((MapValue) pkg.get("org")).get("value"));
        assertEquals("geo", ((MapValue) pkg.get("name")).get("value"));
        assertEquals("1.2.0", ((MapValue) pkg.get("versionValue")).get("value"));
        // A module that is not on disk makes the lookup throw its error instead of returning it.
        assertThrows(ErrorValue.class, () -> ctx.call(s, "lookupBIRModule",
                rec("ModuleID", "org", "acme", "name", "none"), true));
    }

    @Test
    void parseVariableDcl() {
        // The reader resolves indexes from the buffer against this pool: the result names the
        // second string, count, and the only type, int.
        MapValue cp = rec("ConstPool");
        ((ArrayValue) cp.get("strings")).append("x");
        ((ArrayValue) cp.get("strings")).append("count");
        ((ArrayValue) cp.get("types")).append("int");
        MapValue buf = rec("ByteArrayReader", "buf", new ArrayValue(new byte[] {4, 0, 0, 0, 0, 0, 0, 0, 1}));
        MapValue dcl = bir_func_body_parser.parseVariableDcl(s, obj("BirChannelReader", buf, true, cp, true), true);
        assertEquals("ARG", dcl.get("kind"));
        assertEquals("int", dcl.get("typeValue"));
        assertEquals("count", ((MapValue) dcl.get("name")).get("value"));
    }

    @Test
    void emitOp() {
        ObjectValue emitter = obj("OperandEmitter");
        // Standard output is captured while the emitter prints and restored in finally, even when
        // a call fails.
        PrintStream old = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed));
        try {
            for (String name : new String[] {"%0", "%5"}) {
                MapValue op = rec("VarRef", "variableDcl", rec("VariableDcl", "name", rec("Name", "value", name)));
                emitter.call(s, "emitOp", new Object[] {op, true, "", false});
            }
        } finally {
            System.setOut(old);
        }
        // The two operands together must print exactly this text, with nothing between them.
        assertEquals("%ret%5", printed.toString());
    }
}
