package org.belmezo.stdlib.config;

import org.belmezo.jvm.scheduling.Strand;

/** config setConfig: sets the key for the rest of the run; nil removes it. */
public class SetConfig {
    public static void setConfig(Strand strand, String key, Object value) {
        if (value == null) {
            ConfigRegistry.settings().remove(ConfigRegistry.key(key));
        } else {
            ConfigRegistry.settings().put(ConfigRegistry.key(key), value);
        }
    }
}
