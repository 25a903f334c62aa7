package org.belmezo.langlib.xml;

import java.util.ArrayList;
import java.util.List;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.values.FPValue;
import org.belmezo.jvm.values.XMLValue;

/**
 * Applies a function to each item; the results (xml or strings as text) form the new sequence.
 */
public class Map {

    public static XMLValue map(Strand strand, XMLValue xml, FPValue<Object, Object> func) {
        List<XMLValue> out = new ArrayList<>();
        for (XMLValue item : xml.items()) {
            Object result = func.apply(new Object[] {strand, item, true});
            if (result != null) {
                out.add(result instanceof XMLValue ? (XMLValue) result : XMLValue.text(result.toString()));
            }
        }
        return XMLValue.sequence(out);
    }
}
