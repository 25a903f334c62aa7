/*
 * Ends the field by forwarding visitEnd to the ASM field visitor kept on the wrapper.
 */
package org.belmezo.nativeimpl.jvm.fieldvisitor;

import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.nativeimpl.jvm.AsmValues;

/** FieldVisitor.visitEnd. */
public class VisitEnd {

    public static void visitEnd(Strand strand, ObjectValue fv) {
        AsmValues.fieldVisitor(fv).visitEnd();
    }
}
