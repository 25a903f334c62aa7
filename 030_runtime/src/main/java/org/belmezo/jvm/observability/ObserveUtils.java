package org.belmezo.jvm.observability;

import org.belmezo.jvm.scheduling.Strand;

/** Observation of calls; no observer is configured, so these do nothing. */
public final class ObserveUtils {
    private ObserveUtils() {
    }

    public static void startCallableObservation(Strand strand, String serviceOrConnector, String resourceOrAction) {
    }

    public static void stopObservation(Strand strand) {
    }
}
