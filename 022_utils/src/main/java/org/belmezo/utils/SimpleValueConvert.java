/*
 * Converts a value to the simple type the typedesc describes and returns an error value when it
 * can't.
 */
package org.belmezo.utils;

import java.math.BigDecimal;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.TypeChecker;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.types.TypeTags;
import org.belmezo.jvm.util.StringUtils;
import org.belmezo.jvm.values.DecimalValue;
import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.TypedescValue;

/**
 * Converts a simple value to int, float, decimal, string or boolean, parsing strings; a value
 * already of the type is returned as it is, and anything else gives an error.
 */
public class SimpleValueConvert {

    public static Object simpleValueConvert(Strand strand, TypedescValue type, Object input) {
        BType target = type.getDescribingType();
        // This check comes first, so a value of the target type is never reparsed or copied.
        if (TypeChecker.checkIsType(input, target)) {
            return input;
        }
        try {
            switch (target.getTag()) {
                case TypeTags.STRING:
                    // Any input is accepted for string, using its string form.
                    return StringUtils.getStringValue(input);
                case TypeTags.BOOLEAN:
                    // Only lowercase "true" or "false" convert. "TRUE" and non-string values fall
                    // through to the conversion error.
                    if (input instanceof String && ("true".equals(input) || "false".equals(input))) {
                        return Boolean.parseBoolean((String) input);
                    }
                    break;
                case TypeTags.INT:
                case TypeTags.FLOAT:
                case TypeTags.DECIMAL:
                case TypeTags.BYTE:
                    // Strings are trimmed and read as a BigDecimal before the cast. For example, "
                    // 42 " becomes decimal 42, which casts to int 42, and "1e3" also parses.
                    Object number = input instanceof String ? new DecimalValue(new BigDecimal(((String) input).trim()))
                            : input;
                    return TypeChecker.checkCast(number, target);
                default:
                    break;
            }
        } catch (NumberFormatException | ArithmeticException | ErrorValue e) {
            // falls through to the conversion error
        }
        return BallerinaErrors.createError("{ballerina}ConversionError", "'" + TypeChecker.getType(input)
                + "' value cannot be converted to '" + target + "'");
    }
}
