/*
 * Calls func once per item in order and keeps the items for which it returns Boolean true. Any
 * other result, nil included, drops the item.
 */
package org.belmezo.langlib.xml;

import java.util.ArrayList;
import java.util.List;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.values.FPValue;
import org.belmezo.jvm.values.XMLValue;

/**
 * The items for which a function returns true.
 */
public class Filter {

    public static XMLValue filter(Strand strand, XMLValue xml, FPValue<Object, Object> func) {
        List<XMLValue> out = new ArrayList<>();
        for (XMLValue item : xml.items()) {
            // Arguments are packed as strand, item and a true flag, the same layout ForEach uses.
            if (Boolean.TRUE.equals(func.apply(new Object[] {strand, item, true}))) {
                out.add(item);
            }
        }
        return XMLValue.sequence(out);
    }
}
