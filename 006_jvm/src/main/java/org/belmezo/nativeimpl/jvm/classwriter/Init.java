package org.belmezo.nativeimpl.jvm.classwriter;

import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.nativeimpl.jvm.AsmValues;
import org.objectweb.asm.ClassWriter;

/** ClassWriter.init: attaches an ASM ClassWriter built with the given flags. */
public class Init {

    public static void init(Strand strand, ObjectValue cw, long flags) {
        cw.addNativeData(AsmValues.ASM, new ClassWriter((int) flags) {
            // Classes the writer refers to are often not loadable yet; they merge to Object.
            @Override
            protected String getCommonSuperClass(String type1, String type2) {
                try {
                    return super.getCommonSuperClass(type1, type2);
                } catch (RuntimeException | LinkageError e) {
                    return "java/lang/Object";
                }
            }
        });
    }
}
