/*
 * Keeps only the items of kind ELEMENT, in their original order, and returns them as a new
 * sequence. Other kinds are dropped, and with no elements the sequence is empty.
 */
package org.belmezo.langlib.xml;

import java.util.ArrayList;
import java.util.List;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.values.XMLValue;
import org.belmezo.jvm.values.XMLValue.Kind;

/**
 * The element items of an xml value.
 */
public class Elements {

    public static XMLValue elements(Strand strand, XMLValue xml) {
        List<XMLValue> out = new ArrayList<>();
        for (XMLValue item : xml.items()) {
            if (item.getKind() == Kind.ELEMENT) {
                out.add(item);
            }
        }
        return XMLValue.sequence(out);
    }
}
