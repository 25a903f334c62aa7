package org.belmezo.nativeimpl.java;

import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.values.HandleValue;

/** java fromString: a handle holding the Java String. */
public class FromString {
    public static HandleValue fromString(Strand strand, String str) {
        return new HandleValue(str);
    }
}
