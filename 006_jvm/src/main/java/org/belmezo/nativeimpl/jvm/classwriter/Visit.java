/*
 * Passes the class header to the wrapper's ClassWriter after storing the class name as native
 * data. VisitMethod copies that name when it creates a method visitor, so this must run first. A
 * nil signature or nil interfaces become null.
 */
package org.belmezo.nativeimpl.jvm.classwriter;

import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.nativeimpl.jvm.AsmValues;

/** ClassWriter.visit: the class header. */
public class Visit {

    public static void visit(Strand strand, ObjectValue cw, long version, long access, String name, Object signature,
                             String superName, Object interfaces) {
        cw.addNativeData(AsmValues.CLASS_NAME, name);
        AsmValues.classWriter(cw).visit((int) version, (int) access, name, AsmValues.string(signature), superName,
                AsmValues.strings(interfaces));
    }
}
