package org.belmezo.langlib.map;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.MapValue;

/** lang.map get: the member with the key; an absent key panics with KeyNotFound. */
public class Get {
    public static Object get(Strand strand, MapValue<?, ?> m, String k) {
        if (!m.containsKey(k)) {
            throw keyNotFound(k);
        }
        return m.get(k);
    }

    static ErrorValue keyNotFound(String k) {
        return BallerinaErrors.createError("{ballerina/lang.map}KeyNotFound", "cannot find key '" + k + "'");
    }
}
