/*
 * Supplies the shared state of generated object classes: the object type, a map of Java data
 * attached by native code, and a frozen flag. Subclasses are expected to call checkFieldUpdate
 * before writing a field.
 */
package org.belmezo.jvm.values;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.types.BObjectType;

/** The base of the generated object classes; keeps the Java objects that natives attach. */
public abstract class AbstractObjectValue implements ObjectValue {
    private final BObjectType type;
    /**
     * A ConcurrentHashMap rejects null keys and values. This is why a null value is turned into a
     * removal below.
     */
    private final Map<String, Object> nativeData = new ConcurrentHashMap<>();
    /**
     * Volatile, so a freeze made on one thread is seen by field updates on others.
     */
    private volatile boolean frozen;

    public AbstractObjectValue(BObjectType type) {
        this.type = type;
    }

    @Override
    public BObjectType getType() {
        return type;
    }

    @Override
    public void addNativeData(String key, Object data) {
        if (data == null) {
            nativeData.remove(key);
        } else {
            nativeData.put(key, data);
        }
    }

    @Override
    public Object getNativeData(String key) {
        return nativeData.get(key);
    }

    /** A frozen object refuses every field update; otherwise any field may be set, private ones included. */
    protected void checkFieldUpdate(String fieldName, Object value) {
        if (frozen) {
            // The error returned by BallerinaErrors.createError is thrown, ending the update
            // before any field changes.
            throw BallerinaErrors.createError("{ballerina/lang.object}InvalidUpdate",
                    "modification not allowed on readonly value: field '" + fieldName + "'");
        }
    }

    @Override
    public Object copy(Map<Object, Object> refs) {
        // Objects are never duplicated: a deep copy of a structure shares the same object.
        return this;
    }

    @Override
    public void freezeDirect() {
        // Only this object's flag is set; the values held in its fields are not frozen.
        frozen = true;
    }

    @Override
    public boolean isFrozen() {
        return frozen;
    }

    @Override
    public String toString() {
        return "object " + (type == null ? "" : type.getName());
    }
}
