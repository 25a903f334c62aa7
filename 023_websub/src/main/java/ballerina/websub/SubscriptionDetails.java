package ballerina.websub;

import org.belmezo.jvm.scheduling.Scheduler;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MapValueImpl;

/** One subscription the hub keeps: topic, callback, secret, lease in seconds and its creation time in ms. */
public class SubscriptionDetails extends MapValueImpl implements MapValue {

    public SubscriptionDetails(BType type) {
        super(type);
        SubscriptionDetails.$init(new Strand(new Scheduler(4, false)), this);
    }

    @SuppressWarnings("unchecked")
    public static void $init(Strand strand, MapValue value) {

    }
}
