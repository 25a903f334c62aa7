/*
 * A formatter object with a single int field, offset, which __init sets to 0, while formatLog
 * returns the message unchanged. The runtime reaches methods and the field by name through call,
 * get and set. Any unknown name raises a BLangRuntimeException with the same message.
 */
package ballerina.module_pull;

import org.belmezo.jvm.TypeChecker;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BObjectType;
import org.belmezo.jvm.util.exceptions.BLangRuntimeException;
import org.belmezo.jvm.values.AbstractObjectValue;
import org.belmezo.jvm.values.ObjectValue;

/**
 * Formats log lines of a plain pull: the message is printed as it is.
 */
public class DefaultLogFormatter extends AbstractObjectValue implements ObjectValue {

    /**
     * Written only through set, which converts the value with TypeChecker.anyToInt.
     * BuildLogFormatter uses it as the number of indent spaces.
     */
    long offset;

    public DefaultLogFormatter(BObjectType type) {
        super(type);
    }

    public Object __init(Strand strand) {
        set("offset", 0L);
        return null;
    }

    public String formatLog(Strand strand, String msg, boolean msgGiven) {
        return msg;
    }

    @Override
    public Object call(Strand strand, String name, Object... args) {
        switch (name) {
            case "__init":
                return __init(strand);
            case "formatLog":
                // The arguments arrive untyped: the first is cast to String and the second is
                // unboxed as boolean, so callers must pass exactly these, in this order.
                return formatLog(strand, (String) args[0], (boolean) args[1]);
            default:
                break;
        }
        throw new BLangRuntimeException("No such field or method: " + name);
    }

    @Override
    public Object get(String fieldName) {
        if ("offset".equals(fieldName)) {
            return offset;
        }
        throw new BLangRuntimeException("No such field or method: " + fieldName);
    }

    @Override
    public void set(String fieldName, Object value) {
        checkFieldUpdate(fieldName, value);
        if ("offset".equals(fieldName)) {
            offset = TypeChecker.anyToInt(value);
            return;
        }
        throw new BLangRuntimeException("No such field or method: " + fieldName);
    }
}
