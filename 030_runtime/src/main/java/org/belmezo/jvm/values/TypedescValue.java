/*
 * Wraps the type a typedesc describes; the field is final with no setter, so copy returns this
 * same instance.
 */
package org.belmezo.jvm.values;

import java.util.Map;

import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.types.BTypedescType;

/** A value that describes a type. */
public class TypedescValue implements RefValue {
    private final BType describingType;

    public TypedescValue(BType describingType) {
        this.describingType = describingType;
    }

    public BType getDescribingType() {
        return describingType;
    }

    /**
     * Builds a new BTypedescType around the described type on every call.
     */
    @Override
    public BType getType() {
        return new BTypedescType(describingType);
    }

    @Override
    public Object copy(Map<Object, Object> refs) {
        return this;
    }

    @Override
    public String toString() {
        return "typedesc " + describingType;
    }
}
