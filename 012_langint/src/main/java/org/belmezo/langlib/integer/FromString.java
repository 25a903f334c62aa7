/*
 * Parses signed decimal text with Long.parseLong; null, empty, non-digit or out-of-range text such
 * as 9223372036854775808 returns a NumberParsingError value instead of throwing.
 */
package org.belmezo.langlib.integer;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.scheduling.Strand;

/** lang.int fromString: the decimal int, or a NumberParsingError. */
public class FromString {
    public static Object fromString(Strand strand, String s) {
        try {
            return Long.parseLong(s);
        } catch (NumberFormatException e) {
            return BallerinaErrors.createError("{ballerina/lang.int}NumberParsingError",
                    "'string' value '" + s + "' cannot be converted to 'int'");
        }
    }
}
