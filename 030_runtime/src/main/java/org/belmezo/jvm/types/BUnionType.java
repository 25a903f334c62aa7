/*
 * Describes a union by its member types. Whether it admits nil and how it prints are both derived
 * from the members.
 */
package org.belmezo.jvm.types;

import java.util.Arrays;
import java.util.List;

/** A union of member types. */
public class BUnionType extends BType {
    private final List<BType> memberTypes;

    public BUnionType(BType[] memberTypes) {
        super(null, null);
        // Arrays.asList wraps the caller's array without copying it. The list is fixed-size, and
        // later writes to the array show through.
        this.memberTypes = Arrays.asList(memberTypes);
    }

    public BUnionType(List<BType> memberTypes) {
        super(null, null);
        // Stores the caller's list itself.
        this.memberTypes = memberTypes;
    }

    public List<BType> getMemberTypes() {
        return memberTypes;
    }

    @Override
    public boolean isNilable() {
        // The union admits nil if any non-null member does. Null members are skipped rather than
        // dereferenced.
        return memberTypes.stream().anyMatch(t -> t != null && t.isNilable());
    }

    @Override
    public String getName() {
        StringBuilder name = new StringBuilder();
        for (BType member : memberTypes) {
            // Joins each member's toString with "|". For example, two members printing "int" and
            // "string" give "int|string"; no members give "".
            name.append(name.length() == 0 ? "" : "|").append(member);
        }
        return name.toString();
    }

    @Override
    public String toString() {
        return getName();
    }

    @Override
    public int getTag() {
        return TypeTags.UNION;
    }
}
