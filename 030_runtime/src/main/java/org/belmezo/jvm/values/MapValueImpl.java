/*
 * Stores map and record entries in a LinkedHashMap, so iteration follows insertion order, and adds
 * a frozen flag. Every public mutator runs checkWrite before delegating to the superclass, while
 * putDirect and clearDirect skip that check and serve copy. freezeDirect marks this map and then
 * each RefValue it holds. copy builds a deep, unfrozen duplicate, sharing one identity map across
 * the values it copies so shared and cyclic references keep their shape.
 */
package org.belmezo.jvm.values;

import java.util.Collection;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.function.BiFunction;
import java.util.function.Function;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.types.BField;
import org.belmezo.jvm.types.BMapType;
import org.belmezo.jvm.types.BRecordType;
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.types.BTypes;
import org.belmezo.jvm.types.Flags;

/**
 * Maps and records, kept in insertion order. A record starts with the zero values of its required
 * fields; a frozen map refuses every change.
 */
public class MapValueImpl<K, V> extends LinkedHashMap<K, V> implements MapValue<K, V> {
    private BType type;
    private volatile boolean frozen;

    public MapValueImpl() {
        this(new BMapType(BTypes.typeAny));
    }

    /**
     * For a record type, each field not flagged OPTIONAL whose type yields a non-null zero value
     * is stored up front through super.put, bypassing the overridden put; a map type starts empty.
     */
    @SuppressWarnings("unchecked")
    public MapValueImpl(BType type) {
        this.type = type;
        if (type instanceof BRecordType) {
            for (BField field : ((BRecordType) type).getFields().values()) {
                if (!Flags.isFlagOn(field.flags, Flags.OPTIONAL) && field.type != null) {
                    Object zero = field.type.getZeroValue();
                    if (zero != null) {
                        super.put((K) field.name, (V) zero);
                    }
                }
            }
        }
    }

    @Override
    public BType getType() {
        return type;
    }

    public void setType(BType type) {
        this.type = type;
    }

    /**
     * Throws the InvalidUpdate error once frozen; each mutator calls it before any change, so a
     * refused change leaves the entries untouched.
     */
    private void checkWrite() {
        if (frozen) {
            throw BallerinaErrors.createError("{ballerina/lang.map}InvalidUpdate",
                    "modification not allowed on readonly value");
        }
    }

    @Override
    public V put(K key, V value) {
        checkWrite();
        return super.put(key, value);
    }

    @Override
    public void putAll(Map<? extends K, ? extends V> map) {
        checkWrite();
        super.putAll(map);
    }

    @Override
    public V remove(Object key) {
        checkWrite();
        return super.remove(key);
    }

    @Override
    public void clear() {
        checkWrite();
        super.clear();
    }

    @Override
    public V putIfAbsent(K key, V value) {
        checkWrite();
        return super.putIfAbsent(key, value);
    }

    @Override
    public boolean remove(Object key, Object value) {
        checkWrite();
        return super.remove(key, value);
    }

    @Override
    public V replace(K key, V value) {
        checkWrite();
        return super.replace(key, value);
    }

    @Override
    public boolean replace(K key, V oldValue, V newValue) {
        checkWrite();
        return super.replace(key, oldValue, newValue);
    }

    @Override
    public void replaceAll(BiFunction<? super K, ? super V, ? extends V> function) {
        checkWrite();
        super.replaceAll(function);
    }

    @Override
    public V computeIfAbsent(K key, Function<? super K, ? extends V> function) {
        checkWrite();
        return super.computeIfAbsent(key, function);
    }

    @Override
    public V computeIfPresent(K key, BiFunction<? super K, ? super V, ? extends V> function) {
        checkWrite();
        return super.computeIfPresent(key, function);
    }

    @Override
    public V compute(K key, BiFunction<? super K, ? super V, ? extends V> function) {
        checkWrite();
        return super.compute(key, function);
    }

    @Override
    public V merge(K key, V value, BiFunction<? super V, ? super V, ? extends V> function) {
        checkWrite();
        return super.merge(key, value, function);
    }

    /**
     * Frozen maps hand out read-only views, since a removal through a LinkedHashMap view goes to
     * the internal table and would skip the overridden remove and its check.
     */
    @Override
    public Set<K> keySet() {
        return frozen ? Collections.unmodifiableSet(super.keySet()) : super.keySet();
    }

    @Override
    public Collection<V> values() {
        return frozen ? Collections.unmodifiableCollection(super.values()) : super.values();
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        return frozen ? Collections.unmodifiableSet(super.entrySet()) : super.entrySet();
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object copy(Map<Object, Object> refs) {
        // A hit in refs means this map was already reached in the same copy, through sharing or a
        // cycle, so its existing copy is reused.
        if (refs.containsKey(this)) {
            return refs.get(this);
        }
        MapValueImpl<K, V> copy = new MapValueImpl<>(type);
        // The constructor pre-fills a record's zero values; clearing them leaves only the entries
        // copied below, in the source's order.
        copy.clearDirect();
        // Registered before the entries are walked, so a value leading back to this map gets the
        // copy instead of being copied again.
        refs.put(this, copy);
        for (Map.Entry<K, V> entry : entrySet()) {
            Object value = entry.getValue();
            // RefValue entries are copied through the same refs; other values, strings and numbers
            // included, are put as they are.
            copy.putDirect(entry.getKey(), (V) (value instanceof RefValue ? ((RefValue) value).copy(refs) : value));
        }
        return copy;
    }

    public MapValueImpl<K, V> copy() {
        return (MapValueImpl<K, V>) copy(new IdentityHashMap<>());
    }

    void putDirect(K key, V value) {
        super.put(key, value);
    }

    void clearDirect() {
        super.clear();
    }

    @Override
    public void freezeDirect() {
        // An already frozen map returns at once; because the flag is set before the values are
        // walked, a cycle back to this map stops here.
        if (frozen) {
            return;
        }
        frozen = true;
        for (V value : values()) {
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
        return org.belmezo.jvm.util.StringUtils.getStringValue(this);
    }
}
