/*
 * Exposes the decimal functions sum, max, min, abs, round, floor, ceiling and fromString under
 * strand-first signatures, each as one library call. The extra boolean flags that mark a provided
 * or inferred argument are accepted but not read, so no defaults are applied here.
 */
package ballerina.lang_decimal;

import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.DecimalValue;
import org.belmezo.langlib.decimal.Abs;
import org.belmezo.langlib.decimal.Ceiling;
import org.belmezo.langlib.decimal.Floor;
import org.belmezo.langlib.decimal.FromString;
import org.belmezo.langlib.decimal.Max;
import org.belmezo.langlib.decimal.Min;
import org.belmezo.langlib.decimal.Round;
import org.belmezo.langlib.decimal.Sum;

/**
 * Each method forwards to the matching org.belmezo.langlib.decimal function. It passes the
 * strand through and returns that result unchanged.
 */
public class decimal {

    public static DecimalValue sum(Strand strand, ArrayValue $ballerinaVarargsParam, boolean $isInferredArgX)
           {
        // The varargs array goes to Sum.sum as it is, and $isInferredArgX is dropped.
        return Sum.sum(strand, $ballerinaVarargsParam);
    }

    public static DecimalValue max(Strand strand, DecimalValue startValue,
                                                      boolean $isStartValueProvidedx, ArrayValue $ballerinaVarargsParam, boolean $isInferredArgX) {
        // startValue is forwarded even when $isStartValueProvidedx is false, so how an absent
        // start value is handled is decided by Max.max.
        return Max.max(strand, startValue, $ballerinaVarargsParam);
    }

    public static DecimalValue min(Strand strand, DecimalValue startValue,
                                                      boolean $isStartValueProvidedx, ArrayValue $ballerinaVarargsParam, boolean $isInferredArgX) {
        // Like max, this forwards startValue whatever $isStartValueProvidedx says and leaves the
        // comparison to Min.min.
        return Min.min(strand, startValue, $ballerinaVarargsParam);
    }

    /**
     * $isXProvided is never read, so x is always forwarded as given.
     */
    public static DecimalValue abs(Strand strand, DecimalValue x,
                                                      boolean $isXProvided) {
        return Abs.abs(strand, x);
    }

    public static DecimalValue round(Strand strand, DecimalValue x,
                                                      boolean $isXProvided) {
        // As with abs, the flag is ignored, and x goes to Round.round unchanged.
        return Round.round(strand, x);
    }

    public static DecimalValue floor(Strand strand, DecimalValue x,
                                                      boolean $isXProvided) {
        return Floor.floor(strand, x);
    }

    public static DecimalValue ceiling(Strand strand, DecimalValue x,
                                                      boolean $isXProvided) {
        return Ceiling.ceiling(strand, x);
    }

    /**
     * The return type is Object rather than DecimalValue, so whatever FromString.fromString yields
     * comes back unchanged, and callers must check its type.
     */
    public static Object fromString(Strand strand, String s,
                                                      boolean $isSProvided) {
        return FromString.fromString(strand, s);
    }
}
