package org.belmezo.langlib.xml;

import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.values.XMLValue;

/**
 * A new element with the given name and children.
 */
public class CreateElement {

    public static XMLValue createElement(Strand strand, String name, XMLValue children) {
        return XMLValue.element(name, children);
    }
}
