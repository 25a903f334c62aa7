/*
 * Validation helpers that the array natives call before reflective access; each failure is thrown
 * as a Ballerina error value.
 */
package org.belmezo.nativeimpl.java;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.HandleValue;

/** Checks shared by the array natives: the handle holds a Java array and the index is inside it. */
class JavaArrays {
    static Object array(HandleValue handle) {
        Object array = handle.getValue();
        // A handle holding null and a handle holding a non-array object, such as a String, both
        // fail here.
        if (array == null || !array.getClass().isArray()) {
            throw BallerinaErrors.createError("{caltelin/java}InvalidArray",
                    "handle does not hold a Java array: " + array);
        }
        return array;
    }

    static int index(Object array, long index) {
        int length = java.lang.reflect.Array.getLength(array);
        if (index < 0 || index >= length) {
            throw indexOutOfRange(index, length);
        }
        // The cast is exact because index was checked against an int length: index 3 with length 5
        // passes, and 5 fails.
        return (int) index;
    }

    private static ErrorValue indexOutOfRange(long index, int length) {
        return BallerinaErrors.createError("{caltelin/java}IndexOutOfRange",
                "array index out of range: index: " + index + ", size: " + length);
    }
}
