package org.belmezo.langlib.xml;

import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.XMLValue;

/**
 * Parses xml text; broken text gives the error as the result.
 */
public class FromString {

    public static Object fromString(Strand strand, String str) {
        try {
            return XMLValue.parse(str);
        } catch (ErrorValue e) {
            return e;
        }
    }
}
