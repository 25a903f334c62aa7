package org.belmezo.nativeimpl.java;

import java.lang.reflect.Array;

import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.values.HandleValue;

/** java getArrayElement: a handle of the element at index; panics outside the array. */
public class GetArrayElement {
    public static HandleValue getArrayElement(Strand strand, HandleValue arrayValue, long index) {
        Object array = JavaArrays.array(arrayValue);
        return new HandleValue(Array.get(array, JavaArrays.index(array, index)));
    }
}
