/*
 * Represents an array type by element type and size, with -1 marking an open array. It carries no
 * name or package of its own: its name is the element type's text followed by [], which toString
 * also returns.
 */
package org.belmezo.jvm.types;

/** An array type; a size of -1 means an open array. */
public class BArrayType extends BType {
    private final BType elementType;
    private final int size;

    public BArrayType(BType elementType, int size) {
        super(null, null);
        this.elementType = elementType;
        this.size = size;
    }

    public BArrayType(BType elementType) {
        this(elementType, -1);
    }

    public BType getElementType() {
        return elementType;
    }

    public int getSize() {
        return size;
    }

    @Override
    public String getName() {
        // The size is left out of the name, so int[3] and an open int[] get the same name.
        return elementType + "[]";
    }

    @Override
    public String toString() {
        return getName();
    }

    @Override
    public int getTag() {
        return TypeTags.ARRAY;
    }
}
