/*
 * Emits an instruction with no operands on the wrapper's method visitor, with the opcode narrowed
 * from long to int.
 */
package org.belmezo.nativeimpl.jvm.methodvisitor;

import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.nativeimpl.jvm.AsmValues;

/** MethodVisitor.visitInsn. */
public class VisitInsn {

    public static void visitInsn(Strand strand, ObjectValue mv, long opcode) {
        AsmValues.methodVisitor(mv).visitInsn((int) opcode);
    }
}
