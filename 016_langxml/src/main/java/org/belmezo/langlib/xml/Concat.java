/*
 * Builds one sequence from the array in index order. Any entry that is not xml is wrapped as a
 * text item of its String.valueOf form.
 */
package org.belmezo.langlib.xml;

import java.util.ArrayList;
import java.util.List;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.XMLValue;

/**
 * Joins xml values and strings (as text) into one sequence.
 */
public class Concat {

    public static XMLValue concat(Strand strand, ArrayValue xmls) {
        List<XMLValue> out = new ArrayList<>();
        for (int i = 0; i < xmls.size(); i++) {
            Object value = xmls.get(i);
            // String.valueOf turns a nil entry into the text "null".
            out.add(value instanceof XMLValue ? (XMLValue) value : XMLValue.text(String.valueOf(value)));
        }
        return XMLValue.sequence(out);
    }
}
