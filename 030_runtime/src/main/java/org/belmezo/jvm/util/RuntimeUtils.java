package org.belmezo.jvm.util;

import org.belmezo.jvm.types.BType;

/** Helpers for a program's entry point. */
public final class RuntimeUtils {
    private RuntimeUtils() {
    }

    /** A parameter of an entry function. */
    public static class ParamInfo {
        final boolean hasDefaultable;
        final String name;
        final BType type;

        public ParamInfo(boolean hasDefaultable, String name, BType type) {
            this.hasDefaultable = hasDefaultable;
            this.name = name;
            this.type = type;
        }
    }
}
