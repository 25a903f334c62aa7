/*
 * Runs the hub side of WebSub in process. handle parses form posts; subscribe and unsubscribe go
 * through verifyIntent, which asks the callback to echo a challenge and only then adds or removes
 * the subscription, while register and unregister change the topics. publish converts content to
 * bytes, signs it per subscriber secret and posts it to every live callback. State lives in static
 * fields shared with the other natives and guarded by the Hub class lock, while network calls run
 * outside it.
 */
package org.belmezo.net.websub.nativeimpl;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import com.sun.net.httpserver.HttpExchange;
import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.util.StringUtils;
import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.XMLValue;

/**
 * The in-process hub: the one running WebSubHub, its URL and listener, the registered topics and,
 * per topic, the subscriptions by callback. Every access is synchronized on this class.
 */
final class Hub {
    static final String NOT_RUNNING = "Internal Ballerina Hub not initialized or incorrectly referenced";
    /**
     * publish treats a null running as no hub, and url becomes the hub link in each delivery.
     */
    static ObjectValue running;
    static String url;
    static String path;
    static ObjectValue listener;
    /**
     * Insertion-ordered, so listings keep registration order and a repeated topic is kept once.
     */
    static final Set<String> TOPICS = new LinkedHashSet<>();
    /**
     * Maps each topic to a map from callback URL to its details. A callback that subscribes again
     * replaces its entry but keeps its original LinkedHashMap position.
     */
    static final Map<String, Map<String, MapValue>> SUBSCRIPTIONS = new LinkedHashMap<>();
    /**
     * Shared by intent checks and deliveries; it bounds only connecting, and each request sets its
     * own 30-second timeout.
     */
    private static final HttpClient CLIENT = HttpClient.newBuilder().connectTimeout(Duration.ofSeconds(10)).build();

    private Hub() {
    }

    /**
     * The message becomes the error's "message" detail, which handle reads back as the body of a
     * 400.
     */
    static ErrorValue error(String message) {
        return BallerinaErrors.createError("{ballerina/websub}WebSubError", message);
    }

    /** The topic's live subscriptions; those whose lease ran out are dropped on the way. */
    static synchronized List<MapValue> subscribers(String topic) {
        // static synchronized takes the same Hub.class monitor as the blocks elsewhere. An unknown
        // topic gets a throwaway empty map, so nothing is added to SUBSCRIPTIONS.
        Map<String, MapValue> byCallback = SUBSCRIPTIONS.getOrDefault(topic, new LinkedHashMap<>());
        long now = System.currentTimeMillis();
        // removeIf on values() deletes from the stored map, so an expired entry is gone for every
        // later reader.
        byCallback.values().removeIf(s -> {
            long lease = ((Number) s.getOrDefault("leaseSeconds", 0L)).longValue();
            long createdAt = ((Number) s.getOrDefault("createdAt", now)).longValue();
            // A lease of 0 or less never expires. With lease 3600 and createdAt 1,000,000 ms, the
            // entry is dropped once now passes 4,600,000 ms; a missing createdAt counts as now and
            // keeps the entry.
            return lease > 0 && createdAt + lease * 1000 < now;
        });
        return new ArrayList<>(byCallback.values());
    }

    /** Posts the content to every subscriber of the topic and waits for the deliveries. */
    static Object publish(String topic, MapValue content) {
        String hubUrl;
        // The lock covers only the state checks and the read of url; deliveries run without it.
        synchronized (Hub.class) {
            if (running == null) {
                return error(NOT_RUNNING);
            }
            if (ballerina.websub.___init.hubTopicRegistrationRequired && !TOPICS.contains(topic)) {
                return error("Publish request denied for unregistered topic[" + topic + "]");
            }
            hubUrl = url;
        }
        // Converted once; the same bytes serve as every subscriber's body and as each signature's
        // input.
        byte[] body = bytes(content.get("payload"));
        String contentType = (String) content.get("contentType");
        List<CompletableFuture<HttpResponse<Void>>> deliveries = new ArrayList<>();
        for (MapValue subscription : subscribers(topic)) {
            // With hub URL H and topic T, the Link header reads <H>; rel="hub", <T>; rel="self".
            HttpRequest.Builder request = HttpRequest.newBuilder(URI.create((String) subscription.get("callback")))
                    .timeout(Duration.ofSeconds(30))
                    .header("Content-Type", contentType == null || contentType.isEmpty()
                            ? "application/octet-stream" : contentType)
                    .header("Link", "<" + hubUrl + ">; rel=\"hub\", <" + topic + ">; rel=\"self\"")
                    .POST(HttpRequest.BodyPublishers.ofByteArray(body));
            Object secret = subscription.get("secret");
            // Only a non-empty string secret adds X-Hub-Signature; other subscribers get the post
            // unsigned.
            if (secret instanceof String && !((String) secret).isEmpty()) {
                request.header("X-Hub-Signature", signature((String) secret, body));
            }
            deliveries.add(CLIENT.sendAsync(request.build(), HttpResponse.BodyHandlers.discarding()));
        }
        try {
            // One 60-second wait covers all deliveries together. A failed or late delivery is
            // swallowed, and publish still returns null as success.
            CompletableFuture.allOf(deliveries.toArray(new CompletableFuture[0])).get(60, TimeUnit.SECONDS);
        } catch (Exception failedDelivery) {
            // a subscriber that can't be reached doesn't fail the publish
        }
        return null;
    }

