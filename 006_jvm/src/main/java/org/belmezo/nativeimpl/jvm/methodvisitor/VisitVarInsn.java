/*
 * Emits a local variable instruction on a slot; the opcode and the slot index both narrow from
 * long to int.
 */
package org.belmezo.nativeimpl.jvm.methodvisitor;

import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.nativeimpl.jvm.AsmValues;

/** MethodVisitor.visitVarInsn. */
public class VisitVarInsn {

    public static void visitVarInsn(Strand strand, ObjectValue mv, long opcode, long var) {
        AsmValues.methodVisitor(mv).visitVarInsn((int) opcode, (int) var);
    }
}
