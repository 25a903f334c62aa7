/*
 * Defines flag bits as distinct powers of two, so they can be combined with | and tested with a
 * mask.
 */
package org.belmezo.jvm.types;

/** Flag bits of types, fields and functions. */
public final class Flags {
    public static final int PUBLIC = 1, NATIVE = 2, ATTACHED = 8, REQUIRED = 256, PRIVATE = 1024,
            OPTIONAL = 8192, REMOTE = 65536, CLIENT = 131072;

    private Flags() {
    }

    public static boolean isFlagOn(int flags, int flag) {
        // Every bit of the mask must be set. For example, 9 (PUBLIC|ATTACHED) passes for 8 but
        // fails for 3, since NATIVE is unset.
        return (flags & flag) == flag;
    }
}
