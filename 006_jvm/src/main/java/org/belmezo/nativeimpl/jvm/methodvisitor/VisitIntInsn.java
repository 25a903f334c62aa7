/*
 * Emits an instruction with one int operand; the opcode and the operand both narrow from long to
 * int.
 */
package org.belmezo.nativeimpl.jvm.methodvisitor;

import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.nativeimpl.jvm.AsmValues;

/** MethodVisitor.visitIntInsn. */
public class VisitIntInsn {

    public static void visitIntInsn(Strand strand, ObjectValue mv, long opcode, long operand) {
        AsmValues.methodVisitor(mv).visitIntInsn((int) opcode, (int) operand);
    }
}
