package org.belmezo.langlib.xml;

import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.values.XMLValue;

/**
 * Number of items in an xml value.
 */
public class Length {

    public static long length(Strand strand, XMLValue xml) {
        return xml.size();
    }
}
