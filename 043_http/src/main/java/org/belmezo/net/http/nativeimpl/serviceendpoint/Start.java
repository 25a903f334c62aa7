package org.belmezo.net.http.nativeimpl.serviceendpoint;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.net.http.nativeimpl.ListenerServer;

/** Binds the listener's port and serves HTTP on it; an error when the port can't be had. */
public class Start {
    public static Object start(Strand strand, ObjectValue listener) {
        try {
            ListenerServer.start(listener);
            return null;
        } catch (Exception e) {
            return BallerinaErrors.createError("{ballerina/http}ListenerStartupError",
                    "failed to start the listener on port " + listener.get("port") + ": " + e.getMessage());
        }
    }
}
