/*
 * Emits a lookup switch. The default label and each case label map to their ASM labels, and keys
 * and labels pair up by position. The keys narrow from long to int, so each key must fit in int
 * range.
 */
package org.belmezo.nativeimpl.jvm.methodvisitor;

import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.nativeimpl.jvm.AsmValues;

/** MethodVisitor.visitLookupSwitchInsn: keys become an int array, labels their ASM labels. */
public class VisitLookupSwitchInsn {

    public static void visitLookupSwitchInsn(Strand strand, ObjectValue mv, ObjectValue defaultLabel, ArrayValue keys,
                                             ArrayValue labels) {
        AsmValues.methodVisitor(mv).visitLookupSwitchInsn(AsmValues.label(defaultLabel), AsmValues.ints(keys),
                AsmValues.labels(labels));
    }
}
