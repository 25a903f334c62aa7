package ballerina.websub;

import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BServiceType;
import org.belmezo.jvm.util.exceptions.BLangRuntimeException;

/**
 * The hub's HTTP service. Its status and hub resources are served in process by the hub natives
 * (see StartUpHubService); the object itself only has its no-op __init.
 */
public class _anonService_0__service_1 extends FieldsObject {

    public _anonService_0__service_1(BServiceType type) {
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
