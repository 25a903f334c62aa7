/*
 * Marks the start of the method body on the ASM method visitor kept on the wrapper.
 */
package org.belmezo.nativeimpl.jvm.methodvisitor;

import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.nativeimpl.jvm.AsmValues;

/** MethodVisitor.visitCode. */
public class VisitCode {

    public static void visitCode(Strand strand, ObjectValue mv) {
        AsmValues.methodVisitor(mv).visitCode();
    }
}
