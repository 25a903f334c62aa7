package ballerina.runtime;

import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.stdlib.runtime.GetInvocationContext;

/** The invocation context of the current run: principal and authenticationContext. */
public class invocation_context {

    public static MapValue getInvocationContext(Strand strand) {
        return GetInvocationContext.getInvocationContext(strand);
    }
}
