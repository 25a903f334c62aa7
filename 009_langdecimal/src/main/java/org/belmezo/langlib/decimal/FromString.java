/*
 * Parses the string into a decimal. Malformed text such as "1.2.3" and a null string both become a
 * NumberParsingError error value that quotes the input.
 */
package org.belmezo.langlib.decimal;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.values.DecimalValue;

/** lang.decimal fromString: the decimal, keeping its scale, or a NumberParsingError. */
public class FromString {
    public static Object fromString(Strand strand, String s) {
        try {
            return new DecimalValue(s);
        } catch (NumberFormatException | NullPointerException e) {
            return BallerinaErrors.createError("{ballerina/lang.decimal}NumberParsingError",
                    "'string' value '" + s + "' cannot be converted to 'decimal'");
        }
    }
}
