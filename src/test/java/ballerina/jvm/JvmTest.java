/*
 * Drives the ballerina/jvm bindings around ASM to build a class named Gen, then loads the bytes
 * with a fresh class loader and runs them by reflection. The helpers wrap the Ballerina call
 * convention, where each argument is followed by a true flag when given or null/false when
 * omitted. Methods are built by method (visitMethod then visitCode) and finished by end (visitMaxs
 * then visitEnd), so each body must be emitted between these two calls. A second test checks that
 * named records come with their default fields set.
 */
package ballerina.jvm;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.objectweb.asm.Opcodes.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Method;
import java.util.Map;

import org.belmezo.jvm.scheduling.Scheduler;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BArrayType;
import org.belmezo.jvm.util.exceptions.BLangRuntimeException;
import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.ValueCreator;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class JvmTest {
    static Strand s;
    static ValueCreator vc;

    @BeforeAll
    static void start() {
        s = new Strand(new Scheduler(4, false));
        ___init.ballerina_jvm__init_(s);
        ___init.ballerina_jvm__start_(s);
        vc = ValueCreator.getValueCreator("ballerina/jvm");
    }

    /**
     * Invokes a Ballerina object method by name on the shared strand, passing the value-and-flag
     * pairs unchanged.
     */
    static Object call(ObjectValue o, String name, Object... args) {
        return o.call(s, name, args);
    }

    static ObjectValue label() {
        // Every jump target, switch case and try range needs its own fresh Label object made
        // through the value creator.
        return vc.createObjectValue("Label", s.scheduler, null, null, new Object[0]);
    }

    static ObjectValue method(ObjectValue cw, String name, String desc) {
        // Access 9 is ASM's ACC_PUBLIC + ACC_STATIC (1 + 8), so reflection can find the method and
        // call it with a null receiver; signature and exceptions are omitted.
        ObjectValue mv = (ObjectValue) call(cw, "visitMethod", 9L, true, name, true, desc, true, null, false, null, false);
        call(mv, "visitCode");
        return mv;
    }

    static void end(ObjectValue mv) {
        // Zeros are passed for stack and locals; the generated methods still verify when loaded,
        // so the sizes come from the writer.
        call(mv, "visitMaxs", 0L, true, 0L, true);
        call(mv, "visitEnd");
    }

    @Test
    void classWrittenLoadedAndRun() throws Exception {
        // The constructor argument 2 matches ASM's COMPUTE_FRAMES flag, which is what lets end
        // pass zero max sizes.
        ObjectValue cw = vc.createObjectValue("ClassWriter", s.scheduler, null, null, new Object[] {2L, true});
        // Version 52 is the Java 8 class format and access 33 is ACC_PUBLIC + ACC_SUPER; the
        // superclass is Object and no interfaces are listed.
        call(cw, "visit", 52L, true, 33L, true, "Gen", true, null, false, "java/lang/Object", true, null, false);
        call(cw, "visitSource", "Gen.x", true);
        // A static long field with the constant value 7, so the loaded class reports 7 without any
        // static initialiser code.
        ObjectValue fv = (ObjectValue) call(cw, "visitField", 9L, true, "count", true, "J", true, null, false, 7L, true);
        call(fv, "visitEnd");

        ObjectValue mv = method(cw, "hello", "()V");
        call(mv, "visitFieldInsn", (long) GETSTATIC, true, "java/lang/System", true, "out", true, "Ljava/io/PrintStream;", true);
        call(mv, "visitLdcInsn", "hi", true);
        call(mv, "visitMethodInsn", (long) INVOKEVIRTUAL, true, "java/io/PrintStream", true, "println", true,
                "(Ljava/lang/String;)V", true, false, true);
        call(mv, "visitInsn", (long) RETURN, true);
        end(mv);

        // add(a, b): sum stored in local 4, then a jump to the label that loads and returns it
        mv = method(cw, "add", "(JJ)J");
        // Long arguments take two local slots each, so a is in slots 0-1, b in 2-3 and the sum is
        // stored at 4; add(2, 3) returns 5.
        ObjectValue l = label(), first = label(), last = label();
        call(mv, "visitLabel", first, true);
        call(mv, "visitVarInsn", (long) LLOAD, true, 0L, true);
        call(mv, "visitVarInsn", (long) LLOAD, true, 2L, true);
        call(mv, "visitInsn", (long) LADD, true);
        call(mv, "visitVarInsn", (long) LSTORE, true, 4L, true);
        call(mv, "visitJumpInsn", (long) GOTO, true, l, true);
        call(mv, "visitLabel", l, true);
        call(mv, "visitLineNumber", 3L, true, l, true);
        call(mv, "visitVarInsn", (long) LLOAD, true, 4L, true);
        call(mv, "visitInsn", (long) LRETURN, true);
        call(mv, "visitLabel", last, true);
        // Debug info only: a covers the range from first to last in slot 0.
        call(mv, "visitLocalVariable", "a", true, "J", true, first, true, last, true, 0L, true);
        end(mv);

        // pick(k): 1 -> 10, 5 -> 50, else -1
        mv = method(cw, "pick", "(I)I");
        ObjectValue one = label(), five = label(), other = label();
        call(mv, "visitVarInsn", (long) ILOAD, true, 0L, true);
        // Keys and labels pair up by position (1 to one, 5 to five), and the label array must
        // carry the Label array type; any other key jumps to other.
        call(mv, "visitLookupSwitchInsn", other, true, new ArrayValue(new long[] {1, 5}), true,
                new ArrayValue(new Object[] {one, five}, new BArrayType(___init.$type$Label)), true);
        for (Object[] c : new Object[][] {{one, 10L}, {five, 50L}, {other, -1L}}) {
            call(mv, "visitLabel", c[0], true);
            // BIPUSH pushes a signed byte, which 10, 50 and -1 all fit in; pick(5) gives 50 and
            // pick(4) falls to the default and gives -1.
            call(mv, "visitIntInsn", (long) BIPUSH, true, c[1], true);
            call(mv, "visitInsn", (long) IRETURN, true);
        }
        end(mv);

        // safe(): 1 / 0 inside a try block whose ArithmeticException handler returns "caught"
        mv = method(cw, "safe", "()Ljava/lang/String;");
        ObjectValue from = label(), to = label(), handler = label();
        // The handler range is registered before its labels are placed; it covers the division
        // between from and to.
        call(mv, "visitTryCatchBlock", from, true, to, true, handler, true, "java/lang/ArithmeticException", true);
        call(mv, "visitLabel", from, true);
        call(mv, "visitInsn", (long) ICONST_1, true);
        call(mv, "visitInsn", (long) ICONST_0, true);
        call(mv, "visitInsn", (long) IDIV, true);
        call(mv, "visitInsn", (long) POP, true);
        call(mv, "visitLabel", to, true);
        call(mv, "visitLdcInsn", "none", true);
        call(mv, "visitInsn", (long) ARETURN, true);
        call(mv, "visitLabel", handler, true);
        // The handler starts with the caught exception on the stack, which is popped before the
        // string is loaded.
        call(mv, "visitInsn", (long) POP, true);
        call(mv, "visitLdcInsn", "caught", true);
        call(mv, "visitInsn", (long) ARETURN, true);
        end(mv);
        call(cw, "visitEnd");

        byte[] bytes = ((ArrayValue) call(cw, "toByteArray")).getBytes();
        // The first four bytes must be the class-file magic number, or defineClass would reject
        // the bytes.
        assertEquals(0xCAFEBABE, java.nio.ByteBuffer.wrap(bytes).getInt());
        // An anonymous loader subclass is needed because defineClass is protected; it delegates to
        // the test's own loader for Object and PrintStream.
        Class<?> gen = new ClassLoader(getClass().getClassLoader()) {
            Class<?> define() {
                return defineClass("Gen", bytes, 0, bytes.length);
            }
        }.define();

        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // System.out is swapped to capture what hello prints, and the finally block restores it
        // even if the call throws.
        System.setOut(new PrintStream(printed, true));
        try {
            gen.getMethod("hello").invoke(null);
        } finally {
            System.setOut(out);
        }
        assertEquals("hi", printed.toString().trim());
        assertEquals(5L, gen.getMethod("add", long.class, long.class).invoke(null, 2L, 3L));
        assertEquals(7L, gen.getField("count").get(null));
        Method pick = gen.getMethod("pick", int.class);
        assertEquals(50, pick.invoke(null, 5));
        assertEquals(-1, pick.invoke(null, 4));
        assertEquals("caught", gen.getMethod("safe").invoke(null));
    }

    @Test
    void recordsByNameWithDefaults() {
        Map<String, Map<String, Object>> defaults = Map.of(
                "Method", Map.of("isInterface", false, "isStatic", false), "MethodType", Map.of(),
                "Field", Map.of("isStatic", false), "ArrayType", Map.of("tag", "ArrayType"),
                "RefType", Map.of("tag", "RefType", "isInterface", false, "isArray", false),
                "MethodValidationRequest", Map.of("restParamExist", false), "FieldValidationRequest", Map.of());
        // containsAll on the entry sets checks only that the listed defaults are present, so extra
        // fields are allowed; empty maps just check the record can be created.
        defaults.forEach((name, expected) -> assertTrue(
                vc.createRecordValue(name).entrySet().containsAll(expected.entrySet()), name));
        // An unknown record name throws instead of returning an empty record.
        assertThrows(BLangRuntimeException.class, () -> vc.createRecordValue("Nope"));
    }
}
