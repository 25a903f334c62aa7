/*
 * A map value with a type but no default entries. Its $init is empty, so every field it carries is
 * put by the code that builds it.
 */
package ballerina.websub;

import org.belmezo.jvm.scheduling.Scheduler;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MapValueImpl;

/** A registered topic as persisted. */
public class TopicRegistration extends MapValueImpl implements MapValue {

    public TopicRegistration(BType type) {
        super(type);
        TopicRegistration.$init(new Strand(new Scheduler(4, false)), this);
    }

    @SuppressWarnings("unchecked")
    public static void $init(Strand strand, MapValue value) {

    }
}
