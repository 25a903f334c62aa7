/*
 * Converts command-line strings into the entry function's argument array, consuming arguments left
 * to right, one per parameter. Each text is converted according to the tag of the parameter's
 * type. A missing required argument, a leftover argument or an unparsable value each raises
 * BLangRuntimeException.
 */
package org.belmezo.jvm.util;

import java.math.BigDecimal;
import java.util.Arrays;

import org.belmezo.jvm.types.BArrayType;
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.types.TypeTags;
import org.belmezo.jvm.util.RuntimeUtils.ParamInfo;
import org.belmezo.jvm.util.exceptions.BLangRuntimeException;
import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.DecimalValue;

/**
 * Turns a program's command-line arguments into the arguments of its entry function: slot 0 is
 * left for the strand, then each parameter's value followed by its "given" flag. A last
 * parameter of an array type takes all remaining arguments.
 */
public final class ArgumentParser {
    private ArgumentParser() {
    }

    public static Object[] extractEntryFuncArgs(ParamInfo[] params, String[] args, boolean hasRestParam) {
        // There are two slots per parameter plus slot 0. Parameter i's value goes at 1+2i and its
        // flag at 2+2i.
        Object[] result = new Object[1 + params.length * 2];
        // Index of the next unconsumed argument.
        int next = 0;
        for (int i = 0; i < params.length; i++) {
            ParamInfo param = params[i];
            boolean last = i == params.length - 1;
            // The rest path needs all three conditions. A last array parameter without
            // hasRestParam takes just one argument, which is parsed by its array type and so is
            // kept as a string.
            if (last && hasRestParam && param.type instanceof BArrayType) {
                BArrayType arrayType = (BArrayType) param.type;
                ArrayValue rest = new ArrayValue(arrayType, -1L);
                // Takes every argument from next onwards. When none remain the range is empty, and
                // the rest array is still passed and marked given.
                for (String arg : Arrays.copyOfRange(args, Math.min(next, args.length), args.length)) {
                    rest.append(parse(arg, arrayType.getElementType()));
                }
                next = args.length;
                result[1 + i * 2] = rest;
                result[2 + i * 2] = true;
            } else if (next < args.length) {
                result[1 + i * 2] = parse(args[next++], param.type);
                result[2 + i * 2] = true;
            } else if (param.hasDefaultable) {
                result[2 + i * 2] = false;
            } else {
                throw new BLangRuntimeException("missing operand for parameter '" + param.name + "'");
            }
        }
        // Arguments not consumed by any parameter are an error, not ignored.
        if (next < args.length) {
            throw new BLangRuntimeException("too many arguments");
        }
        return result;
    }

    private static Object parse(String arg, BType type) {
        try {
            switch (type.getTag()) {
                case TypeTags.INT:
                    // Ints become Long, matching the int zero value.
                    return Long.parseLong(arg);
                case TypeTags.FLOAT:
                    return Double.parseDouble(arg);
                case TypeTags.DECIMAL:
                    // The digits are kept exactly, without rounding to DecimalValue.CONTEXT.
                    return new DecimalValue(new BigDecimal(arg));
                case TypeTags.BYTE:
                    // Bytes must be within 0..255 and are returned as Integer. For example, "256"
                    // is rejected.
                    int b = Integer.parseInt(arg);
                    if (b < 0 || b > 255) {
                        throw new NumberFormatException(arg);
                    }
                    return b;
                case TypeTags.BOOLEAN:
                    // Only "true" or "false", in any letter case, are accepted.
                    // Boolean.parseBoolean alone would turn any other text into false.
                    if (!"true".equalsIgnoreCase(arg) && !"false".equalsIgnoreCase(arg)) {
                        throw new NumberFormatException(arg);
                    }
                    return Boolean.parseBoolean(arg);
                default:
                    // Strings and every other tag are passed through as raw text.
                    return arg;
            }
        } catch (NumberFormatException e) {
            // NumberFormatException from any branch, including the manual byte and boolean checks,
            // becomes a message naming the argument and the expected type.
            throw new BLangRuntimeException("invalid argument '" + arg + "', expected " + type);
        }
    }
}
