/*
 * Ends the method by forwarding visitEnd to the ASM method visitor kept on the wrapper.
 */
package org.belmezo.nativeimpl.jvm.methodvisitor;

import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.nativeimpl.jvm.AsmValues;

/** MethodVisitor.visitEnd. */
public class VisitEnd {

    public static void visitEnd(Strand strand, ObjectValue mv) {
        AsmValues.methodVisitor(mv).visitEnd();
    }
}
