package org.belmezo.jvm.launch;

/** Hooks run around a program's start; nothing is registered here, so they do nothing. */
public final class LaunchUtils {
    private LaunchUtils() {
    }

    public static void startListeners(boolean isService) {
    }

    public static void stopListeners(boolean isService) {
    }
}
