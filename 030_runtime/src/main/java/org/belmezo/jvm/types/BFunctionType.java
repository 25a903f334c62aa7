/*
 * Describes a function signature: an array of parameter types and a return type. It has no name
 * beyond "function" and no package.
 */
package org.belmezo.jvm.types;

/** A function type: its parameter types and its return type. */
public class BFunctionType extends BType {
    public final BType[] paramTypes;
    public final BType retType;

    public BFunctionType(BType[] paramTypes, BType retType) {
        super("function", null);
        this.paramTypes = paramTypes;
        this.retType = retType;
    }

    public BFunctionType() {
        // With no arguments the signature has no parameters and returns the builtin nil type. This
        // relies on BTypes having been initialised first.
        this(new BType[0], BTypes.typeNull);
    }

    public BType[] getParameterType() {
        return paramTypes;
    }

    public BType getReturnType() {
        return retType;
    }

    @Override
    public int getTag() {
        return TypeTags.FUNCTION;
    }
}
