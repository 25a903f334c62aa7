/*
 * Parses JSON text by recursive descent. fromJsonString builds a Parser, reads one value, skips
 * trailing white space and rejects any char left over. The Parser keeps one position into the text
 * that every method advances. value dispatches on the first char to object, array, string, the
 * literals or number, and object and array call value again for nested content. Errors are
 * ErrorValues built by fail, which stamps the current position. They are thrown inside the parser
 * and caught in fromJsonString, where they become the result.
 */
package org.belmezo.langlib.value;

import java.math.BigDecimal;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BArrayType;
import org.belmezo.jvm.types.BMapType;
import org.belmezo.jvm.types.BTypes;
import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MapValueImpl;

/**
 * lang.value fromJsonString: parses JSON text into map&lt;json&gt;, json[], int (Long, for numbers
 * without fraction or exponent that fit), float (Double), boolean, string or nil. Bad text is a
 * FromJsonStringError.
 */
public class FromJsonString {

    public static Object fromJsonString(Strand strand, String str) {
        try {
            Parser parser = new Parser(str);
            Object value = parser.value();
            parser.skipSpace();
            // Only white space may follow the top-level value, so "1 2" fails with unexpected '2'
            // at position 2.
            if (parser.pos < str.length()) {
                throw parser.fail("unexpected '" + str.charAt(parser.pos) + "'");
            }
            return value;
        } catch (ErrorValue e) {
            // An error thrown anywhere in the parser ends up here and is returned as the value
            // instead of propagating.
            return e;
        }
    }

    private static final class Parser {
        private final String text;
        private int pos;

        Parser(String text) {
            // A null text is parsed as empty, which then fails with unexpected end of JSON text.
            this.text = text == null ? "" : text;
        }

        /**
         * Builds the error but does not throw it. Callers throw it so that parsing stops at once,
         * and the message carries pos as it stands at the call.
         */
        ErrorValue fail(String message) {
            return BallerinaErrors.createError("{ballerina/lang.value}FromJsonStringError",
                    message + " at position " + pos);
        }

        void skipSpace() {
            // Only the four JSON white space chars are skipped. Other Unicode spaces stay and are
            // rejected by whoever reads next.
            while (pos < text.length() && " \t\r\n".indexOf(text.charAt(pos)) >= 0) {
                pos++;
            }
        }

        void expect(char c) {
            skipSpace();
            if (pos >= text.length() || text.charAt(pos) != c) {
                throw fail("expected '" + c + "'");
            }
            pos++;
        }

        /**
         * Unlike expect, a missing char is not an error here: it returns false, with pos left past
         * the skipped space.
         */
        boolean take(char c) {
            skipSpace();
            if (pos < text.length() && text.charAt(pos) == c) {
                pos++;
                return true;
            }
            return false;
        }

        Object value() {
            skipSpace();
            if (pos >= text.length()) {
                throw fail("unexpected end of JSON text");
            }
            char c = text.charAt(pos);
            switch (c) {
                case '{':
                    return object();
                case '[':
                    return array();
                case '"':
                    return string();
                default:
                    // Literals are matched by prefix only, so "trueX" reads true and leaves X,
                    // which the caller then rejects as unexpected.
                    if (text.startsWith("true", pos)) {
                        pos += 4;
                        return Boolean.TRUE;
                    }
                    if (text.startsWith("false", pos)) {
                        pos += 5;
                        return Boolean.FALSE;
                    }
                    if (text.startsWith("null", pos)) {
                        pos += 4;
                        return null;
                    }
                    // Any other char, such as a stray '}' or a letter, reaches number, which
                    // reports it as unexpected.
                    return number();
            }
        }

        MapValue<String, Object> object() {
            MapValue<String, Object> map = new MapValueImpl<>(new BMapType(BTypes.typeJSON));
            expect('{');
            // Checked before the loop so "{}" is empty, while a trailing comma as in {"a":1,}
            // fails with expected a key.
            if (take('}')) {
                return map;
            }
            do {
                skipSpace();
                if (pos >= text.length() || text.charAt(pos) != '"') {
                    throw fail("expected a key");
                }
                // Keys must be quoted strings, and each key's value is parsed recursively through
                // value.
                String key = string();
                expect(':');
                map.put(key, value());
            } while (take(','));
            expect('}');
            return map;
        }

