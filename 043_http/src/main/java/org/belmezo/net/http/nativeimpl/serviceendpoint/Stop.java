/*
 * Native __stop for the listener: it hands off to ListenerServer.stop and returns nil, so stopping
 * reports no error.
 */
package org.belmezo.net.http.nativeimpl.serviceendpoint;

import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.net.http.nativeimpl.ListenerServer;

/** Stops serving and frees the port. */
public class Stop {
    public static Object stop(Strand strand, ObjectValue listener) {
        ListenerServer.stop(listener);
        return null;
    }
}
