package org.belmezo.stdlib.runtime;

import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.ValueCreator;

/**
 * runtime getInvocationContext: one context per run, kept in the strand's global properties, which
 * the strands it starts share. Made on first use with an empty principal.
 */
public class GetInvocationContext {
    public static final String CONTEXT_KEY = "b7a.invocation.context";

    public static MapValue getInvocationContext(Strand strand) {
        return (MapValue) strand.globalProps.computeIfAbsent(CONTEXT_KEY,
                key -> ValueCreator.getValueCreator("ballerina/runtime").createRecordValue("InvocationContext"));
    }
}
