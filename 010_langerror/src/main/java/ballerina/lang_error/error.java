package ballerina.lang_error;

import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.langlib.error.Reason;
import org.belmezo.langlib.error.StackTrace;

/**
 * Static entry points for the error langlib functions. Each one delegates to
 * org.belmezo.langlib.error, and the valueProvided flag is not passed on.
 */
public class error {

    public static String reason(Strand strand, ErrorValue value, boolean valueProvided) {
        return Reason.reason(strand, value);
    }

    public static MapValue detail(Strand strand, ErrorValue value, boolean valueProvided) {
        return org.belmezo.langlib.error.Detail.detail(strand, value);
    }

    public static ObjectValue stackTrace(Strand strand, ErrorValue value, boolean valueProvided) {
        return StackTrace.stackTrace(strand, value);
    }
}
