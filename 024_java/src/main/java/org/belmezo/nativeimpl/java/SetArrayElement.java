package org.belmezo.nativeimpl.java;

import java.lang.reflect.Array;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.values.HandleValue;

/** java setArrayElement: stores the handle's object at index; panics outside the array or on a wrong type. */
public class SetArrayElement {
    public static void setArrayElement(Strand strand, HandleValue arrayValue, long index, HandleValue value) {
        Object array = JavaArrays.array(arrayValue);
        int i = JavaArrays.index(array, index);
        try {
            Array.set(array, i, value.getValue());
        } catch (IllegalArgumentException e) {
            throw BallerinaErrors.createError("{caltelin/java}ArrayStoreError",
                    "cannot store " + value.getValue() + " in " + array.getClass().getComponentType().getName() + "[]");
        }
    }
}
