/*
 * Flattens the child lists of all element items into one new sequence, in item order and then
 * child order. Non-element items contribute nothing.
 */
package org.belmezo.langlib.xml;

import java.util.ArrayList;
import java.util.List;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.values.XMLValue;
import org.belmezo.jvm.values.XMLValue.Kind;

/**
 * The children of the elements of an xml value, in order.
 */
public class GetChildren {

    public static XMLValue getChildren(Strand strand, XMLValue xml) {
        List<XMLValue> out = new ArrayList<>();
        for (XMLValue item : xml.items()) {
            if (item.getKind() == Kind.ELEMENT) {
                out.addAll(item.getChildList());
            }
        }
        return XMLValue.sequence(out);
    }
}
