package org.belmezo.jvm.types;

/** The builtin types that carry no parameters: int, string, any, json and the like. */
public class BBasicType extends BType {
    private final int tag;
    private final Object zero;

    public BBasicType(String name, int tag, Object zero) {
        super(name, null);
        this.tag = tag;
        this.zero = zero;
    }

    @Override
    public int getTag() {
        return tag;
    }

    @Override
    public Object getZeroValue() {
        return zero;
    }

    @Override
    public boolean isNilable() {
        return tag == TypeTags.NULL || tag == TypeTags.ANY || tag == TypeTags.ANYDATA || tag == TypeTags.JSON;
    }
}
