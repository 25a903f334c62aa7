/*
 * Sets the method's maximum operand stack depth and local slot count, each narrowed from long to
 * int.
 */
package org.belmezo.nativeimpl.jvm.methodvisitor;

import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.nativeimpl.jvm.AsmValues;

/** MethodVisitor.visitMaxs. */
public class VisitMaxs {

    public static void visitMaxs(Strand strand, ObjectValue mv, long maxStack, long maxLocals) {
        AsmValues.methodVisitor(mv).visitMaxs((int) maxStack, (int) maxLocals);
    }
}
