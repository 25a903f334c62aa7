/*
 * Calls requireKind with ELEMENT and the label getElementName(), then reads the name from the
 * XMLValue it returns.
 */
package org.belmezo.langlib.xml;

import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.values.XMLValue;
import org.belmezo.jvm.values.XMLValue.Kind;

/**
 * Name of an element.
 */
public class GetElementName {

    public static String getElementName(Strand strand, XMLValue xml) {
        return XmlErrors.requireKind(xml, Kind.ELEMENT, "getElementName()").getName();
    }
}
