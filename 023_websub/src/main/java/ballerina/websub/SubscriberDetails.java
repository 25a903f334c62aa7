/*
 * A map value whose $init puts no defaults, so it holds only what a caller puts. GetSubscribers
 * fills callback, leaseSeconds and createdAt, copied from a stored subscription.
 */
package ballerina.websub;

import org.belmezo.jvm.scheduling.Scheduler;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MapValueImpl;

/** What getSubscribers lists for each subscriber: callback, lease and creation time. */
public class SubscriberDetails extends MapValueImpl implements MapValue {

    public SubscriberDetails(BType type) {
        super(type);
        SubscriberDetails.$init(new Strand(new Scheduler(4, false)), this);
    }

    @SuppressWarnings("unchecked")
    public static void $init(Strand strand, MapValue value) {

    }
}
