/*
 * Describes a record type: its ordered named fields, whether it is sealed, and a rest-field type.
 * Flags and sealed are fixed at construction, while the fields and the rest type are set
 * afterwards.
 */
package org.belmezo.jvm.types;

import java.util.LinkedHashMap;
import java.util.Map;

/** A record type: named fields and, when open, a type for the rest. */
public class BRecordType extends BType {
    /**
     * Public and non-final, so it can be assigned after construction. The constructor never sets
     * it, so it stays null until then.
     */
    public BType restFieldType;
    public final boolean sealed;
    /**
     * Starts as an empty insertion-ordered map. setFields stores the caller's map itself.
     */
    private Map<String, BField> fields = new LinkedHashMap<>();

    public BRecordType(String typeName, BPackage pkg, int flags, boolean sealed) {
        super(typeName, pkg);
        this.flags = flags;
        this.sealed = sealed;
    }

    public void setFields(Map<String, BField> fields) {
        this.fields = fields;
    }

    public Map<String, BField> getFields() {
        return fields;
    }

    @Override
    public int getTag() {
        return TypeTags.RECORD;
    }
}
