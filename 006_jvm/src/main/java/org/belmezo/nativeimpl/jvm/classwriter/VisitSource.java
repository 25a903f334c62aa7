package org.belmezo.nativeimpl.jvm.classwriter;

import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.nativeimpl.jvm.AsmValues;

/** ClassWriter.visitSource: the source file name; no debug extension. */
public class VisitSource {

    public static void visitSource(Strand strand, ObjectValue cw, String source) {
        AsmValues.classWriter(cw).visitSource(source, null);
    }
}
