/*
 * Describes a map type by its value-type constraint. Its name is not stored; it is derived from
 * that constraint each time it is asked for.
 */
package org.belmezo.jvm.types;

/** A map type with the type of its values. */
public class BMapType extends BType {
    private final BType constraint;

    public BMapType(BType constraint) {
        super(null, null);
        this.constraint = constraint;
    }

    public BType getConstrainedType() {
        return constraint;
    }

    @Override
    public String getName() {
        // The name is built from the constraint's toString, so it tracks how the constraint
        // renders; a null constraint gives "map<null>".
        return "map<" + constraint + ">";
    }

    @Override
    public String toString() {
        return getName();
    }

    @Override
    public int getTag() {
        return TypeTags.MAP;
    }
}
