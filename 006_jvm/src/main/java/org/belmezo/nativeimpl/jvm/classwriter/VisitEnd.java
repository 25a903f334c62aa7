/*
 * Forwards the end of the class to the ClassWriter kept as the wrapper's native data.
 */
package org.belmezo.nativeimpl.jvm.classwriter;

import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.nativeimpl.jvm.AsmValues;

/** ClassWriter.visitEnd. */
public class VisitEnd {

    public static void visitEnd(Strand strand, ObjectValue cw) {
        AsmValues.classWriter(cw).visitEnd();
    }
}
