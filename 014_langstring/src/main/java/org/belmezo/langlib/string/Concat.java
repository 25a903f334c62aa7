/*
 * Appends each array element, read as a string, to one builder in index order. An empty array
 * gives an empty string.
 */
package org.belmezo.langlib.string;

import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.values.ArrayValue;

/** lang.string concat of all the parts. */
public class Concat {
    public static String concat(Strand strand, ArrayValue parts) {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < parts.size(); i++) {
            out.append(parts.getString(i));
        }
        return out.toString();
    }
}
