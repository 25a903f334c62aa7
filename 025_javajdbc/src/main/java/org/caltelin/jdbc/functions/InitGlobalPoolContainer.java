package org.caltelin.jdbc.functions;

import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.ObjectValue;

/**
 * Keeps the read-only global pool options. Clients made later without their own poolOptions use
 * them, and share one pool per database and user.
 */
public class InitGlobalPoolContainer {
    public static final String POOL_OPTIONS = "caltelin.jdbc.globalPoolOptions";

    private static volatile MapValue globalPoolOptions;

    public static void initGlobalPoolContainer(Strand strand, ObjectValue container, MapValue poolOptions) {
        container.addNativeData(POOL_OPTIONS, poolOptions);
        globalPoolOptions = poolOptions;
    }

    /** The options kept by the last module init, or null before it ran. */
    public static MapValue getGlobalPoolOptions() {
        return globalPoolOptions;
    }
}
