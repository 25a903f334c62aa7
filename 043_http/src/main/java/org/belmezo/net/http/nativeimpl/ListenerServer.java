/*
 * Keeps one JDK HttpServer per listener object in that object's native data, created on first use
 * with a catch-all root context that answers 404. addContext and removeContext swap handlers by
 * path, start binds and starts the server once, using the listener's port and an optional host
 * from its config, and stop halts the server and clears its entries. Every method is synchronized
 * on the class, so calls for all listeners run one at a time.
 */
package org.belmezo.net.http.nativeimpl;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.Map;

import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;
import org.belmezo.jvm.values.ObjectValue;

/**
 * The JDK HTTP server behind an http Listener, kept in the listener's native data. Contexts may be
 * added before or after the start; a stopped listener drops its server.
 */
public final class ListenerServer {
    /**
     * Native-data key for each listener's own server; a second key, http.started, marks a server
     * that has been bound and started.
     */
    static final String SERVER = "http.server";

    private ListenerServer() {
    }

    /**
     * The server is created without an address so contexts can be registered before start binds
     * it.
     */
    static synchronized HttpServer server(ObjectValue listener) throws IOException {
        HttpServer server = (HttpServer) listener.getNativeData(SERVER);
        if (server == null) {
            server = HttpServer.create();
            // Paths nobody registered answer 404.
            server.createContext("/", exchange -> {
                // A length of -1 sends the 404 with no body.
                exchange.sendResponseHeaders(404, -1);
                exchange.close();
            });
            listener.addNativeData(SERVER, server);
        }
        return server;
    }

    /** Serves the handler under the path, replacing one registered there before. */
    public static synchronized void addContext(ObjectValue listener, String path, HttpHandler handler)
            throws IOException {
        HttpServer server = server(listener);
        // The JDK server refuses a second context on the same path, so any old one is removed
        // first.
        removeContext(listener, path);
        server.createContext(path, handler);
    }

    public static synchronized void removeContext(ObjectValue listener, String path) {
        HttpServer server = (HttpServer) listener.getNativeData(SERVER);
        if (server != null) {
            try {
                server.removeContext(path);
            } catch (IllegalArgumentException notRegistered) {
                // nothing served there
            }
        }
    }

    public static synchronized void start(ObjectValue listener) throws IOException {
        HttpServer server = server(listener);
        // An already started listener returns here, so repeated starts bind only once.
        if (listener.getNativeData("http.started") != null) {
            return;
        }
        String host = null;
        Object config = listener.get("config");
        // The host is used only when config is a map whose host is a non-empty string; otherwise
        // the server binds every local address on the port.
        if (config instanceof Map && ((Map<?, ?>) config).get("host") instanceof String
                && !((String) ((Map<?, ?>) config).get("host")).isEmpty()) {
            host = (String) ((Map<?, ?>) config).get("host");
        }
        // A port outside 0..65535 makes InetSocketAddress throw IllegalArgumentException.
        int port = (int) listener.getIntValue("port");
        // Backlog 0 lets the system choose its default queue length.
        server.bind(host == null ? new InetSocketAddress(port) : new InetSocketAddress(host, port), 0);
        server.start();
        listener.addNativeData("http.started", Boolean.TRUE);
    }

    public static synchronized void stop(ObjectValue listener) {
        HttpServer server = (HttpServer) listener.getNativeData(SERVER);
        // A server that was created but never started is dropped without being stopped.
        if (server != null && listener.getNativeData("http.started") != null) {
            server.stop(0);
        }
        // Both entries are cleared, so a later start creates a fresh unbound server and contexts
        // added earlier are gone.
        listener.addNativeData(SERVER, null);
        listener.addNativeData("http.started", null);
    }
}
