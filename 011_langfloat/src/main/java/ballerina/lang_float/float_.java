/*
 * Static entry points for the float language functions, each forwarding its arguments to the
 * matching langlib floatingpoint class. Every method takes the current Strand first and then, for
 * each argument, the value followed by a boolean flag. The flags are never read; only the strand
 * and the values are passed on, in declaration order. Results come back unchanged: boolean for the
 * checks, double for arithmetic, long for bit extraction, and Object for the two parsers.
 */
package ballerina.lang_float;

import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.langlib.floatingpoint.Abs;
import org.belmezo.langlib.floatingpoint.Acos;
import org.belmezo.langlib.floatingpoint.Asin;
import org.belmezo.langlib.floatingpoint.Atan;
import org.belmezo.langlib.floatingpoint.Atan2;
import org.belmezo.langlib.floatingpoint.Cbrt;
import org.belmezo.langlib.floatingpoint.Ceiling;
import org.belmezo.langlib.floatingpoint.Cos;
import org.belmezo.langlib.floatingpoint.Cosh;
import org.belmezo.langlib.floatingpoint.Exp;
import org.belmezo.langlib.floatingpoint.Floor;
import org.belmezo.langlib.floatingpoint.FromBitsInt;
import org.belmezo.langlib.floatingpoint.FromHexString;
import org.belmezo.langlib.floatingpoint.FromString;
import org.belmezo.langlib.floatingpoint.IsFinite;
import org.belmezo.langlib.floatingpoint.IsInfinite;
import org.belmezo.langlib.floatingpoint.IsNaN;
import org.belmezo.langlib.floatingpoint.Log;
import org.belmezo.langlib.floatingpoint.Log10;
import org.belmezo.langlib.floatingpoint.Max;
import org.belmezo.langlib.floatingpoint.Min;
import org.belmezo.langlib.floatingpoint.Pow;
import org.belmezo.langlib.floatingpoint.Round;
import org.belmezo.langlib.floatingpoint.Sin;
import org.belmezo.langlib.floatingpoint.Sinh;
import org.belmezo.langlib.floatingpoint.Sqrt;
import org.belmezo.langlib.floatingpoint.Sum;
import org.belmezo.langlib.floatingpoint.Tan;
import org.belmezo.langlib.floatingpoint.Tanh;
import org.belmezo.langlib.floatingpoint.ToBitsInt;
import org.belmezo.langlib.floatingpoint.ToHexString;

/**
 * Extern function ballerina.lang_float:float.
 */
public class float_ {

    /**
     * nOptional is accepted but never read; only the strand and n reach IsFinite.
     */
    public static boolean isFinite(Strand strand, double n, boolean nOptional) {
        return IsFinite.isFinite(strand, n);
    }

    public static boolean isInfinite(Strand strand, double n, boolean nOptional) {
        return IsInfinite.isInfinite(strand, n);
    }

    public static boolean isNaN(Strand strand, double n, boolean nOptional) {
        return IsNaN.isNaN(strand, n);
    }

    /**
     * The ArrayValue is handed over as it is; length, emptiness and contents are left to Sum.
     */
    public static double sum(Strand strand, ArrayValue x, boolean xOptional) {
        return Sum.sum(strand, x);
    }

    /**
     * Like sum, max and min forward the array without checking its length or contents.
     */
    public static double max(Strand strand, ArrayValue x, boolean xOptional) {
        return Max.max(strand, x);
    }

    public static double min(Strand strand, ArrayValue x, boolean xOptional) {
        return Min.min(strand, x);
    }

    /**
     * From here on the single-argument math functions share one shape: a double goes in and the
     * langlib class returns the double.
     */
    public static double abs(Strand strand, double x, boolean xOptional) {
        return Abs.abs(strand, x);
    }

    public static double round(Strand strand, double x, boolean xOptional) {
        return Round.round(strand, x);
    }

    public static double floor(Strand strand, double x, boolean xOptional) {
        return Floor.floor(strand, x);
    }

    public static double ceiling(Strand strand, double x, boolean xOptional) {
        return Ceiling.ceiling(strand, x);
    }

    public static double sqrt(Strand strand, double x, boolean xOptional) {
        return Sqrt.sqrt(strand, x);
    }

    public static double cbrt(Strand strand, double x, boolean xOptional) {
        return Cbrt.cbrt(strand, x);
    }

    /**
     * Each argument carries its own flag; both flags are dropped, and Pow receives x and then y.
     */
    public static double pow(Strand strand, double x, boolean xOptional, double y, boolean yOptional) {
        return Pow.pow(strand, x, y);
    }

    public static double log(Strand strand, double x, boolean xOptional) {
        return Log.log(strand, x);
    }

    public static double log10(Strand strand, double x, boolean xOptional) {
        return Log10.log10(strand, x);
    }

    public static double exp(Strand strand, double x, boolean xOptional) {
        return Exp.exp(strand, x);
    }

    public static double sin(Strand strand, double n, boolean nOptional) {
        return Sin.sin(strand, n);
    }

    public static double cos(Strand strand, double n, boolean nOptional) {
        return Cos.cos(strand, n);
    }

    public static double tan(Strand strand, double n, boolean nOptional) {
        return Tan.tan(strand, n);
    }

    public static double acos(Strand strand, double n, boolean nOptional) {
        return Acos.acos(strand, n);
    }

    public static double atan(Strand strand, double n, boolean nOptional) {
        return Atan.atan(strand, n);
    }

    public static double asin(Strand strand, double n, boolean nOptional) {
        return Asin.asin(strand, n);
    }

    /**
     * y is declared and forwarded before x, so reordering either list would exchange the two
     * coordinates given to Atan2.
     */
    public static double atan2(Strand strand, double y, boolean yOptional, double x, boolean xOptional) {
        return Atan2.atan2(strand, y, x);
    }

    public static double sinh(Strand strand, double x, boolean xOptional) {
        return Sinh.sinh(strand, x);
    }

    public static double cosh(Strand strand, double x, boolean xOptional) {
        return Cosh.cosh(strand, x);
    }

    public static double tanh(Strand strand, double x, boolean xOptional) {
        return Tanh.tanh(strand, x);
    }

    /**
     * The result is typed Object rather than double, so FromString can return a value other than a
     * float; callers must check its type.
     */
    public static Object fromString(Strand strand, String s, boolean sOptional) {
        return FromString.fromString(strand, s);
    }

    public static String toHexString(Strand strand, double x, boolean xOptional) {
        return ToHexString.toHexString(strand, x);
    }

    /**
     * Same contract as fromString, but the text is read through FromHexString.
     */
    public static Object fromHexString(Strand strand, String s, boolean sOptional) {
        return FromHexString.fromHexString(strand, s);
    }

    /**
     * The bit pattern travels as a Java long, which has 64 bits like a double, so the whole
     * pattern fits.
     */
    public static long toBitsInt(Strand strand, double x, boolean xOptional) {
        return ToBitsInt.toBitsInt(strand, x);
    }

    /**
     * Inverse direction: a long bit pattern goes in and FromBitsInt returns the double it encodes.
     */
    public static double fromBitsInt(Strand strand, long x, boolean xOptional) {
        return FromBitsInt.fromBitsInt(strand, x);
    }
}
