/*
 * Renames an element. requireKind returns the checked value, so a non-element panics before any
 * rename.
 */
package org.belmezo.langlib.xml;

import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.values.XMLValue;
import org.belmezo.jvm.values.XMLValue.Kind;

/**
 * Renames an element.
 */
public class SetName {

    public static void setName(Strand strand, XMLValue xml, String name) {
        XmlErrors.requireKind(xml, Kind.ELEMENT, "setName()").setName(name);
    }
}
