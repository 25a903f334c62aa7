package ballerina.websub;

import org.belmezo.jvm.scheduling.Scheduler;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MapValueImpl;

/** The detail of a websub error: its message, plus any anydata fields. */
public class WebSubError extends MapValueImpl implements MapValue {

    public WebSubError(BType type) {
        super(type);
        WebSubError.$init(new Strand(new Scheduler(4, false)), this);
    }

    @SuppressWarnings("unchecked")
    public static void $init(Strand strand, MapValue value) {

    }
}
