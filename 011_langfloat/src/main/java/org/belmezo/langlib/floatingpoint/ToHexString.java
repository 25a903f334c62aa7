/*
 * Delegates to Double.toHexString, so -0.5 gives "-0x1.0p-1" and NaN gives "NaN".
 */
package org.belmezo.langlib.floatingpoint;

import org.belmezo.jvm.scheduling.Strand;

/** lang.float toHexString, e.g. 1.0 gives "0x1.0p0". */
public class ToHexString {
    public static String toHexString(Strand strand, double x) {
        return Double.toHexString(x);
    }
}
