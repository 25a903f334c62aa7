/*
 * Returns the items from startIndex up to but not including endIndex as a new sequence. For five
 * items, 1 to 3 gives items 1 and 2, and 3 to 3 is empty; a bound below zero, past the length or
 * reversed panics.
 */
package org.belmezo.langlib.xml;

import java.util.List;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.values.XMLValue;

/**
 * The items from startIndex up to (not including) endIndex.
 */
public class Slice {

    public static XMLValue slice(Strand strand, XMLValue xml, long startIndex, long endIndex) {
        List<XMLValue> items = xml.items();
        if (startIndex < 0 || endIndex > items.size() || startIndex > endIndex) {
            throw XmlErrors.error("invalid slice range " + startIndex + " to " + endIndex + " for xml of length "
                    + items.size());
        }
        return XMLValue.sequence(items.subList((int) startIndex, (int) endIndex));
    }
}
