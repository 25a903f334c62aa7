package org.belmezo.stubs.repository;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Base64;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

/**
 * Stands in for the remote module repository (and an HTTP proxy in front of it) that the pull
 * command talks to. Serves the files under a folder on 127.0.0.1:port; a request sent to it as a
 * proxy (absolute URI) is answered from the same folder when it names this host and port, after
 * checking Basic Proxy-Authorization when the stand-in was given a user and password (407 if
 * wrong). Usage: ModuleRepository folder port [user password]
 */
public final class ModuleRepository {

    private ModuleRepository() {
    }

    public static void main(String[] args) throws IOException {
        start(Paths.get(args[0]), Integer.parseInt(args[1]), args.length > 3 ? args[2] : null,
                args.length > 3 ? args[3] : null);
        System.out.println("module repository serving " + args[0] + " on http://127.0.0.1:" + args[1]);
    }

    public static HttpServer start(Path folder, int port, String user, String password) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        int boundPort = server.getAddress().getPort();
        String expected = user == null ? null : "Basic " + Base64.getEncoder().encodeToString(
                (user + ":" + password).getBytes(StandardCharsets.UTF_8));
        server.createContext("/", exchange -> {
            try (exchange) {
                URI uri = exchange.getRequestURI();
                if (uri.isAbsolute()) {
                    if (expected != null && !expected.equals(exchange.getRequestHeaders()
                            .getFirst("Proxy-Authorization"))) {
                        exchange.getResponseHeaders().add("Proxy-Authenticate", "Basic realm=\"repository\"");
                        send(exchange, 407, "proxy authentication required");
                        return;
                    }
                    if (uri.getPort() != boundPort || !("127.0.0.1".equals(uri.getHost())
                            || "localhost".equals(uri.getHost()))) {
                        send(exchange, 502, "only this repository can be proxied");
                        return;
                    }
                }
                Path file = folder.resolve(uri.getPath().substring(1)).normalize();
                if (!file.startsWith(folder.normalize()) || !Files.isRegularFile(file)) {
                    send(exchange, 404, "not found: " + uri.getPath());
                    return;
                }
                exchange.getResponseHeaders().add("Content-Type", "application/octet-stream");
                exchange.sendResponseHeaders(200, Files.size(file));
                try (OutputStream out = exchange.getResponseBody()) {
                    Files.copy(file, out);
                }
            }
        });
        server.start();
        return server;
    }

    private static void send(HttpExchange exchange, int status, String text) throws IOException {
        byte[] body = text.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(status, body.length);
        exchange.getResponseBody().write(body);
    }
}
