/*
 * Holds the http caller in its httpCaller field; __init is the only operation call accepts.
 */
package ballerina.websub;

import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BObjectType;
import org.belmezo.jvm.util.exceptions.BLangRuntimeException;
import org.belmezo.jvm.values.ObjectValue;

/** The subscriber-side caller, wrapping one http Caller. */
public class Caller extends FieldsObject {

    public Caller(BObjectType type) {
        super(type);
    }

    /**
     * The $isSet$ flag is ignored, and the value is stored as given, nil included.
     */
    public void __init(Strand strand, ObjectValue httpCaller, boolean $isSet$httpCaller) {
        set("httpCaller", httpCaller);
    }

    @Override
    public Object call(Strand strand, String name, Object... args) {
        if ("__init".equals(name)) {
            __init(strand, (ObjectValue) args[0], (Boolean) args[1]);
            return null;
        }
        // Any name other than __init throws, including field names.
        throw new BLangRuntimeException("No such field or method: " + name);
    }
}
