/*
 * Delegates to String.endsWith, so an empty substring always gives true.
 */
package org.belmezo.langlib.string;

import org.belmezo.jvm.scheduling.Strand;

/** lang.string endsWith. */
public class EndsWith {
    public static boolean endsWith(Strand strand, String text, String substring) {
        return text.endsWith(substring);
    }
}
