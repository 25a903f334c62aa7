/*
 * Checks the string against HEX, then rebuilds it into the form Double.parseDouble accepts; null
 * or a rejected string returns a NumberParsingError value instead of throwing.
 */
package org.belmezo.langlib.floatingpoint;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.scheduling.Strand;

/** lang.float fromHexString: hex digits with an optional 0x, fraction and binary exponent. */
public class FromHexString {
    private static final Pattern HEX = Pattern.compile(
            "([+-]?)(?:0[xX])?((?:[0-9a-fA-F]+(?:\\.[0-9a-fA-F]*)?|\\.[0-9a-fA-F]+))([pP][+-]?\\d+)?");

    public static Object fromHexString(Strand strand, String s) {
        Matcher m = s == null ? null : HEX.matcher(s);
        if (m == null || !m.matches()) {
            return BallerinaErrors.createError("{ballerina/lang.float}NumberParsingError",
                    "'string' value '" + s + "' cannot be converted to 'float'");
        }
        // Java needs the 0x prefix and a p exponent, so "1.8" becomes "0x1.8p0", which parses to
        // 1.5.
        return Double.parseDouble(m.group(1) + "0x" + m.group(2) + (m.group(3) == null ? "p0" : m.group(3)));
    }
}
