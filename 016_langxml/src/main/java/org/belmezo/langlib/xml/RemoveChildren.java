package org.belmezo.langlib.xml;

import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.values.XMLValue;
import org.belmezo.jvm.values.XMLValue.Kind;

/**
 * Removes the child elements of an element that have the given name.
 */
public class RemoveChildren {

    public static void removeChildren(Strand strand, XMLValue xml, String qname) {
        XmlErrors.requireKind(xml, Kind.ELEMENT, "removeChildren()").checkWrite();
        xml.getChildList().removeIf(child -> Select.matches(child, qname));
    }
}
