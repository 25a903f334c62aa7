/*
 * Exposes the value library functions as static methods. Each one passes the strand and its
 * arguments straight to the matching library class. None of them reads its boolean "provided"
 * flags.
 */
package ballerina.lang_value;

import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.langlib.value.Clone;
import org.belmezo.langlib.value.CloneReadOnly;
import org.belmezo.langlib.value.FromJsonString;
import org.belmezo.langlib.value.IsReadOnly;
import org.belmezo.langlib.value.MergeJson;
import org.belmezo.langlib.value.ToJsonString;
import org.belmezo.langlib.value.ToString;

public class value {

    public static String toString(Strand strand, Object value, boolean valueProvided) {
        return ToString.toString(strand, value);
    }

    public static Object clone(Strand strand, Object value, boolean valueProvided) {
        return Clone.clone(strand, value);
    }

    public static Object cloneReadOnly(Strand strand, Object value, boolean valueProvided) {
        return CloneReadOnly.cloneReadOnly(strand, value);
    }

    public static boolean isReadOnly(Strand strand, Object value, boolean valueProvided) {
        return IsReadOnly.isReadOnly(strand, value);
    }

    public static String toJsonString(Strand strand, Object value, boolean valueProvided) {
        return ToJsonString.toJsonString(strand, value);
    }

    /**
     * The string is handed over as is; parsing and any error value come from FromJsonString.
     */
    public static Object fromJsonString(Strand strand, String str, boolean strProvided) {
        return FromJsonString.fromJsonString(strand, str);
    }

    /**
     * Both provided flags are dropped, and value and other are forwarded in the same order.
     */
    public static Object mergeJson(Strand strand, Object value, boolean valueProvided, Object other, boolean otherProvided) {
        return MergeJson.mergeJson(strand, value, other);
    }
}
