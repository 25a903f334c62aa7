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

    /**
     * $isInferredArgX is accepted but not read. All values arrive in the varargs array.
     */
    public static DecimalValue sum(Strand strand, ArrayValue $ballerinaVarargsParam, boolean $isInferredArgX)
           {
        DecimalValue $result$ = null;
        $result$ = Sum.sum(strand, $ballerinaVarargsParam);
        
        return $result$;
    }

    /**
     * startValue is passed along with the rest. The provided and inferred flags are ignored.
     */
    public static DecimalValue max(Strand strand, DecimalValue startValue,
                                                      boolean $isStartValueProvidedx, ArrayValue $ballerinaVarargsParam, boolean $isInferredArgX) {
        DecimalValue $result$ = null;
        $result$ = Max.max(strand, startValue, $ballerinaVarargsParam);

        return $result$;
    }

    public static DecimalValue min(Strand strand, DecimalValue startValue,
                                                      boolean $isStartValueProvidedx, ArrayValue $ballerinaVarargsParam, boolean $isInferredArgX) {
        DecimalValue $result$ = null;
        $result$ = Min.min(strand, startValue, $ballerinaVarargsParam);

        return $result$;
    }

    /**
     * $isStartValueProvidedx is never read, so startValue is always forwarded as given.
     */
    public static DecimalValue abs(Strand strand, DecimalValue startValue,
                                                      boolean $isStartValueProvidedx) {
        DecimalValue $result$ = null;
        $result$ = Abs.abs(strand, startValue);

        return $result$;
    }

    public static DecimalValue round(Strand strand, DecimalValue startValue,
                                                      boolean $isStartValueProvidedx) {
        DecimalValue $result$ = null;
        $result$ = Round.round(strand, startValue);

        return $result$;
    }

    public static DecimalValue floor(Strand strand, DecimalValue startValue,
                                                      boolean $isStartValueProvidedx) {
        DecimalValue $result$ = null;
        $result$ = Floor.floor(strand, startValue);

        return $result$;
    }

    public static DecimalValue ceiling(Strand strand, DecimalValue startValue,
                                                      boolean $isStartValueProvidedx) {
        DecimalValue $result$ = null;
        $result$ = Ceiling.ceiling(strand, startValue);

        return $result$;
    }

    /**
     * The result is typed Object rather than DecimalValue, so callers must check its runtime type
     * before using it as a decimal.
     */
    public static Object fromString(Strand strand, String startValue,
                                                      boolean $isStartValueProvidedx) {
        Object $result$ = null;
        $result$ = FromString.fromString(strand, startValue);
        return $result$;
    }
}
