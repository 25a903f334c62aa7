/*
 * Immutable description of one record or object field: its type, its name and its flag bits, which
 * are tested with Flags.isFlagOn. All three values are fixed when the field is built.
 */
package org.belmezo.jvm.types;

/** A field of a record or object type. */
public class BField {
    public final BType type;
    public final String name;
    public final int flags;

    public BField(BType type, String name, int flags) {
        this.type = type;
        this.name = name;
        this.flags = flags;
    }

    public BType getFieldType() {
        return type;
    }

    public String getFieldName() {
        return name;
    }

    public int getFlags() {
        return flags;
    }
}
