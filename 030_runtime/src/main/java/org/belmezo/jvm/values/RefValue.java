package org.belmezo.jvm.values;

import java.util.Map;

import org.belmezo.jvm.types.BType;

/** A value that lives on the heap: it has a type, can be copied deeply and frozen. */
public interface RefValue {
    BType getType();

    /** A deep copy; refs maps each value already copied to its copy, so cycles stay cycles. */
    Object copy(Map<Object, Object> refs);

    default void freezeDirect() {
    }

    default boolean isFrozen() {
        return false;
    }

    default String stringValue() {
        return toString();
    }
}
