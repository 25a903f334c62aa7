package org.belmezo.jvm.types;

/** A table type with the record type of its rows. */
public class BTableType extends BType {
    private final BType constraint;

    public BTableType(BType constraint) {
        super("table", null);
        this.constraint = constraint;
    }

    public BType getConstrainedType() {
        return constraint;
    }

    @Override
    public int getTag() {
        return TypeTags.TABLE;
    }
}
