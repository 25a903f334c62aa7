package org.belmezo.nativeimpl.java;

import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.values.HandleValue;

/** java isNull: whether the handle holds Java null. */
public class IsNull {
    public static boolean isNull(Strand strand, HandleValue value) {
        return value.getValue() == null;
    }
}
