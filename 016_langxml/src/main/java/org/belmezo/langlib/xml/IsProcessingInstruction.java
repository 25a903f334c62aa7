package org.belmezo.langlib.xml;

import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.values.XMLValue;
import org.belmezo.jvm.values.XMLValue.Kind;

/**
 * Whether an xml value is a single item that is a processing instruction.
 */
public class IsProcessingInstruction {

    public static boolean isProcessingInstruction(Strand strand, XMLValue xml) {
        return xml.getKind() == Kind.PI;
    }
}
