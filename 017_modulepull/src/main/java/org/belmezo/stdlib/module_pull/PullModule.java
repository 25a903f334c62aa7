/*
 * Downloads a module archive with one GET and streams it into a file named after the last segment
 * of the URL path, under the destination folder. Bad arguments, connection failures, interruption
 * and non-200 statuses all return a message before any file exists. A failed write deletes the
 * partial file.
 */
package org.belmezo.stdlib.module_pull;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.ProxySelector;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.Base64;
import java.util.function.UnaryOperator;

/**
 * Fetches a module archive over HTTP, optionally through a proxy with Basic credentials, into a
 * folder, printing a progress line fitted to the terminal width. Returns null on success, or the
 * error message naming the module.
 */
public final class PullModule {

    private PullModule() {
    }

    public static String pull(String url, String destDir, String module, String proxyHost, String proxyPort,
                              String proxyUser, String proxyPassword, String terminalWidth,
                              UnaryOperator<String> format) {
        int width;
        HttpResponse<InputStream> response;
        try {
            // An empty width falls back to 80 columns. A non-numeric width throws
            // NumberFormatException, which is caught below as an invalid argument.
            width = terminalWidth.isEmpty() ? 80 : Integer.parseInt(terminalWidth);
            if (!proxyHost.isEmpty() && !proxyUser.isEmpty()) {
                // The client drops a Basic Proxy-Authorization header when the scheme is disabled,
                // and reads these settings once, so they are set before the client is created.
                System.setProperty("jdk.http.auth.tunneling.disabledSchemes", "");
                System.setProperty("jdk.http.auth.proxying.disabledSchemes", "");
            }
            HttpClient.Builder client = HttpClient.newBuilder().connectTimeout(Duration.ofSeconds(30))
                    .followRedirects(HttpClient.Redirect.NORMAL);
            HttpRequest.Builder request = HttpRequest.newBuilder(URI.create(url)).GET();
            if (!proxyHost.isEmpty()) {
                // The port is parsed only when a host is given. A non-numeric or out-of-range port
                // also ends in the invalid-arguments message.
                client.proxy(ProxySelector.of(new InetSocketAddress(proxyHost, Integer.parseInt(proxyPort))));
                if (!proxyUser.isEmpty()) {
                    request.header("Proxy-Authorization", "Basic " + Base64.getEncoder().encodeToString(
                            (proxyUser + ":" + proxyPassword).getBytes(StandardCharsets.UTF_8)));
                }
            }
            response = client.build().send(request.build(), HttpResponse.BodyHandlers.ofInputStream());
        } catch (IllegalArgumentException e) {
            return "error: invalid arguments for pulling " + module + ": " + e.getMessage();
        } catch (IOException e) {
            return "error: could not connect to the repository to pull " + module + ": " + e;
        } catch (InterruptedException e) {
            // Restores the interrupt flag that catching InterruptedException cleared.
            Thread.currentThread().interrupt();
            return "error: pulling " + module + " was interrupted";
        }
        int status = response.statusCode();
        if (status != 200) {
            try {
                // The unread body stream is closed before the status picks the message.
                response.body().close();
            } catch (IOException ignored) {
                // the status decides the error
            }
            if (status == 404) {
                return "error: " + module + " does not exist in the repository";
            }
            if (status == 407) {
                return "error: proxy authentication failed while pulling " + module;
            }
            return "error: failed to pull " + module + ": the repository answered HTTP " + status;
        }
        String path = URI.create(url).getPath();
        // For example, a URL path ending in /mod.zip writes destDir/mod.zip.
        Path target = Paths.get(destDir).resolve(path.substring(path.lastIndexOf('/') + 1));
        // Without a Content-Length header, total is -1, and progressLine then shows only the bytes
        // done, with a full bar.
        long total = response.headers().firstValueAsLong("content-length").orElse(-1);
        try (InputStream in = response.body()) {
            Files.createDirectories(target.getParent());
            try (OutputStream out = Files.newOutputStream(target)) {
                byte[] buffer = new byte[8192];
                long done = 0;
                for (int n; (n = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, n);
                    done += n;
                    System.out.print("\r" + progressLine(module, done, total, width, format));
                }
                // A final line is ended with a newline so later output starts fresh. It is the
                // only line printed for an empty body.
                System.out.println("\r" + progressLine(module, done, total, width, format));
            }
        } catch (IOException e) {
            try {
                // A failed delete is ignored so that the write error is still returned.
                Files.deleteIfExists(target);
            } catch (IOException ignored) {
                // the write error is reported
            }
            return "error: failed to write " + module + " to " + destDir + ": " + e;
        }
        return null;
    }

    /** "name [=====     ] 3/10 KB", the bar shrinking so the formatted line fits the width. */
    static String progressLine(String module, long done, long total, int width, UnaryOperator<String> format) {
        // Sizes round up to whole KB: 1025 bytes done of 10240 shows " 2/10 KB".
        String size = " " + (done + 1023) / 1024 + (total < 0 ? "" : "/" + (total + 1023) / 1024) + " KB";
        // The bar gets whatever width is left after the name, the size, three bracket and space
        // characters, and whatever the formatter adds to an empty string, never below zero. With
        // width 80, "mod" and " 2/10 KB", that leaves 66.
        int bar = Math.max(0, width - module.length() - size.length() - 3
                - (format.apply("").length()));
        // The product is taken in long before dividing: 66 * 1025 / 10240 fills 6 of 66.
        int filled = total <= 0 ? bar : (int) (bar * done / total);
        String line = format.apply(module + " [" + "=".repeat(filled) + " ".repeat(bar - filled) + "]" + size);
        // Cuts the line when even a zero-width bar leaves it longer than the terminal.
        return line.length() > width ? line.substring(0, width) : line;
    }
}
