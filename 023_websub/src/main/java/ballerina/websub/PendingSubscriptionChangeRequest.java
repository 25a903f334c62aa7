/*
 * Object value holding mode, topic and callback, set by __init and compared by equals, both
 * reached through call by name. Hub.verifyIntent builds one per verification and keeps it in
 * pendingRequests until the callback answers. The type must declare all three fields.
 */
package ballerina.websub;

import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BObjectType;
import org.belmezo.jvm.util.exceptions.BLangRuntimeException;
import org.belmezo.jvm.values.ObjectValue;

/** A subscription change awaiting intent verification: mode, topic and callback. */
public class PendingSubscriptionChangeRequest extends FieldsObject {

    public PendingSubscriptionChangeRequest(BObjectType type) {
        super(type);
    }

    /**
     * Stores all three values as given; the $isSet flags are not read.
     */
    public void __init(Strand strand, String mode, boolean $isSet$mode, String topic, boolean $isSet$topic,
                       String callback, boolean $isSet$callback) {
        set("mode", mode);
        set("topic", topic);
        set("callback", callback);
    }

    /** Two requests are equal when mode, topic and callback all match. */
    public boolean equals(Strand strand, ObjectValue other, boolean $isSet$other) {
        // Compares the three fields with String.equals. Its extra parameters make it an overload
        // rather than an override of Object.equals, so only the "equals" dispatch in call reaches
        // it.
        return get("mode").equals(other.get("mode")) && get("topic").equals(other.get("topic"))
                && get("callback").equals(other.get("callback"));
    }

    @Override
    public Object call(Strand strand, String name, Object... args) {
        switch (name) {
            case "__init":
                __init(strand, (String) args[0], (Boolean) args[1], (String) args[2], (Boolean) args[3],
                        (String) args[4], (Boolean) args[5]);
                return null;
            case "equals":
                return equals(strand, (ObjectValue) args[0], (Boolean) args[1]);
        }
        throw new BLangRuntimeException("No such field or method: " + name);
    }
}
