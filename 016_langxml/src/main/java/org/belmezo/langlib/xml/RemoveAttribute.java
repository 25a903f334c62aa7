/*
 * Removes one attribute from an element. The value must first pass the element and write checks,
 * then the name is removed from its attribute map.
 */
package org.belmezo.langlib.xml;

import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.values.XMLValue;
import org.belmezo.jvm.values.XMLValue.Kind;

/**
 * Removes one attribute of an element.
 */
public class RemoveAttribute {

    public static void removeAttribute(Strand strand, XMLValue xml, String qname) {
        XmlErrors.requireKind(xml, Kind.ELEMENT, "removeAttribute()").checkWrite();
        xml.getAttributes().remove(qname);
    }
}
