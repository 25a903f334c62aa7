/*
 * Links the runtime's wrapper objects to the ASM objects the natives drive, and converts runtime
 * arrays into the Java arrays ASM takes. Each wrapper keeps its ASM object as native data under
 * ASM. CLASS_NAME holds the name of the class being written, so a method visitor can read it
 * later.
 */
package org.belmezo.nativeimpl.jvm;

import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.ObjectValue;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.FieldVisitor;
import org.objectweb.asm.Label;
import org.objectweb.asm.MethodVisitor;

/** The ASM object each wrapper object keeps, and the conversions the natives share. */
public class AsmValues {
    public static final String ASM = "asm";
    public static final String CLASS_NAME = "className";

    /**
     * The cast is unchecked at compile time, so a wrapper holding another ASM type fails here with
     * ClassCastException.
     */
    public static ClassWriter classWriter(ObjectValue cw) {
        return (ClassWriter) cw.getNativeData(ASM);
    }

    public static MethodVisitor methodVisitor(ObjectValue mv) {
        return (MethodVisitor) mv.getNativeData(ASM);
    }

    public static FieldVisitor fieldVisitor(ObjectValue fv) {
        return (FieldVisitor) fv.getNativeData(ASM);
    }

    public static Label label(ObjectValue label) {
        return label == null ? null : (Label) label.getNativeData(ASM);
    }

    /** A string array value, or nil, as a Java array (null for nil). */
    public static String[] strings(Object value) {
        return value == null ? null : ((ArrayValue) value).getStringArray();
    }

    public static String string(Object value) {
        return value == null ? null : (String) value;
    }

    public static int[] ints(ArrayValue value) {
        // Each long is truncated to its low 32 bits, so 4294967297 becomes 1; callers must keep
        // keys in int range.
        long[] longs = value.getLongArray();
        int[] ints = new int[longs.length];
        for (int i = 0; i < longs.length; i++) {
            ints[i] = (int) longs[i];
        }
        return ints;
    }

    public static Label[] labels(ArrayValue value) {
        // Each element must be a label object or nil, and a nil element becomes a null entry.
        Label[] labels = new Label[value.size()];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = label((ObjectValue) value.get(i));
        }
        return labels;
    }
}
