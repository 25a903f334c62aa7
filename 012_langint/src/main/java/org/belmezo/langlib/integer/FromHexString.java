package org.belmezo.langlib.integer;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.scheduling.Strand;

/** lang.int fromHexString: hex digits with an optional sign, or a NumberParsingError. */
public class FromHexString {
    public static Object fromHexString(Strand strand, String s) {
        try {
            return Long.parseLong(s, 16);
        } catch (NumberFormatException e) {
            return BallerinaErrors.createError("{ballerina/lang.int}NumberParsingError",
                    "'string' value '" + s + "' cannot be converted to 'int'");
        }
    }
}
