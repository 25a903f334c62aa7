/*
 * Renders runtime values as text. getStringValue picks a form by the value's class, and writeJson
 * walks maps and arrays recursively, quoting strings with JSON escapes.
 */
package org.belmezo.jvm.util;

import java.util.Map;

import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.DecimalValue;
import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.MapValue;

/** The text forms of values: their string form and their JSON text. */
public final class StringUtils {
    private StringUtils() {
    }

    /** The string form: nil is empty, strings are as they are, structures are written as JSON. */
    public static String getStringValue(Object value) {
        if (value == null) {
            return "";
        }
        if (value instanceof String) {
            return (String) value;
        }
        // Maps and arrays use JSON text, so a nested string appears quoted here even though a
        // top-level string does not.
        if (value instanceof MapValue || value instanceof ArrayValue) {
            return getJsonString(value);
        }
        if (value instanceof ErrorValue) {
            // Error values use their own toString, which prints "error " followed by the message.
            return value.toString();
        }
        return String.valueOf(value);
    }

    public static String getJsonString(Object value) {
        StringBuilder out = new StringBuilder();
        writeJson(out, value);
        return out.toString();
    }

    private static void writeJson(StringBuilder out, Object value) {
        if (value == null) {
            out.append("null");
        } else if (value instanceof String) {
            quote(out, (String) value);
        } else if (value instanceof Number || value instanceof Boolean || value instanceof DecimalValue) {
            // Numbers, booleans and decimals are appended through toString; a decimal therefore
            // prints in plain notation without an exponent.
            out.append(value);
        } else if (value instanceof Map) {
            out.append('{');
            boolean first = true;
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                if (!first) {
                    out.append(",");
                }
                first = false;
                quote(out, String.valueOf(entry.getKey()));
                out.append(':');
                writeJson(out, entry.getValue());
            }
            out.append('}');
        } else if (value instanceof ArrayValue) {
            ArrayValue array = (ArrayValue) value;
            out.append('[');
            for (int i = 0; i < array.size(); i++) {
                if (i > 0) {
                    out.append(",");
                }
                writeJson(out, array.get(i));
            }
            out.append(']');
        } else {
            quote(out, value.toString());
        }
    }

    private static void quote(StringBuilder out, String s) {
        out.append('"');
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            switch (c) {
                case '"':
                    out.append("\\\"");
                    break;
                case '\\':
                    out.append("\\\\");
                    break;
                case '\n':
                    out.append("\\n");
                    break;
                case '\r':
                    out.append("\\r");
                    break;
                case '\t':
                    out.append("\\t");
                    break;
                default:
                    if (c < 0x20) {
                        out.append(String.format("\\u%04x", (int) c));
                    } else {
                        out.append(c);
                    }
            }
        }
        out.append('"');
    }
}
