/*
 * Delegates to String.startsWith, so an empty substring always gives true.
 */
package org.belmezo.langlib.string;

import org.belmezo.jvm.scheduling.Strand;

/** lang.string startsWith. */
public class StartsWith {
    public static boolean startsWith(Strand strand, String text, String substring) {
        return text.startsWith(substring);
    }
}
