package org.belmezo.langlib.xml;

import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.values.XMLValue;

/**
 * A deep copy of an xml value.
 */
public class Copy {

    public static XMLValue copy(Strand strand, XMLValue xml) {
        return xml.copy();
    }
}
