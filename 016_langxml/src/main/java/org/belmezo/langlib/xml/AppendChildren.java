/*
 * Calls requireKind with ELEMENT and the label appendChildren(), then checkWrite on its result.
 * Only after both does it add every item of children to the end of the child list in place. An
 * exception from either stops before the list changes.
 */
package org.belmezo.langlib.xml;

import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.values.XMLValue;
import org.belmezo.jvm.values.XMLValue.Kind;

/**
 * Adds children at the end of an element.
 */
public class AppendChildren {

    public static void appendChildren(Strand strand, XMLValue xml, XMLValue children) {
        XmlErrors.requireKind(xml, Kind.ELEMENT, "appendChildren()").checkWrite();
        xml.getChildList().addAll(children.items());
    }
}
