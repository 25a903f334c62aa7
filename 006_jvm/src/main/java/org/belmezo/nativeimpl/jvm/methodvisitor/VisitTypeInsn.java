/*
 * Emits an instruction whose operand is a type name, passed through unchanged; the opcode narrows
 * from long to int.
 */
package org.belmezo.nativeimpl.jvm.methodvisitor;

import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.nativeimpl.jvm.AsmValues;

/** MethodVisitor.visitTypeInsn. */
public class VisitTypeInsn {

    public static void visitTypeInsn(Strand strand, ObjectValue mv, long opcode, String type) {
        AsmValues.methodVisitor(mv).visitTypeInsn((int) opcode, type);
    }
}
