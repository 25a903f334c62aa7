/*
 * Declares a debug entry for a local variable, visible between the start and end labels in the
 * given slot. Both labels map to their ASM labels, the slot narrows to int, and no generic
 * signature is passed.
 */
package org.belmezo.nativeimpl.jvm.methodvisitor;

import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.nativeimpl.jvm.AsmValues;

/** MethodVisitor.visitLocalVariable: no generic signature. */
public class VisitLocalVariable {

    public static void visitLocalVariable(Strand strand, ObjectValue mv, String name, String descriptor, ObjectValue start,
                                          ObjectValue end, long index) {
        AsmValues.methodVisitor(mv).visitLocalVariable(name, descriptor, null, AsmValues.label(start),
                AsmValues.label(end), (int) index);
    }
}
