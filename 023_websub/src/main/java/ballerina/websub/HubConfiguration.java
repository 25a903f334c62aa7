/*
 * A map value whose constructor fills hub defaults through the static $init: a lease of 86400
 * seconds (24 hours), signature method "SHA256" and no topic registration requirement. A caller
 * may overwrite any entry afterwards.
 */
package ballerina.websub;

import org.belmezo.jvm.scheduling.Scheduler;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MapValueImpl;

/** Hub settings; the defaults are the module's hub defaults set at init. */
public class HubConfiguration extends MapValueImpl implements MapValue {

    public HubConfiguration(BType type) {
        super(type);
        HubConfiguration.$init(new Strand(new Scheduler(4, false)), this);
    }

    @SuppressWarnings("unchecked")
    public static void $init(Strand strand, MapValue value) {
        value.put("leaseSeconds", 86400L);
        value.put("signatureMethod", "SHA256");
        value.put("topicRegistrationRequired", false);
    }
}
