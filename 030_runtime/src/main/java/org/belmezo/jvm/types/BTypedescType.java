package org.belmezo.jvm.types;

/** The type of a typedesc value that describes the given type. */
public class BTypedescType extends BType {
    private final BType constraint;

    public BTypedescType(BType constraint) {
        super("typedesc", null);
        this.constraint = constraint;
    }

    public BType getConstraint() {
        return constraint;
    }

    @Override
    public int getTag() {
        return TypeTags.TYPEDESC;
    }
}