        ArrayValue array() {
            ArrayValue array = new ArrayValue(new BArrayType(BTypes.typeJSON), -1);
            expect('[');
            // After this check, [1,] fails: value then meets ']' and number reports unexpected
            // ']'.
            if (take(']')) {
                return array;
            }
            do {
                array.append(value());
            } while (take(','));
            expect(']');
            return array;
        }

        String string() {
            // Called with pos on the opening quote, which this skips; callers check for the quote
            // before calling.
            pos++;
            StringBuilder out = new StringBuilder();
            while (pos < text.length()) {
                char c = text.charAt(pos++);
                if (c == '"') {
                    return out.toString();
                }
                // Raw chars below 0x20 must be escaped in JSON, so a literal newline inside quotes
                // is rejected.
                if (c < 0x20) {
                    throw fail("control character in string");
                }
                if (c != '\\') {
                    out.append(c);
                    continue;
                }
                // A backslash as the last char leaves the loop and reaches the unterminated string
                // error.
                if (pos >= text.length()) {
                    break;
                }
                char e = text.charAt(pos++);
                switch (e) {
                    case '"': case '\\': case '/':
                        out.append(e);
                        break;
                    case 'b':
                        out.append('\b');
                        break;
                    case 'f':
                        out.append('\f');
                        break;
                    case 'n':
                        out.append('\n');
                        break;
                    case 'r':
                        out.append('\r');
                        break;
                    case 't':
                        out.append('\t');
                        break;
                    case 'u':
                        if (pos + 4 > text.length()) {
                            throw fail("bad unicode escape");
                        }
                        try {
                            out.append((char) Integer.parseInt(text.substring(pos, pos + 4), 16));
                        } catch (NumberFormatException ex) {
                            throw fail("bad unicode escape");
                        }
                        pos += 4;
                        break;
                    default:
                        throw fail("bad escape '\\" + e + "'");
                }
            }
            // Reached when the text ends before a closing quote or right after a backslash.
            throw fail("unterminated string");
        }

        /**
         * Reads at pos without a bounds check, so every caller tests pos against the length first.
         */
        boolean isDigit() {
            return text.charAt(pos) >= '0' && text.charAt(pos) <= '9';
        }

        Object number() {
            int start = pos;
            if (pos < text.length() && text.charAt(pos) == '-') {
                pos++;
            }
            int digits = pos;
            while (pos < text.length() && isDigit()) {
                pos++;
            }
            // Fails when no digit follows the optional minus, or when a leading zero has more
            // digits after it. For "012", digits is 0 and pos is 3, so it is rejected. pos is
            // reset so the error points at the number's first char.
            if (pos == digits || (text.charAt(digits) == '0' && pos - digits > 1)) {
                pos = start;
                throw fail("unexpected '" + text.charAt(start) + "'");
            }
            // whole stays true only when there is no fraction and no exponent; that choice selects
            // a Long or a Double result.
            boolean whole = true;
            if (pos < text.length() && text.charAt(pos) == '.') {
                whole = false;
                pos++;
                int fraction = pos;
                while (pos < text.length() && isDigit()) {
                    pos++;
                }
                if (pos == fraction) {
                    throw fail("bad number");
                }
            }
            if (pos < text.length() && (text.charAt(pos) == 'e' || text.charAt(pos) == 'E')) {
                whole = false;
                pos++;
                if (pos < text.length() && (text.charAt(pos) == '+' || text.charAt(pos) == '-')) {
                    pos++;
                }
                int exponent = pos;
                while (pos < text.length() && isDigit()) {
                    pos++;
                }
                if (pos == exponent) {
                    throw fail("bad number");
                }
            }
            String number = text.substring(start, pos);
            if (whole) {
                try {
                    return Long.parseLong(number);
                } catch (NumberFormatException e) {
                    // A whole number that overflows long, such as 9223372036854775808, is
                    // converted through BigDecimal into the nearest double.
                    return new BigDecimal(number).doubleValue();
                }
            }
            // Any fraction or exponent gives a Double, even 1.0 or 1e2.
            return Double.parseDouble(number);
        }
    }
}
