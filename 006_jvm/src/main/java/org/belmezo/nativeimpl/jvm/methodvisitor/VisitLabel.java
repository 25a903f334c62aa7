/*
 * Places the wrapper's ASM label at the current position in the method's code, so jumps to that
 * label resolve here.
 */
package org.belmezo.nativeimpl.jvm.methodvisitor;

import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.nativeimpl.jvm.AsmValues;

/** MethodVisitor.visitLabel. */
public class VisitLabel {

    public static void visitLabel(Strand strand, ObjectValue mv, ObjectValue label) {
        AsmValues.methodVisitor(mv).visitLabel(AsmValues.label(label));
    }
}
