package ballerina.websub;

import org.belmezo.jvm.scheduling.Scheduler;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MapValueImpl;

/** The hub's answer to a subscription change: hub, topic and the http response. */
public class SubscriptionChangeResponse extends MapValueImpl implements MapValue {

    public SubscriptionChangeResponse(BType type) {
        super(type);
        SubscriptionChangeResponse.$init(new Strand(new Scheduler(4, false)), this);
    }

    @SuppressWarnings("unchecked")
    public static void $init(Strand strand, MapValue value) {

    }
}
