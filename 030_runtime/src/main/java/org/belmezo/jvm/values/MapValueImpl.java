package org.belmezo.jvm.values;

import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.Map;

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
    @SuppressWarnings("unchecked")
    public Object copy(Map<Object, Object> refs) {
        if (refs.containsKey(this)) {
            return refs.get(this);
        }
        MapValueImpl<K, V> copy = new MapValueImpl<>(type);
        copy.clearDirect();
        refs.put(this, copy);
        for (Map.Entry<K, V> entry : entrySet()) {
            Object value = entry.getValue();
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
