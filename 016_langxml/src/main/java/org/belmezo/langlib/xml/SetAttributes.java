/*
 * Replaces an element's attributes outright. After the element and write checks, the old map is
 * cleared and each given entry is copied in, with its value turned into a string.
 */
package org.belmezo.langlib.xml;

import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.XMLValue;
import org.belmezo.jvm.values.XMLValue.Kind;

/**
 * Replaces the attributes of an element.
 */
public class SetAttributes {

    public static void setAttributes(Strand strand, XMLValue xml, MapValue<String, String> attributes) {
        XmlErrors.requireKind(xml, Kind.ELEMENT, "setAttributes()").checkWrite();
        xml.getAttributes().clear();
        for (java.util.Map.Entry<String, String> entry : attributes.entrySet()) {
            xml.getAttributes().put(entry.getKey(), String.valueOf(entry.getValue()));
        }
    }
}
