/*
 * A map value whose constructor sets defaults through the static $init: remote publishing off
 * ("enabled" false) and mode "PUBLISH_MODE_DIRECT". Callers overwrite either entry afterwards.
 */
package ballerina.websub;

import org.belmezo.jvm.scheduling.Scheduler;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MapValueImpl;

/** Whether publishers may publish to the hub remotely, and how (direct or fetch). */
public class RemotePublishConfig extends MapValueImpl implements MapValue {

    public RemotePublishConfig(BType type) {
        super(type);
        RemotePublishConfig.$init(new Strand(new Scheduler(4, false)), this);
    }

    @SuppressWarnings("unchecked")
    public static void $init(Strand strand, MapValue value) {
        value.put("enabled", false);
        value.put("mode", "PUBLISH_MODE_DIRECT");
    }
}
