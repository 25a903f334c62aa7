package org.belmezo.nativeimpl.jvm.classwriter;

import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.nativeimpl.jvm.AsmValues;

/** ClassWriter.toByteArray: the class file as a byte array value. */
public class ToByteArray {

    public static ArrayValue toByteArray(Strand strand, ObjectValue cw) {
        return new ArrayValue(AsmValues.classWriter(cw).toByteArray());
    }
}
