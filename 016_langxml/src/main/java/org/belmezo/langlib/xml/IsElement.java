package org.belmezo.langlib.xml;

import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.values.XMLValue;
import org.belmezo.jvm.values.XMLValue.Kind;

/**
 * Whether an xml value is a single item that is an element.
 */
public class IsElement {

    public static boolean isElement(Strand strand, XMLValue xml) {
        return xml.getKind() == Kind.ELEMENT;
    }
}
