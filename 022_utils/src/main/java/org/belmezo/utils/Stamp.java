/*
 * Retypes a value in place after checking that its shape fits the typedesc's type, returning the
 * same object.
 */
package org.belmezo.utils;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.TypeChecker;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BArrayType;
import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.MapValueImpl;
import org.belmezo.jvm.values.TypedescValue;

/**
 * Gives a value the type of the typedesc in place, when its shape fits that type; otherwise
 * returns an error.
 */
public class Stamp {

    public static Object stamp(Strand strand, TypedescValue type, Object input) {
        // A misfit leaves the value untouched and returns an error value instead.
        if (!TypeChecker.checkIsType(input, type.getDescribingType())) {
            return BallerinaErrors.createError("{ballerina}StampError", "cannot stamp '"
                    + TypeChecker.getType(input) + "' value as '" + type.getDescribingType() + "'");
        }
        // Only maps and arrays are retyped. An array is retyped only when the target is itself an
        // array type, and every other fitting value comes back unchanged.
        if (input instanceof MapValueImpl) {
            ((MapValueImpl<?, ?>) input).setType(type.getDescribingType());
        } else if (input instanceof ArrayValue && type.getDescribingType() instanceof BArrayType) {
            ((ArrayValue) input).setType((BArrayType) type.getDescribingType());
        }
        return input;
    }
}
