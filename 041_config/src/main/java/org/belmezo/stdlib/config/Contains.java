package org.belmezo.stdlib.config;

import org.belmezo.jvm.scheduling.Strand;

/** config contains: whether the key has a value. */
public class Contains {
    public static boolean contains(Strand strand, String key) {
        return ConfigRegistry.settings().containsKey(ConfigRegistry.key(key));
    }
}
