package org.belmezo.nativeimpl.jvm.methodvisitor;

import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.nativeimpl.jvm.AsmValues;

/** MethodVisitor.visitLdcInsn: ints load as long, floats as double, strings as strings, bytes as int. */
public class VisitLdcInsn {

    public static void visitLdcInsn(Strand strand, ObjectValue mv, Object value) {
        if (value instanceof Boolean) {
            value = (Boolean) value ? 1 : 0;
        }
        AsmValues.methodVisitor(mv).visitLdcInsn(value);
    }
}
