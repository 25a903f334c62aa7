/*
 * Copies the text char by char, and only a to z are shifted up. Every other char, non-ASCII
 * included, is appended unchanged.
 */
package org.belmezo.langlib.string;

import org.belmezo.jvm.scheduling.Strand;

/** lang.string toUpperAscii: only a-z change. */
public class ToUpperAscii {
    public static String toUpperAscii(Strand strand, String text) {
        StringBuilder out = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            // Subtracting the distance of 32 turns 'q' (113) into 'Q' (81).
            out.append(c >= 'a' && c <= 'z' ? (char) (c - ('a' - 'A')) : c);
        }
        return out.toString();
    }
}
