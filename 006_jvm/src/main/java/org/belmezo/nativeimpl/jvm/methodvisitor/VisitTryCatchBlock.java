/*
 * Registers an exception handler that covers the code between the start and end labels and jumps
 * to the handler label. All three map to their ASM labels, and a nil type becomes null.
 */
package org.belmezo.nativeimpl.jvm.methodvisitor;

import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.nativeimpl.jvm.AsmValues;

/** MethodVisitor.visitTryCatchBlock: a nil type catches everything. */
public class VisitTryCatchBlock {

    public static void visitTryCatchBlock(Strand strand, ObjectValue mv, ObjectValue start, ObjectValue end,
                                          ObjectValue handler, Object type) {
        AsmValues.methodVisitor(mv).visitTryCatchBlock(AsmValues.label(start), AsmValues.label(end),
                AsmValues.label(handler), AsmValues.string(type));
    }
}
