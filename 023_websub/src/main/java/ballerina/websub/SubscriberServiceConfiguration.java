/*
 * A map value whose constructor runs an empty $init. No key, path included, exists until a caller
 * puts it; construction only fixes the value's type.
 */
package ballerina.websub;

import org.belmezo.jvm.scheduling.Scheduler;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MapValueImpl;

/** A subscriber service's configuration; path is required, the rest optional. */
public class SubscriberServiceConfiguration extends MapValueImpl implements MapValue {

    public SubscriberServiceConfiguration(BType type) {
        super(type);
        SubscriberServiceConfiguration.$init(new Strand(new Scheduler(4, false)), this);
    }

    @SuppressWarnings("unchecked")
    public static void $init(Strand strand, MapValue value) {

    }
}
