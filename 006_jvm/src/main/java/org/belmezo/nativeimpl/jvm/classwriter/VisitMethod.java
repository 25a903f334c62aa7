/*
 * Creates a MethodVisitor wrapper, declares the method on the class writer and stores ASM's method
 * visitor on the wrapper. It also copies the class name that Visit stored on the class writer.
 */
package org.belmezo.nativeimpl.jvm.classwriter;

import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.ValueCreator;
import org.belmezo.nativeimpl.jvm.AsmValues;

/** ClassWriter.visitMethod: a new MethodVisitor object holding ASM's method visitor. */
public class VisitMethod {

    public static ObjectValue visitMethod(Strand strand, ObjectValue cw, long access, String name, String descriptor,
                                          Object signature, Object exceptions) {
        ObjectValue mv = ValueCreator.getValueCreator("ballerina/jvm")
                .createObjectValue("MethodVisitor", strand.scheduler, strand, null, new Object[0]);
        mv.addNativeData(AsmValues.ASM, AsmValues.classWriter(cw).visitMethod((int) access, name, descriptor,
                AsmValues.string(signature), AsmValues.strings(exceptions)));
        // VisitInvokeDynamicInsn reads this name as the owner of the lambda's target method, so
        // Visit must run before this call.
        mv.addNativeData(AsmValues.CLASS_NAME, cw.getNativeData(AsmValues.CLASS_NAME));
        return mv;
    }
}
