/*
 * Validates s against FLOAT before Double.parseDouble, so forms Java alone would accept, such as
 * hex, surrounding spaces or a d or f suffix, are rejected.
 */
package org.belmezo.langlib.floatingpoint;

import java.util.regex.Pattern;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.scheduling.Strand;

/** lang.float fromString: a decimal float literal, NaN or Infinity; anything else is a NumberParsingError. */
public class FromString {
    private static final Pattern FLOAT =
            Pattern.compile("[+-]?((\\d+(\\.\\d*)?|\\.\\d+)([eE][+-]?\\d+)?|Infinity)|NaN");

    public static Object fromString(Strand strand, String s) {
        // Null or any mismatch returns the error as a value; nothing is thrown.
        if (s == null || !FLOAT.matcher(s).matches()) {
            return BallerinaErrors.createError("{ballerina/lang.float}NumberParsingError",
                    "'string' value '" + s + "' cannot be converted to 'float'");
        }
        return Double.parseDouble(s);
    }
}
