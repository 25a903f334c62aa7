package org.belmezo.nativeimpl.java;

import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.values.HandleValue;

/** java toString: String.valueOf of the held object, or nil for a null handle. */
public class ToString {
    public static Object toString(Strand strand, HandleValue value) {
        Object obj = value.getValue();
        return obj == null ? null : String.valueOf(obj);
    }
}
