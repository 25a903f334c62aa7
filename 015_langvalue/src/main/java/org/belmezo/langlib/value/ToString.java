package org.belmezo.langlib.value;

import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.util.StringUtils;

/** lang.value toString: the string form of any value. */
public class ToString {
    public static String toString(Strand strand, Object value) {
        return StringUtils.getStringValue(value);
    }
}
