/*
 * A map value with fixed default entries. Constructing one runs the static $init, which sets
 * topicIdentifier to "TOPIC_ID_HEADER" and sets the header, payload-key and combined resource maps
 * to null. So every key exists before a caller overwrites it.
 */
package ballerina.websub;

import org.belmezo.jvm.scheduling.Scheduler;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MapValueImpl;

/** How a subscriber extension finds the topic of a notification: header, payload key or both. */
public class ExtensionConfig extends MapValueImpl implements MapValue {

    public ExtensionConfig(BType type) {
        super(type);
        // Each construction passes $init a new Strand on a new Scheduler. $init runs after
        // super(type), so the map it fills already exists.
        ExtensionConfig.$init(new Strand(new Scheduler(4, false)), this);
    }

    @SuppressWarnings("unchecked")
    public static void $init(Strand strand, MapValue value) {
        value.put("topicIdentifier", "TOPIC_ID_HEADER");
        value.put("topicHeader", null);
        value.put("headerResourceMap", null);
        value.put("payloadKeyResourceMap", null);
        value.put("headerAndPayloadKeyResourceMap", null);
    }
}
