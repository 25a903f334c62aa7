/*
 * Starts the single in-process hub under the Hub class lock. It mounts Hub::handle on the listener
 * at the public URL's path, starts the listener, creates and initialises the hub object, and then
 * records the hub, its URL, path and listener in Hub's static fields, which the other hub natives
 * read.
 */
package org.belmezo.net.websub.nativeimpl;

import java.net.URI;

import ballerina.websub.WebSubHub;
import ballerina.websub.___init;
import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BObjectType;
import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.net.http.nativeimpl.ListenerServer;

/**
 * Starts the in-process hub on the http listener, served at the public URL's path, and returns its
 * WebSubHub. While a hub runs it returns a HubStartedUpError holding that hub instead.
 */
public class StartUpHubService {
    public static Object startUpHubService(Strand strand, boolean topicRegistrationRequired, String publicUrl,
                                           ObjectValue hubListener) {
        synchronized (Hub.class) {
            if (Hub.running != null) {
                MapValue error = new ballerina.websub.HubStartedUpError(___init.$type$HubStartedUpError);
                error.put("message", "Hub already started up");
                error.put("startedUpHub", Hub.running);
                return error;
            }
            String path = URI.create(publicUrl).getPath();
            // A public URL with no path mounts the hub at "/".
            path = path == null || path.isEmpty() ? "/" : path;
            try {
                ListenerServer.addContext(hubListener, path, Hub::handle);
            } catch (Exception e) {
                return BallerinaErrors.createError("{ballerina/websub}WebSubError",
                        "Error starting up the hub: " + e.getMessage());
            }
            Object started = hubListener.call(strand, "__start");
            if (started instanceof ErrorValue) {
                // Undoes the context mount, so a failed start leaves no handler behind and
                // Hub.running stays null, which lets a later call try again.
                ListenerServer.removeContext(hubListener, path);
                return started;
            }
            ObjectValue hub = new WebSubHub((BObjectType) ___init.$type$WebSubHub);
            hub.call(strand, "__init", publicUrl, true, hubListener, true);
            // The Hub statics are written last, after every earlier step has succeeded.
            ___init.hubTopicRegistrationRequired = topicRegistrationRequired;
            Hub.running = hub;
            Hub.url = publicUrl;
            Hub.path = path;
            Hub.listener = hubListener;
            return hub;
        }
    }
}
