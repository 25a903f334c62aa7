/*
 * Backs the language array with an ArrayList of boxed values. Reads go through an index check, and
 * writes can grow the array with zero values. copy and freezeDirect recurse into nested RefValue
 * elements; both guard against cycles, copy through its refs map and freezeDirect by returning
 * once already frozen.
 */
package org.belmezo.jvm.values;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.types.BArrayType;
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.types.BTypes;

/**
 * An array of the language. It grows when a slot past its end is written; a size of -1 makes an
 * open, empty array. Ints are held as Long, floats as Double, bytes as Integer.
 */
public class ArrayValue implements RefValue {
    private BArrayType type;
    private final List<Object> values = new ArrayList<>();
    private volatile boolean frozen;

    public ArrayValue(BArrayType type, long size) {
        this.type = type;
        // A null element type fills with null. For example, an int type with size 3 starts as [0L,
        // 0L, 0L], and any size of 0 or less leaves the array empty.
        Object zero = type.getElementType() == null ? null : type.getElementType().getZeroValue();
        for (long i = 0; i < size; i++) {
            values.add(zero);
        }
    }

    public ArrayValue(BArrayType type) {
        this(type, -1L);
    }

    public ArrayValue(long[] ints) {
        this(new BArrayType(BTypes.typeInt), -1L);
        for (long value : ints) {
            values.add(value);
        }
    }

    public ArrayValue(double[] floats) {
        this(new BArrayType(BTypes.typeFloat), -1L);
        for (double value : floats) {
            values.add(value);
        }
    }

    public ArrayValue(boolean[] booleans) {
        this(new BArrayType(BTypes.typeBoolean), -1L);
        for (boolean value : booleans) {
            values.add(value);
        }
    }

    public ArrayValue(byte[] bytes) {
        this(new BArrayType(BTypes.typeByte), -1L);
        for (byte value : bytes) {
            // toUnsignedInt maps signed Java bytes into 0..255, for example (byte) -1 is stored as
            // 255.
            values.add(Byte.toUnsignedInt(value));
        }
    }

    public ArrayValue(String[] strings) {
        this(new BArrayType(BTypes.typeString), -1L);
        // addAll copies the references into the list, so later writes to the caller's array are
        // not seen.
        values.addAll(Arrays.asList(strings));
    }

    public ArrayValue(Object[] refs, BArrayType type) {
        this(type, -1L);
        values.addAll(Arrays.asList(refs));
    }

    @Override
    public BType getType() {
        return type;
    }

    public void setType(BArrayType type) {
        this.type = type;
    }

    public BType getElementType() {
        return type.getElementType();
    }

    public int size() {
        return values.size();
    }

    public Object get(long index) {
        checkIndex(index);
        // The cast is in range because checkIndex has already confirmed that index is below
        // size().
        return values.get((int) index);
    }

    public Object getRefValue(long index) {
        return get(index);
    }

    public long getInt(long index) {
        return ((Number) get(index)).longValue();
    }

    public double getFloat(long index) {
        return ((Number) get(index)).doubleValue();
    }

    public boolean getBoolean(long index) {
        return (Boolean) get(index);
    }

    public byte getByte(long index) {
        // byteValue narrows back to a signed byte, so a stored 255 is returned as -1.
        return ((Number) get(index)).byteValue();
    }

    public String getString(long index) {
        return (String) get(index);
    }

    /** Writes a slot; writing past the end grows the array, filling the gap with zero values. */
    public void add(long index, Object value) {
        // The frozen check comes first, so a readonly array reports InvalidUpdate even for an
        // index out of range.
        if (frozen) {
            throw BallerinaErrors.createError("{ballerina/lang.array}InvalidUpdate",
                    "modification not allowed on readonly value");
        }
        // This rejects negative indexes and ones near the int limit. For a type with a fixed size,
        // an index at or past both that size and the current length is also rejected. For example,
        // with size 3 and 3 slots, add(3, x) fails while add(2, x) succeeds.
        if (index < 0 || index > Integer.MAX_VALUE - 8
                || (type.getSize() >= 0 && index >= type.getSize() && index >= values.size())) {
            throw BallerinaErrors.createError("{ballerina/lang.array}IndexOutOfRange",
                    "array index out of range: index: " + index + ", size: " + values.size());
        }
        Object zero = type.getElementType() == null ? null : type.getElementType().getZeroValue();
        // For example, with 2 values, add(5, x) appends zeros at 2 through 5, then the set
        // overwrites slot 5.
        while (values.size() <= index) {
            values.add(zero);
        }
        values.set((int) index, value);
    }

    public void append(Object value) {
        add(values.size(), value);
    }

    public Object remove(long index) {
        checkIndex(index);
        // The index check runs before the frozen check, so a bad index is reported first even on a
        // readonly array.
        if (frozen) {
            throw BallerinaErrors.createError("{ballerina/lang.array}InvalidUpdate",
                    "modification not allowed on readonly value");
        }
        // The int cast selects List.remove(int), which removes by position rather than by equal
        // value.
        return values.remove((int) index);
    }

    private void checkIndex(long index) {
        if (index < 0 || index >= values.size()) {
            throw BallerinaErrors.createError("{ballerina/lang.array}IndexOutOfRange",
                    "array index out of range: index: " + index + ", size: " + values.size());
        }
    }

    public Object[] getValues() {
        // Returns a fresh snapshot, so changing the result never changes this array.
        return values.toArray();
    }

    public byte[] getBytes() {
        byte[] bytes = new byte[values.size()];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = ((Number) values.get(i)).byteValue();
        }
        return bytes;
    }

    public long[] getLongArray() {
        long[] ints = new long[values.size()];
        for (int i = 0; i < ints.length; i++) {
            ints[i] = ((Number) values.get(i)).longValue();
        }
        return ints;
    }

    public String[] getStringArray() {
        String[] strings = new String[values.size()];
        for (int i = 0; i < strings.length; i++) {
            // Throws ClassCastException if any element is not a String.
            strings[i] = (String) values.get(i);
        }
        return strings;
    }

    @Override
    public Object copy(Map<Object, Object> refs) {
        // refs maps each original to its copy, so a value reached twice, or an array that contains
        // itself, resolves to that single copy.
        if (refs.containsKey(this)) {
            return refs.get(this);
        }
        ArrayValue copy = new ArrayValue(type, -1L);
        // Registered before the elements are copied, so a cycle back to this array finds the copy
        // instead of recursing forever.
        refs.put(this, copy);
        for (Object value : values) {
            // RefValue elements are copied deeply; boxed numbers, strings and booleans are shared.
            // The copy keeps the same type object and starts unfrozen.
            copy.values.add(value instanceof RefValue ? ((RefValue) value).copy(refs) : value);
        }
        return copy;
    }

    @Override
    public void freezeDirect() {
        if (frozen) {
            // Returning when already frozen stops the recursion on cyclic structures.
            return;
        }
        frozen = true;
        for (Object value : values) {
            if (value instanceof RefValue) {
                ((RefValue) value).freezeDirect();
            }
        }
    }

    @Override
    public boolean isFrozen() {
        return frozen;
    }

    @Override
    public String toString() {
        // Prints as JSON text, the same form getStringValue gives arrays.
        return org.belmezo.jvm.util.StringUtils.getStringValue(this);
    }
}
