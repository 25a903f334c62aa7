package org.belmezo.nativeimpl.java;

import java.lang.reflect.Array;

import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.values.HandleValue;

/** java getArrayLength: the length of the held Java array. */
public class GetArrayLength {
    public static long getArrayLength(Strand strand, HandleValue arrayValue) {
        return Array.getLength(JavaArrays.array(arrayValue));
    }
}
