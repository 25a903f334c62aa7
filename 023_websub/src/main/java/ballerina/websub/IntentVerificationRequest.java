package ballerina.websub;

import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BObjectType;
import org.belmezo.jvm.util.exceptions.BLangRuntimeException;

/** A hub's intent verification request received by a subscriber: mode, topic, challenge and lease. */
public class IntentVerificationRequest extends FieldsObject {

    public IntentVerificationRequest(BObjectType type) {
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
