/*
 * Describes one function attached to an object or service type. Its name, owning type, function
 * type and flags are fixed at construction, while its annotation map can be set later.
 * getParameterType returns the function type's own parameter array, and getAnnotation reads one
 * key, giving null until annotations are set.
 */
package org.belmezo.jvm.types;

import org.belmezo.jvm.values.MapValue;

/** A function attached to an object or service type. */
public class AttachedFunction {
    public final String funcName;
    public final BObjectType parent;
    public final BFunctionType type;
    public final int flags;
    private MapValue annotations;

    public AttachedFunction(String funcName, BObjectType parent, BFunctionType type, int flags) {
        this.funcName = funcName;
        this.parent = parent;
        this.type = type;
        this.flags = flags;
    }

    public String getName() {
        return funcName;
    }

    public BType[] getParameterType() {
        return type.paramTypes;
    }

    public MapValue getAnnotations() {
        return annotations;
    }

    public void setAnnotations(MapValue annotations) {
        this.annotations = annotations;
    }

    /** The annotation value of the given key ("module:Name"), or null. */
    public Object getAnnotation(String key) {
        return annotations == null ? null : annotations.get(key);
    }
}
