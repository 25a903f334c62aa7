/*
 * Declares how runtime and native code reach an object's fields, named methods and Java-side
 * native data; the typed getters all read through get and cast or convert its result.
 */
package org.belmezo.jvm.values;

import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BObjectType;

/** An object of the language: fields by name, methods called by name, and native data for Java code. */
public interface ObjectValue extends RefValue {

    Object call(Strand strand, String funcName, Object... args);

    Object get(String fieldName);

    void set(String fieldName, Object value);

    @Override
    BObjectType getType();

    void addNativeData(String key, Object data);

    Object getNativeData(String key);

    /**
     * Unboxes through Number, so a null field value throws NullPointerException and a float field
     * is truncated, 2.9 giving 2.
     */
    default long getIntValue(String fieldName) {
        return ((Number) get(fieldName)).longValue();
    }

    default String getStringValue(String fieldName) {
        return (String) get(fieldName);
    }

    default boolean getBooleanValue(String fieldName) {
        return Boolean.TRUE.equals(get(fieldName));
    }

    default MapValue getMapValue(String fieldName) {
        return (MapValue) get(fieldName);
    }

    default ObjectValue getObjectValue(String fieldName) {
        return (ObjectValue) get(fieldName);
    }

    default ArrayValue getArrayValue(String fieldName) {
        return (ArrayValue) get(fieldName);
    }
}
