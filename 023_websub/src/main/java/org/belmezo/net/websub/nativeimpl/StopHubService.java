package org.belmezo.net.websub.nativeimpl;

import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.net.http.nativeimpl.ListenerServer;

/** Stops the running hub and forgets its topics and subscriptions; false when none runs. */
public class StopHubService {
    public static boolean stopHubService(Strand strand) {
        synchronized (Hub.class) {
            if (Hub.running == null) {
                return false;
            }
            ListenerServer.removeContext(Hub.listener, Hub.path);
            Hub.running = null;
            Hub.url = null;
            Hub.path = null;
            Hub.listener = null;
            Hub.TOPICS.clear();
            Hub.SUBSCRIPTIONS.clear();
            return true;
        }
    }
}
