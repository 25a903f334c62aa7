/*
 * Emits a field access instruction on the wrapper's method visitor. The opcode narrows from long
 * to int, and owner, name and descriptor pass through unchanged.
 */
package org.belmezo.nativeimpl.jvm.methodvisitor;

import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.nativeimpl.jvm.AsmValues;

/** MethodVisitor.visitFieldInsn. */
public class VisitFieldInsn {

    public static void visitFieldInsn(Strand strand, ObjectValue mv, long opcode, String owner, String name, String descriptor) {
        AsmValues.methodVisitor(mv).visitFieldInsn((int) opcode, owner, name, descriptor);
    }
}
