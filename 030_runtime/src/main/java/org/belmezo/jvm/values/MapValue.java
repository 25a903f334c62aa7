/*
 * Adds typed getters over the map's own get, keyed by string; each casts or converts the stored
 * value, so a value of another type throws ClassCastException.
 */
package org.belmezo.jvm.values;

import java.util.Map;

/** A map or record value. */
public interface MapValue<K, V> extends Map<K, V>, RefValue {

    default String getStringValue(String key) {
        return (String) get(key);
    }

    /**
     * Any Number is narrowed to long, so a stored 3.7 gives 3; a missing key or null value gives
     * null rather than throwing.
     */
    default Long getIntValue(String key) {
        Object value = get(key);
        return value == null ? null : ((Number) value).longValue();
    }

    default Double getFloatValue(String key) {
        Object value = get(key);
        return value == null ? null : ((Number) value).doubleValue();
    }

    default boolean getBooleanValue(String key) {
        return Boolean.TRUE.equals(get(key));
    }

    @SuppressWarnings("unchecked")
    default MapValue<K, V> getMapValue(String key) {
        return (MapValue<K, V>) get(key);
    }

    default ArrayValue getArrayValue(String key) {
        return (ArrayValue) get(key);
    }

    default ObjectValue getObjectValue(String key) {
        return (ObjectValue) get(key);
    }
}
