package ballerina.websub;

import org.belmezo.jvm.scheduling.Scheduler;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MapValueImpl;

/** Returned when a hub is started while one already runs; startedUpHub is the running hub. */
public class HubStartedUpError extends MapValueImpl implements MapValue {

    public HubStartedUpError(BType type) {
        super(type);
        HubStartedUpError.$init(new Strand(new Scheduler(4, false)), this);
    }

    @SuppressWarnings("unchecked")
    public static void $init(Strand strand, MapValue value) {
        value.put("cause", null);
    }
}
