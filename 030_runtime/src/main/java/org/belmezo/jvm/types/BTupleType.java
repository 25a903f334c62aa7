package org.belmezo.jvm.types;

import java.util.List;

/** A tuple type: one type a position, and an optional type for the rest. */
public class BTupleType extends BType {
    private final List<BType> tupleTypes;
    private final BType restType;

    public BTupleType(List<BType> tupleTypes, BType restType) {
        super(null, null);
        this.tupleTypes = tupleTypes;
        this.restType = restType;
    }

    public BTupleType(List<BType> tupleTypes) {
        this(tupleTypes, null);
    }

    public List<BType> getTupleTypes() {
        return tupleTypes;
    }

    public BType getRestType() {
        return restType;
    }

    @Override
    public int getTag() {
        return TypeTags.TUPLE;
    }
}
