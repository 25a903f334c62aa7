/*
 * Returns the reason string stored on the given error value, unchanged.
 */
package org.belmezo.langlib.error;

import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.values.ErrorValue;

/** lang.error reason. */
public class Reason {
    public static String reason(Strand strand, ErrorValue value) {
        return value.getReason();
    }
}
