/*
 * Gives generated code static calls that store into and read from an array value by a long index,
 * handing both the index and the value to the array.
 */
package org.belmezo.jvm;

import org.belmezo.jvm.values.ArrayValue;

/** Stores into arrays. */
public final class Lists {
    private Lists() {
    }

    public static void add(ArrayValue array, long index, Object value) {
        array.add(index, value);
    }

    public static Object get(ArrayValue array, long index) {
        return array.get(index);
    }
}
