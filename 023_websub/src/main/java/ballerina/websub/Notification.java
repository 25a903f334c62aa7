/*
 * An object value whose __init does nothing. "__init" is the only name call accepts, and any other
 * name throws. Declared fields are read and written through the inherited get and set.
 */
package ballerina.websub;

import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BObjectType;
import org.belmezo.jvm.util.exceptions.BLangRuntimeException;

/** A content delivery received by a subscriber, wrapping its http Request. */
public class Notification extends FieldsObject {

    public Notification(BObjectType type) {
        super(type);
    }

    public void __init(Strand strand) {
    }

    @Override
    public Object call(Strand strand, String name, Object... args) {
        if ("__init".equals(name)) {
            __init(strand);
            return null;
        }
        throw new BLangRuntimeException("No such field or method: " + name);
    }
}
