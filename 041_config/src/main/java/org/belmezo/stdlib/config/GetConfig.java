package org.belmezo.stdlib.config;

import org.belmezo.jvm.scheduling.Strand;

/** config get: the value set for the key, or nil. */
public class GetConfig {
    public static Object get(Strand strand, String key) {
        return ConfigRegistry.settings().get(ConfigRegistry.key(key));
    }
}
