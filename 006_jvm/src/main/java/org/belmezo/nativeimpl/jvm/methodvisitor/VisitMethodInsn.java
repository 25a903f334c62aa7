/*
 * Emits a method call instruction with the opcode narrowed to int. Owner, name and descriptor pass
 * through unchanged, and isInterface tells ASM whether the owner is an interface.
 */
package org.belmezo.nativeimpl.jvm.methodvisitor;

import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.nativeimpl.jvm.AsmValues;

/** MethodVisitor.visitMethodInsn. */
public class VisitMethodInsn {

    public static void visitMethodInsn(Strand strand, ObjectValue mv, long opcode, String owner, String name, String descriptor,
                                       boolean isInterface) {
        AsmValues.methodVisitor(mv).visitMethodInsn((int) opcode, owner, name, descriptor, isInterface);
    }
}
