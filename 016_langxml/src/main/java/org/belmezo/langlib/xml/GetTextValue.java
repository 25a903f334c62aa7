package org.belmezo.langlib.xml;

import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.values.XMLValue;

/**
 * All text of an xml value in document order.
 */
public class GetTextValue {

    public static String getTextValue(Strand strand, XMLValue xml) {
        return xml.getTextValue();
    }
}
