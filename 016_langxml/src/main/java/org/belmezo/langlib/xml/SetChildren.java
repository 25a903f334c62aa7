/*
 * Replaces an element's children by clearing the list. An xml argument then adds its items, any
 * other non-null value adds one text item from its string form, and null leaves the element empty.
 */
package org.belmezo.langlib.xml;

import java.util.List;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.values.XMLValue;
import org.belmezo.jvm.values.XMLValue.Kind;

/**
 * Replaces the children of an element with xml or a string (as text).
 */
public class SetChildren {

    public static void setChildren(Strand strand, XMLValue xml, Object children) {
        XmlErrors.requireKind(xml, Kind.ELEMENT, "setChildren()").checkWrite();
        List<XMLValue> list = xml.getChildList();
        list.clear();
        if (children instanceof XMLValue) {
            list.addAll(((XMLValue) children).items());
        } else if (children != null) {
            list.add(XMLValue.text(children.toString()));
        }
    }
}
