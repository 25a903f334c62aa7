package org.belmezo.langlib.xml;

import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BMapType;
import org.belmezo.jvm.types.BTypes;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MapValueImpl;
import org.belmezo.jvm.values.XMLValue;
import org.belmezo.jvm.values.XMLValue.Kind;

/**
 * The attributes of an element as a new map of strings; nil for other items.
 */
public class GetAttributes {

    public static MapValue<String, String> getAttributes(Strand strand, XMLValue xml) {
        if (xml.getKind() != Kind.ELEMENT) {
            return null;
        }
        MapValue<String, String> map = new MapValueImpl<>(new BMapType(BTypes.typeString));
        map.putAll(xml.getAttributes());
        return map;
    }
}
