/*
 * Walks each item's children depth first and adds a matching element before its own descendants,
 * so results come in document order. The top-level items themselves are never tested.
 */
package org.belmezo.langlib.xml;

import java.util.ArrayList;
import java.util.List;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.values.XMLValue;

/**
 * The descendant elements with the given name, in document order.
 */
public class SelectDescendants {

    public static XMLValue selectDescendants(Strand strand, XMLValue xml, String qname) {
        List<XMLValue> out = new ArrayList<>();
        for (XMLValue item : xml.items()) {
            collect(item.getChildList(), qname, out);
        }
        return XMLValue.sequence(out);
    }

    private static void collect(List<XMLValue> items, String qname, List<XMLValue> out) {
        for (XMLValue item : items) {
            if (Select.matches(item, qname)) {
                out.add(item);
            }
            // Recursion goes on below a match as well, so nested elements with the same name are
            // all returned.
            collect(item.getChildList(), qname, out);
        }
    }
}
