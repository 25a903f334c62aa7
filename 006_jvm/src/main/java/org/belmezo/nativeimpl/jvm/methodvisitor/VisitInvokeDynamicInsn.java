package org.belmezo.nativeimpl.jvm.methodvisitor;

import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.nativeimpl.jvm.AsmValues;
import org.objectweb.asm.Handle;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.Type;

/**
 * MethodVisitor.visitInvokeDynamicInsn: makes a java.util.function.Function whose body is the method
 * name/descriptor of the class being written, called through a handle of kind opcode (an H_* value),
 * bootstrapped by LambdaMetafactory.metafactory. The method takes one reference and returns one.
 */
public class VisitInvokeDynamicInsn {

    private static final Handle METAFACTORY = new Handle(Opcodes.H_INVOKESTATIC,
            "java/lang/invoke/LambdaMetafactory", "metafactory",
            "(Ljava/lang/invoke/MethodHandles$Lookup;Ljava/lang/String;Ljava/lang/invoke/MethodType;"
                    + "Ljava/lang/invoke/MethodType;Ljava/lang/invoke/MethodHandle;Ljava/lang/invoke/MethodType;)"
                    + "Ljava/lang/invoke/CallSite;", false);

    public static void visitInvokeDynamicInsn(Strand strand, ObjectValue mv, String name, String descriptor,
                                              boolean isInterface, long opcode) {
        String owner = (String) mv.getNativeData(AsmValues.CLASS_NAME);
        AsmValues.methodVisitor(mv).visitInvokeDynamicInsn("apply", "()Ljava/util/function/Function;", METAFACTORY,
                Type.getType("(Ljava/lang/Object;)Ljava/lang/Object;"),
                new Handle((int) opcode, owner, name, descriptor, isInterface), Type.getType(descriptor));
    }
}
