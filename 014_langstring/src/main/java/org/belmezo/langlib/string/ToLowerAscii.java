/*
 * Copies the text char by char, and only A to Z are shifted down. Every other char, non-ASCII
 * included, is appended unchanged.
 */
package org.belmezo.langlib.string;

import org.belmezo.jvm.scheduling.Strand;

/** lang.string toLowerAscii: only A-Z change. */
public class ToLowerAscii {
    public static String toLowerAscii(Strand strand, String text) {
        StringBuilder out = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            // 'a' - 'A' is 32, so 'Q' (81) becomes 'q' (113).
            out.append(c >= 'A' && c <= 'Z' ? (char) (c + ('a' - 'A')) : c);
        }
        return out.toString();
    }
}
