package org.belmezo.langlib.string;

import org.belmezo.jvm.scheduling.Strand;

/** lang.string trim: drops leading and trailing white space. */
public class Trim {
    public static String trim(Strand strand, String text) {
        return text.strip();
    }
}
