package org.belmezo.langlib.string;

import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.values.ArrayValue;

/** lang.string join: the parts with the separator between them. */
public class Join {
    public static String join(Strand strand, String separator, ArrayValue parts) {
        return String.join(separator, parts.getStringArray());
    }
}
