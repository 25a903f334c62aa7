/*
 * Keeps the top-level items of a sequence that are elements with a matching name, in their
 * original order. matches is also used by RemoveChildren and SelectDescendants.
 */
package org.belmezo.langlib.xml;

import java.util.ArrayList;
import java.util.List;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.values.XMLValue;
import org.belmezo.jvm.values.XMLValue.Kind;

/**
 * The element items with the given name ("*" matches any).
 */
public class Select {

    public static XMLValue select(Strand strand, XMLValue xml, String qname) {
        List<XMLValue> out = new ArrayList<>();
        for (XMLValue item : xml.items()) {
            if (matches(item, qname)) {
                out.add(item);
            }
        }
        return XMLValue.sequence(out);
    }

    static boolean matches(XMLValue item, String qname) {
        // Non-element items never match, not even with "*".
        return item.getKind() == Kind.ELEMENT && ("*".equals(qname) || item.getName().equals(qname));
    }
}
