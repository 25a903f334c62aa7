/*
 * Describes an object type: its ordered fields, its optional initializer and its attached
 * functions, each set after construction. The flags go into the protected field inherited from
 * BType.
 */
package org.belmezo.jvm.types;

import java.util.LinkedHashMap;
import java.util.Map;

/** An object type: fields, an initializer and attached functions. */
public class BObjectType extends BType {
    /**
     * Starts as an empty insertion-ordered map, so getFields never returns null before setFields.
     * setFields keeps the caller's map itself rather than a copy.
     */
    private Map<String, BField> fields = new LinkedHashMap<>();
    /**
     * Stays null until setInitializer is called.
     */
    private AttachedFunction initializer;
    /**
     * Starts empty so callers can iterate it without a null check.
     */
    private AttachedFunction[] attachedFunctions = new AttachedFunction[0];

    public BObjectType(String typeName, BPackage pkg, int flags) {
        super(typeName, pkg);
        this.flags = flags;
    }

    public void setFields(Map<String, BField> fields) {
        this.fields = fields;
    }

    public Map<String, BField> getFields() {
        return fields;
    }

    public void setInitializer(AttachedFunction initializer) {
        this.initializer = initializer;
    }

    public AttachedFunction getInitializer() {
        return initializer;
    }

    public void setAttachedFunctions(AttachedFunction[] attachedFunctions) {
        this.attachedFunctions = attachedFunctions;
    }

    public AttachedFunction[] getAttachedFunctions() {
        return attachedFunctions;
    }

    @Override
    public int getTag() {
        return TypeTags.OBJECT;
    }
}
