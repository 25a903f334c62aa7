/*
 * Emits a jump to the ASM label kept on the label wrapper. A nil label becomes null, and the
 * opcode narrows from long to int.
 */
package org.belmezo.nativeimpl.jvm.methodvisitor;

import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.nativeimpl.jvm.AsmValues;

/** MethodVisitor.visitJumpInsn: jumps to the label's ASM label. */
public class VisitJumpInsn {

    public static void visitJumpInsn(Strand strand, ObjectValue mv, long opcode, ObjectValue label) {
        AsmValues.methodVisitor(mv).visitJumpInsn((int) opcode, AsmValues.label(label));
    }
}
