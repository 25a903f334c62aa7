package org.belmezo.langlib.string;

import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MapValueImpl;
import org.belmezo.jvm.values.ObjectValue;

/**
 * StringIterator next: the next code point of its text as a {value} record, or nil at the end. The
 * char cursor is kept in the iterator's native data.
 */
public class Next {
    private static final String CURSOR = "cursor";

    public static Object next(Strand strand, ObjectValue iterator) {
        String text = (String) iterator.get("m");
        Integer cursor = (Integer) iterator.getNativeData(CURSOR);
        int at = cursor == null ? 0 : cursor;
        if (text == null || at >= text.length()) {
            return null;
        }
        int cp = text.codePointAt(at);
        iterator.addNativeData(CURSOR, at + Character.charCount(cp));
        MapValue<String, Object> record = new MapValueImpl<>(ballerina.lang_string.___init.$type$$anonType$0);
        record.put("value", new String(Character.toChars(cp)));
        return record;
    }
}
