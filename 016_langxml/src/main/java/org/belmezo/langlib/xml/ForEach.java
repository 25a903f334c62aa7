/*
 * Calls func on each item in order for its side effects and discards every result.
 */
package org.belmezo.langlib.xml;

import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.values.FPValue;
import org.belmezo.jvm.values.XMLValue;

/**
 * Calls a function on each item.
 */
public class ForEach {

    public static void forEach(Strand strand, XMLValue xml, FPValue<Object, Object> func) {
        for (XMLValue item : xml.items()) {
            // Same strand, item and true argument layout as Filter.
            func.apply(new Object[] {strand, item, true});
        }
    }
}
