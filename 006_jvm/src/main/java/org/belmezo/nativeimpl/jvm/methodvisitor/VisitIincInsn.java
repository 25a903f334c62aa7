/*
 * Emits an increment of a local variable slot; the slot index and the increment both narrow from
 * long to int.
 */
package org.belmezo.nativeimpl.jvm.methodvisitor;

import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.nativeimpl.jvm.AsmValues;

/** MethodVisitor.visitIincInsn. */
public class VisitIincInsn {

    public static void visitIincInsn(Strand strand, ObjectValue mv, long var, long increment) {
        AsmValues.methodVisitor(mv).visitIincInsn((int) var, (int) increment);
    }
}
