/*
 * Converts the raw settings returned by GetConfig into string, int and boolean results. When the
 * key has no value, the result is the passed default, or the type's zero value when no default is
 * passed. The keySet flags are not read; only defaultValueSet decides whether the default applies.
 * setConfig and contains pass straight through to the registry helpers.
 */
package ballerina.config;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.stdlib.config.Contains;
import org.belmezo.stdlib.config.GetConfig;
import org.belmezo.stdlib.config.SetConfig;

/**
 * Reads the settings of the config file by dotted key. An unset key gives the default, or the zero
 * value of the type when no default is passed; a value that cannot be read as the type panics.
 */
public class config {

    public static String getAsString(Strand strand, String key, boolean keySet, String defaultValue,
                                     boolean defaultValueSet) {
        Object value = GetConfig.get(strand, key);
        if (value == null) {
            return defaultValueSet ? defaultValue : "";
        }
        // Any non-null value is turned into text, so an integer 8080 gives "8080".
        return String.valueOf(value);
    }

    public static long getAsInt(Strand strand, String key, boolean keySet, long defaultValue,
                                boolean defaultValueSet) {
        Object value = GetConfig.get(strand, key);
        if (value == null) {
            return defaultValueSet ? defaultValue : 0;
        }
        // A value already held as a Long is returned as is; otherwise its trimmed text is parsed,
        // so " 42 " gives 42, while "4.2" or "abc" panics through invalid.
        if (value instanceof Long) {
            return (Long) value;
        }
        try {
            return Long.parseLong(String.valueOf(value).trim());
        } catch (NumberFormatException e) {
            throw invalid(key, value, "int");
        }
    }

    public static boolean getAsBoolean(Strand strand, String key, boolean keySet, boolean defaultValue,
                                       boolean defaultValueSet) {
        Object value = GetConfig.get(strand, key);
        if (value == null) {
            // With no default passed this gives false, the zero value; with one, it gives that
            // default.
            return defaultValueSet && defaultValue;
        }
        if (value instanceof Boolean) {
            return (Boolean) value;
        }
        String text = String.valueOf(value).trim();
        // Text equal to true or false in any letter case is accepted, so "TRUE" gives true;
        // anything else, such as "yes" or 1, panics.
        if (text.equalsIgnoreCase("true") || text.equalsIgnoreCase("false")) {
            return Boolean.parseBoolean(text);
        }
        throw invalid(key, value, "boolean");
    }

    public static void setConfig(Strand strand, String key, boolean keySet, Object value, boolean valueSet) {
        SetConfig.setConfig(strand, key, value);
    }

    public static boolean contains(Strand strand, String key, boolean keySet) {
        return Contains.contains(strand, key);
    }

    private static RuntimeException invalid(String key, Object value, String type) {
        return BallerinaErrors.createError("{ballerina/config}Error",
                "config key '" + key + "' has value '" + value + "', which is not a valid " + type);
    }
}
