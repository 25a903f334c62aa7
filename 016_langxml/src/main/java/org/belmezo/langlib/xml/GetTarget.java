/*
 * Reads a processing instruction's target through getName, after requireKind is called with PI and
 * the label getTarget().
 */
package org.belmezo.langlib.xml;

import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.values.XMLValue;
import org.belmezo.jvm.values.XMLValue.Kind;

/**
 * Target of a processing instruction.
 */
public class GetTarget {

    public static String getTarget(Strand strand, XMLValue xml) {
        return XmlErrors.requireKind(xml, Kind.PI, "getTarget()").getName();
    }
}
