/*
 * Binds the lang.int extern functions to the langlib integer implementations. Each method ignores
 * its boolean isType flags, passes the strand and the remaining arguments through unchanged, and
 * returns the langlib result directly.
 */
package ballerina.lang_int;

import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.langlib.integer.Abs;
import org.belmezo.langlib.integer.FromHexString;
import org.belmezo.langlib.integer.FromString;
import org.belmezo.langlib.integer.Max;
import org.belmezo.langlib.integer.Min;
import org.belmezo.langlib.integer.Sum;
import org.belmezo.langlib.integer.ToHexString;

/**
 * Extern functions of lang.int, delegating to the langlib implementations.
 */
public class int_ {

    public static long abs(Strand strand, long n, boolean isType) {
        return Abs.abs(strand, n);
    }

    public static long sum(Strand strand, ArrayValue a, boolean isType) {
        return Sum.sum(strand, a);
    }

    /**
     * m is forwarded as a separate value next to the array a, not merged into it.
     */
    public static long max(Strand strand, long m, boolean isTypem, ArrayValue a, boolean isTypea) {
        return Max.max(strand, m, a);
    }

    public static long min(Strand strand, long m, boolean isTypem, ArrayValue a, boolean isTypea) {
        return Min.min(strand, m, a);
    }

    /**
     * The Object return type lets the langlib result be something other than a plain long.
     */
    public static Object fromString(Strand strand, String s, boolean isTypes) {
        return FromString.fromString(strand, s);
    }

    public static String toHexString(Strand strand, long i, boolean isTypei) {
        return ToHexString.toHexString(strand, i);
    }

    public static Object fromHexString(Strand strand, String s, boolean isTypes) {
        return FromHexString.fromHexString(strand, s);
    }

}
