/*
 * Records a source line number for the code that starts at the given label's ASM label; the line
 * narrows from long to int.
 */
package org.belmezo.nativeimpl.jvm.methodvisitor;

import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.nativeimpl.jvm.AsmValues;

/** MethodVisitor.visitLineNumber. */
public class VisitLineNumber {

    public static void visitLineNumber(Strand strand, ObjectValue mv, long line, ObjectValue start) {
        AsmValues.methodVisitor(mv).visitLineNumber((int) line, AsmValues.label(start));
    }
}
