package org.belmezo.langlib.xml;

import java.util.List;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.ValueCreator;
import org.belmezo.jvm.values.XMLValue;

/**
 * Next step of an XMLIterator: a record holding the next item, or nil at the end. The position is kept in the object's native data.
 */
public class Next {

    private static final String CURSOR = "cursor";

    @SuppressWarnings("unchecked")
    public static Object next(Strand strand, ObjectValue iterator) {
        List<XMLValue> items = ((XMLValue) iterator.get("m")).items();
        Object saved = iterator.getNativeData(CURSOR);
        int cursor = saved == null ? 0 : (Integer) saved;
        if (cursor >= items.size()) {
            return null;
        }
        iterator.addNativeData(CURSOR, cursor + 1);
        MapValue<String, Object> record = ValueCreator.getValueCreator("ballerina/lang_xml").createRecordValue("$anonType$2");
        record.put("value", items.get(cursor));
        return record;
    }
}
