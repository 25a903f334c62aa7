/*
 * Wraps any Java object, null included, as a handle value that counts as frozen and is never
 * duplicated: copy returns this same instance, so handles share their object.
 */
package org.belmezo.jvm.values;

import java.util.Map;

import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.types.BTypes;

/** A handle: holds one Java object (or null) for interop. */
public class HandleValue implements RefValue {
    private final Object value;

    public HandleValue(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }

    @Override
    public BType getType() {
        return BTypes.typeHandle;
    }

    @Override
    public Object copy(Map<Object, Object> refs) {
        return this;
    }

    @Override
    public boolean isFrozen() {
        return true;
    }

    /**
     * Prints "null" for a null object, otherwise the object's own toString.
     */
    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
