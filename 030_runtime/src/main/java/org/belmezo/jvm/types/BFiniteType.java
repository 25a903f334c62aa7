/*
 * Describes a type as an explicit set of allowed values, one of which may be null. Its zero value
 * and its nilability are both derived from the contents of that set.
 */
package org.belmezo.jvm.types;

import java.util.LinkedHashSet;
import java.util.Set;

/** A type made of a fixed set of values. */
public class BFiniteType extends BType {
    public final Set<Object> valueSpace;

    public BFiniteType(String typeName, Set<?> values) {
        super(typeName, null);
        // The values are copied into a LinkedHashSet, which keeps the caller's iteration order and
        // accepts null, so the first value given stays first.
        this.valueSpace = new LinkedHashSet<>(values);
    }

    public Set<Object> getValueSpace() {
        return valueSpace;
    }

    @Override
    public Object getZeroValue() {
        // With null in the set the zero value is null; otherwise it is the first value. For
        // example, {"a","b"} gives "a". An empty set makes iterator().next() throw
        // NoSuchElementException.
        return valueSpace.contains(null) ? null : valueSpace.iterator().next();
    }

    @Override
    public boolean isNilable() {
        return valueSpace.contains(null);
    }

    @Override
    public int getTag() {
        return TypeTags.FINITE;
    }
}
