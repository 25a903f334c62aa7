package org.belmezo.nativeimpl.java;

import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.values.HandleValue;

/** java createNull: a handle holding Java null. */
public class CreateNull {
    public static HandleValue createNull(Strand strand) {
        return new HandleValue(null);
    }
}
