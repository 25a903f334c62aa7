/*
 * Keeps every item except text items whose content trims to nothing. Elements, comments and
 * processing instructions pass through unchanged, and order is kept.
 */
package org.belmezo.langlib.xml;

import java.util.ArrayList;
import java.util.List;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.values.XMLValue;
import org.belmezo.jvm.values.XMLValue.Kind;

/**
 * The items of an xml value without whitespace-only text.
 */
public class Strip {

    public static XMLValue strip(Strand strand, XMLValue xml) {
        List<XMLValue> out = new ArrayList<>();
        for (XMLValue item : xml.items()) {
            if (item.getKind() != Kind.TEXT || !item.getText().trim().isEmpty()) {
                out.add(item);
            }
        }
        return XMLValue.sequence(out);
    }
}
