/*
 * Passes target and data straight to XMLValue.processingInstruction to build a new processing
 * instruction item.
 */
package org.belmezo.langlib.xml;

import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.values.XMLValue;

/**
 * A new processing instruction.
 */
public class CreateProcessingInstruction {

    public static XMLValue createProcessingInstruction(Strand strand, String target, String data) {
        return XMLValue.processingInstruction(target, data);
    }
}
