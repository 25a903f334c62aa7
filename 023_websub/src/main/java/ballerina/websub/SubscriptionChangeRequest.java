package ballerina.websub;

import org.belmezo.jvm.scheduling.Scheduler;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MapValueImpl;

/** A subscribe or unsubscribe request: topic, callback, lease and secret; zero values by default. */
public class SubscriptionChangeRequest extends MapValueImpl implements MapValue {

    public SubscriptionChangeRequest(BType type) {
        super(type);
        SubscriptionChangeRequest.$init(new Strand(new Scheduler(4, false)), this);
    }

    @SuppressWarnings("unchecked")
    public static void $init(Strand strand, MapValue value) {

    }
}
