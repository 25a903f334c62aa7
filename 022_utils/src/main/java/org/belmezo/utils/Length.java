/*
 * Measures a value's length for strings, arrays and maps, treats nil as length 0, and throws for
 * anything else.
 */
package org.belmezo.utils;

import java.util.Map;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.values.ArrayValue;

/**
 * The length of a string (in code points), an array or a map.
 */
public class Length {

    public static long length(Strand strand, Object input) {
        if (input instanceof String) {
            // Counts code points, not Java chars. For example, "a😀" has Java length 3 but gives 2.
            return ((String) input).codePointCount(0, ((String) input).length());
        } else if (input instanceof ArrayValue) {
            return ((ArrayValue) input).size();
        } else if (input instanceof Map) {
            return ((Map<?, ?>) input).size();
        } else if (input == null) {
            return 0;
        }
        // This throws rather than returning an error value.
        throw BallerinaErrors.createError("{ballerina}LengthError", "length of a value of this type is not defined");
    }
}
