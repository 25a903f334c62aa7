package org.belmezo.langlib.xml;

import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.values.XMLValue;

/**
 * Whether an xml value is the empty sequence.
 */
public class IsEmpty {

    public static boolean isEmpty(Strand strand, XMLValue xml) {
        return xml.size() == 0;
    }
}
