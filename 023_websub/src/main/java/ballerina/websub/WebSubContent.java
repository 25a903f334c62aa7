/*
 * A map value whose $init defaults payload and contentType to empty strings. Hub.publish sends an
 * empty payload as a zero-length body and labels an empty contentType as application/octet-stream.
 */
package ballerina.websub;

import org.belmezo.jvm.scheduling.Scheduler;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MapValueImpl;

/** Content to publish: the payload and its content type. */
public class WebSubContent extends MapValueImpl implements MapValue {

    public WebSubContent(BType type) {
        super(type);
        WebSubContent.$init(new Strand(new Scheduler(4, false)), this);
    }

    @SuppressWarnings("unchecked")
    public static void $init(Strand strand, MapValue value) {
        value.put("payload", "");
        value.put("contentType", "");
    }
}
