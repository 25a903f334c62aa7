package org.belmezo.langlib.xml;

import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.values.XMLValue;
import org.belmezo.jvm.values.XMLValue.Kind;

/**
 * Whether an xml value is a single item that is a text item.
 */
public class IsText {

    public static boolean isText(Strand strand, XMLValue xml) {
        return xml.getKind() == Kind.TEXT;
    }
}
