/*
 * Static bridge methods that forward handle operations on Java values to the nativeimpl.java
 * helpers, passing the strand and value arguments and dropping every hasRestParam flag.
 */
package caltelin.java;

import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.values.HandleValue;
import org.belmezo.nativeimpl.java.CreateNull;
import org.belmezo.nativeimpl.java.FromString;
import org.belmezo.nativeimpl.java.GetArrayElement;
import org.belmezo.nativeimpl.java.GetArrayLength;
import org.belmezo.nativeimpl.java.IsNull;
import org.belmezo.nativeimpl.java.SetArrayElement;
import org.belmezo.nativeimpl.java.ToString;

public class ballerina_values_to_Java {

    /**
     * hasRestParam is ignored here and in the other methods; the result is whatever FromString
     * returns.
     */
    public static HandleValue fromString(Strand strand, String str, boolean hasRestParam) {
        return FromString.fromString(strand, str);
    }

    /**
     * The declared return type is Object rather than String, so ToString's result is passed back
     * without narrowing.
     */
    public static Object toString(Strand strand, HandleValue ref, boolean hasRestParam) {
        return ToString.toString(strand, ref);
    }

    public static boolean isNull(Strand strand, HandleValue ref, boolean hasRestParam) {
        return IsNull.isNull(strand, ref);
    }

    public static HandleValue createNull(Strand strand) {
        return CreateNull.createNull(strand);
    }

    /**
     * The long index is forwarded unchanged, and no bounds check is done in this method.
     */
    public static HandleValue getArrayElement(Strand strand, HandleValue refArray, boolean hasRestParam, long ind, boolean hasRestParam1) {
        return GetArrayElement.getArrayElement(strand, refArray, ind);
    }

    /**
     * Three hasRestParam flags sit between the real arguments; only refArray, ind and hValue are
     * forwarded, in that order.
     */
    public static void setArrayElement(Strand strand, HandleValue refArray, boolean hasRestParam, long ind, boolean hasRestParam1, HandleValue hValue, boolean hasRestParam2) {
        SetArrayElement.setArrayElement(strand, refArray, ind, hValue);
    }

    public static long getArrayLength(Strand strand, HandleValue refArray, boolean hasRestParam) {
        return GetArrayLength.getArrayLength(strand, refArray);
    }
}
