package org.belmezo.langlib.xml;

import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.values.XMLValue;

/**
 * Whether an xml value is exactly one item.
 */
public class IsSingleton {

    public static boolean isSingleton(Strand strand, XMLValue xml) {
        return xml.size() == 1;
    }
}
