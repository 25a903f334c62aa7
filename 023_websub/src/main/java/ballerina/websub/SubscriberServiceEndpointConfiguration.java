/*
 * A map value whose $init puts httpServiceSecureSocket and extensionConfig as null. Those two keys
 * therefore exist from construction on, while host stays absent until a caller puts it.
 */
package ballerina.websub;

import org.belmezo.jvm.scheduling.Scheduler;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MapValueImpl;

/** Subscriber endpoint settings: host, TLS and extension config, each optional in use. */
public class SubscriberServiceEndpointConfiguration extends MapValueImpl implements MapValue {

    public SubscriberServiceEndpointConfiguration(BType type) {
        super(type);
        SubscriberServiceEndpointConfiguration.$init(new Strand(new Scheduler(4, false)), this);
    }

    @SuppressWarnings("unchecked")
    public static void $init(Strand strand, MapValue value) {
        value.put("httpServiceSecureSocket", null);
        value.put("extensionConfig", null);
    }
}
