/*
 * Bridges string functions to stdlib builtin classes. Each static method takes the strand, the
 * string value and up to two option strings, then calls the same-named static method of the
 * matching builtin class and returns its boolean, long, string or array result unchanged. The
 * paired presence flags, valueSet and the _p flags, are never forwarded, so an option reaches the
 * library with whatever value the caller passed.
 */
package ballerina.internal;

import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.stdlib.internal.builtin.Contains;
import org.belmezo.stdlib.internal.builtin.EqualsIgnoreCase;
import org.belmezo.stdlib.internal.builtin.HasPrefix;
import org.belmezo.stdlib.internal.builtin.HasSuffix;
import org.belmezo.stdlib.internal.builtin.HashCode;
import org.belmezo.stdlib.internal.builtin.LastIndexOf;
import org.belmezo.stdlib.internal.builtin.Matches;
import org.belmezo.stdlib.internal.builtin.Replace;
import org.belmezo.stdlib.internal.builtin.ReplaceAll;
import org.belmezo.stdlib.internal.builtin.ReplaceFirst;
import org.belmezo.stdlib.internal.builtin.Split;
import org.belmezo.stdlib.internal.builtin.ToBoolean;
import org.belmezo.stdlib.internal.builtin.ToByteArray;
import org.belmezo.stdlib.internal.builtin.Unescape;

public class old_builtin {

    public static boolean equalsIgnoreCase(Strand strand, String value, boolean valueSet,
            String option1, boolean option1_p) {
        return EqualsIgnoreCase.equalsIgnoreCase(strand, value, option1);
    }
            public static boolean matches(Strand strand, String value, boolean valueSet,
            String option1, boolean option1_p) {
        return Matches.matches(strand, value, option1);
    }
            /**
             * replace, replaceAll and replaceFirst all forward option1 before option2 in the
             * declared order, so swapping them at a call site swaps what the library receives.
             */
            public static String replace(Strand strand, String value, boolean valueSet,
            String option1, boolean option1_p,
            String option2, boolean option2_p) {
        return Replace.replace(strand, value, option1, option2);
    }
            public static String replaceAll(Strand strand, String value, boolean valueSet,
            String option1, boolean option1_p,
            String option2, boolean option2_p) {
        return ReplaceAll.replaceAll(strand, value, option1, option2);
    }
            public static String replaceFirst(Strand strand, String value, boolean valueSet,
            String option1, boolean option1_p,
            String option2, boolean option2_p) {
        return ReplaceFirst.replaceFirst(strand, value, option1, option2);
    }
            /**
             * Returns the library's ArrayValue directly; option1 is passed through even when
             * option1_p is false.
             */
            public static ArrayValue toByteArray(Strand strand, String value, boolean valueSet,
            String option1, boolean option1_p) {
        return ToByteArray.toByteArray(strand, value, option1);
    }
            /**
             * unescape, toBoolean and hashCode take no option, so only the strand and the value
             * are forwarded.
             */
            public static String unescape(Strand strand, String value, boolean valueSet
            ) {
        return Unescape.unescape(strand, value);
    }
            public static boolean hasPrefix(Strand strand, String value, boolean valueSet,
            String option1, boolean option1_p) {
        return HasPrefix.hasPrefix(strand, value, option1);
    }
            public static boolean hasSuffix(Strand strand, String value, boolean valueSet,
            String option1, boolean option1_p) {
        return HasSuffix.hasSuffix(strand, value, option1);
    }
            /**
             * Returns the library's long result without narrowing it to int.
             */
            public static long lastIndexOf(Strand strand, String value, boolean valueSet,
            String option1, boolean option1_p) {
        return LastIndexOf.lastIndexOf(strand, value, option1);
    }
            public static ArrayValue split(Strand strand, String value, boolean valueSet,
            String option1, boolean option1_p) {
        return Split.split(strand, value, option1);
    }
            public static boolean contains(Strand strand, String value, boolean valueSet,
            String option1, boolean option1_p) {
        return Contains.contains(strand, value, option1);
    }
            public static boolean toBoolean(Strand strand, String value, boolean valueSet
            ) {
        return ToBoolean.toBoolean(strand, value);
    }
                /**
                 * Being static and taking a Strand and more, this method overloads rather than
                 * overrides Object.hashCode(), so calling hashCode() on an old_builtin instance
                 * still uses Object's version.
                 */
                public static long hashCode(Strand strand, String value, boolean valueSet
            ) {
        return HashCode.hashCode(strand, value);
    }
                
}
