package org.belmezo.utils;

import java.util.IdentityHashMap;

import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.RefValue;
import org.belmezo.jvm.values.TypedescValue;

/**
 * A copy of the value converted to the type of the typedesc, or an error where it can't be:
 * numbers convert between their types, maps and arrays are copied and stamped.
 */
public class Convert {

    public static Object convert(Strand strand, TypedescValue type, Object input) {
        Object copy = input instanceof RefValue ? ((RefValue) input).copy(new IdentityHashMap<>()) : input;
        Object converted = SimpleValueConvert.simpleValueConvert(strand, type, copy);
        if (converted instanceof ErrorValue || !(converted instanceof RefValue)) {
            return converted;
        }
        return Stamp.stamp(strand, type, copy);
    }
}