    /**
     * Turns a payload into bytes: a string or XML becomes its UTF-8 text and a byte array gives
     * its own bytes. Anything else, including an array of another element type, becomes UTF-8 JSON
     * text.
     */
    static byte[] bytes(Object payload) {
        if (payload instanceof String) {
            return ((String) payload).getBytes(StandardCharsets.UTF_8);
        }
        if (payload instanceof ArrayValue && ((ArrayValue) payload).getElementType()
                == org.belmezo.jvm.types.BTypes.typeByte) {
            return ((ArrayValue) payload).getBytes();
        }
        if (payload instanceof XMLValue) {
            return payload.toString().getBytes(StandardCharsets.UTF_8);
        }
        return StringUtils.getJsonString(payload).getBytes(StandardCharsets.UTF_8);
    }

    /** "sha256=" or "sha1=" and the hex HMAC of the body, by the hub's signature method. */
    static String signature(String secret, byte[] body) {
        // Only the exact value "SHA1" selects SHA-1; any other value, null included, gives
        // HMAC-SHA256.
        boolean sha1 = "SHA1".equals(ballerina.websub.___init.hubSignatureMethod);
        String algorithm = sha1 ? "HmacSHA1" : "HmacSHA256";
        try {
            Mac mac = Mac.getInstance(algorithm);
            mac.init(new SecretKeySpec(secret.getBytes(StandardCharsets.UTF_8), algorithm));
            StringBuilder hex = new StringBuilder(sha1 ? "sha1=" : "sha256=");
            // Each MAC byte becomes two lowercase hex digits, so a 32-byte SHA-256 MAC yields
            // "sha256=" plus 64 characters.
            for (byte b : mac.doFinal(body)) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The hub's HTTP endpoint: GET answers that the hub runs; a form POST with hub.mode
     * register/unregister changes topics (202), subscribe/unsubscribe is accepted (202) for intent
     * verification, and a request the hub can't take gets 400.
     */
    static void handle(HttpExchange exchange) throws IOException {
        // The answer stays 202 with an empty body unless a branch below sets something else; any
        // method other than GET is read as a form post.
        int status = 202;
        String answer = "";
        if ("GET".equals(exchange.getRequestMethod())) {
            status = 200;
            answer = "Hub is running";
        } else {
            Map<String, String> form = form(exchange.getRequestBody());
            // Absent keys read as empty strings, so a post without hub.mode lands in the default
            // branch.
            String mode = form.getOrDefault("hub.mode", "");
            String topic = form.getOrDefault("hub.topic", "");
            String callback = form.getOrDefault("hub.callback", "");
            Object result = null;
            switch (mode) {
                case "subscribe":
                case "unsubscribe":
                    boolean subscribe = "subscribe".equals(mode);
                    // Only subscribe is checked against topic registration; unsubscribe passes for
                    // any topic.
                    if (subscribe && !IsTopicRegistered.isTopicRegistered(null, topic)
                            && ballerina.websub.___init.hubTopicRegistrationRequired) {
                        result = error("Subscription request denied for unregistered topic[" + topic + "]");
                        break;
                    }
                    if (callback.isEmpty()) {
                        result = error("Callback URL not specified in " + mode + " request");
                        break;
                    }
                    // A missing hub.lease_seconds takes the module's hub lease. Text such as "abc"
                    // fails to parse and gets 400 "Invalid value for hub.lease_seconds: abc".
                    String leaseText = form.getOrDefault("hub.lease_seconds",
                            String.valueOf(ballerina.websub.___init.hubLeaseSeconds));
                    long lease;
                    try {
                        lease = Long.parseLong(leaseText);
                    } catch (NumberFormatException e) {
                        result = error("Invalid value for hub.lease_seconds: " + leaseText);
                        break;
                    }
                    // verifyIntent only starts the check, so handle answers 202 before the
                    // callback confirms, and the subscription changes later, if at all.
                    try {
                        // A null lease is how verifyIntent tells an unsubscribe from a subscribe.
                        verifyIntent(mode, topic, callback, subscribe ? lease : null,
                                form.getOrDefault("hub.secret", ""));
                    } catch (IllegalArgumentException e) {
                        // URI.create and the request builder throw IllegalArgumentException for a
                        // malformed callback or an unsupported scheme.
                        result = error("Invalid callback URL in " + mode + " request: " + callback);
                    }
                    break;
                case "register":
                    // A register post passes a null strand and false for the start-up flag; an
                    // error result becomes a 400.
                    result = RegisterTopicAtHub.registerTopicAtHub(null, topic, false);
                    break;
                case "unregister":
                    result = UnregisterTopicAtHub.unregisterTopicAtHub(null, topic);
                    break;
                default:
                    result = error("Unsupported hub.mode: " + mode);
            }
            if (result instanceof ErrorValue) {
                status = 400;
                answer = String.valueOf(((Map<?, ?>) ((ErrorValue) result).getDetails()).get("message"));
            }
        }
        byte[] out = answer.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/plain");
        // A length of -1 tells the server there is no body; 0 would mean a chunked body of unknown
        // length.
        exchange.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
        if (out.length > 0) {
            exchange.getResponseBody().write(out);
        }
        exchange.close();
    }

    /**
     * Keeps the request as pending while the callback is asked, with a fresh challenge, to confirm
     * it; the change is made only when the callback answers 2xx with the challenge alone.
     */
    private static void verifyIntent(String mode, String topic, String callback, Long lease, String secret) {
        ObjectValue pending = new ballerina.websub.PendingSubscriptionChangeRequest(
                (org.belmezo.jvm.types.BObjectType) ballerina.websub.___init.$type$PendingSubscriptionChangeRequest);
        // Set through the object's own call dispatch with a null strand.
        pending.call(null, "__init", mode, true, topic, true, callback, true);
        // Key of the pending entry, for example "subscribe_news_" followed by the callback URL;
        // the same key removes the entry when the answer arrives.
        String key = mode + "_" + topic + "_" + callback;
        String challenge = UUID.randomUUID().toString();
        // For a subscribe with lease 3600 the query ends in &hub.lease_seconds=3600, while an
        // unsubscribe omits that part. The challenge needs no encoding, since a UUID string holds
        // only hex digits and hyphens.
        String query = "hub.mode=" + encode(mode) + "&hub.topic=" + encode(topic) + "&hub.challenge=" + challenge
                + (lease == null ? "" : "&hub.lease_seconds=" + lease);
        // The parameters are joined with & when the callback already has a query, and with ?
        // otherwise. The request is built before the pending entry is stored, so a malformed
        // callback throws here and leaves nothing pending.
        HttpRequest request = HttpRequest.newBuilder(URI.create(callback + (callback.contains("?") ? "&" : "?") + query))
                .timeout(Duration.ofSeconds(30)).GET().build();
        synchronized (Hub.class) {
            ballerina.websub.___init.pendingRequests.put(key, pending);
        }
        // Runs later on a client thread and takes the Hub lock again before touching state.
        CLIENT.sendAsync(request, HttpResponse.BodyHandlers.ofString()).whenComplete((response, failure) -> {
            // A connection failure, a timeout, a non-2xx status or a body that differs from the
            // challenge at all, whitespace included, leaves subscriptions unchanged.
            boolean confirmed = failure == null && response.statusCode() / 100 == 2
                    && challenge.equals(response.body());
            synchronized (Hub.class) {
                // Removed in every outcome, so pendingRequests holds only verifications still
                // awaiting an answer.
                ballerina.websub.___init.pendingRequests.remove(key);
                if (!confirmed) {
                    return;
                }
                if (lease == null) {
                    RemoveSubscription.removeSubscription(null, topic, callback);
                    return;
                }
                // A confirmed subscribe stores new details timed from now; AddSubscription
                // replaces any earlier entry for the same callback.
                MapValue details = new ballerina.websub.SubscriptionDetails(
                        ballerina.websub.___init.$type$SubscriptionDetails);
                details.put("topic", topic);
                details.put("callback", callback);
                details.put("secret", secret);
                details.put("leaseSeconds", lease);
                details.put("createdAt", System.currentTimeMillis());
                AddSubscription.addSubscription(null, details);
            }
        });
    }

    private static String encode(String value) {
        return URLEncoder.encode(value, StandardCharsets.UTF_8);
    }

    /**
     * Reads the whole body and splits it on & into decoded pairs. For example,
     * "hub.mode=subscribe&hub.topic=a%2Fb" gives hub.mode "subscribe" and hub.topic "a/b".
     */
    private static Map<String, String> form(InputStream in) throws IOException {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        in.transferTo(buffer);
        Map<String, String> form = new HashMap<>();
        for (String pair : buffer.toString(StandardCharsets.UTF_8).split("&")) {
            int eq = pair.indexOf('=');
            // A pair with no = or with an empty name is skipped, and a repeated name keeps its
            // last value.
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return form;
    }
}
