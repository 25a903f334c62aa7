package org.belmezo.langlib.xml;

import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.values.XMLValue;

/**
 * The kind of an xml value: element, comment, processing instruction, text or sequence.
 */
public class GetItemType {

    public static String getItemType(Strand strand, XMLValue xml) {
        switch (xml.getKind()) {
            case ELEMENT:
                return "element";
            case COMMENT:
                return "comment";
            case PI:
                return "processing instruction";
            case TEXT:
                return "text";
            default:
                return xml.size() == 0 ? "" : "sequence";
        }
    }
}
