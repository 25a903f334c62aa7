package org.belmezo.langlib.value;

import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.util.StringUtils;

/** lang.value toJsonString: the JSON text of a value. */
public class ToJsonString {
    public static String toJsonString(Strand strand, Object value) {
        return StringUtils.getJsonString(value);
    }
}
