/*
 * Starts websub hubs on an http Listener bound to a free loopback port and plays subscribers with
 * the JDK HttpServer, whose handlers answer verification GETs by echoing hub.challenge through
 * confirm. Subscriptions are made either directly with AddSubscription or through the hub's
 * form-encoded HTTP endpoint via post. awaitVerified waits until ___init.pendingRequests drains
 * before subscriber lists are read. One strand, set up with the module's init and start functions
 * in start, is shared by every test. Each test stops its subscriber server and its hub in a
 * finally block.
 */
package ballerina.websub;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.net.ConnectException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URI;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import org.belmezo.jvm.scheduling.Scheduler;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BMapType;
import org.belmezo.jvm.types.BTypes;
import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MapValueImpl;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.ValueCreator;
import org.belmezo.net.websub.nativeimpl.AddSubscription;
import org.belmezo.net.websub.nativeimpl.StartUpHubService;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class WebSubTest {
    /**
     * Set once in start and used for every hub call.
     */
    static Strand s;

    @BeforeAll
    static void start() {
        s = new Strand(new Scheduler(4, false));
        ___init.ballerina_websub__init_(s);
        ___init.ballerina_websub__start_(s);
    }

    /**
     * Binding port 0 on loopback yields a free port, and the socket closes before the hub listener
     * binds it.
     */
    static int freePort() throws IOException {
        try (ServerSocket socket = new ServerSocket(0, 0, InetAddress.getLoopbackAddress())) {
            return socket.getLocalPort();
        }
    }

    /**
     * The http Listener gets the port and omits its optional config. The registration flag decides
     * whether registerTopic is allowed, as the last test shows. The hub URL is the /websub/hub
     * path on that port.
     */
    static ObjectValue startHub(boolean registration, int port) {
        ObjectValue listener = ValueCreator.getValueCreator("ballerina/http").createObjectValue("Listener",
                s.scheduler, s, null, new Object[]{(long) port, true, null, false});
        return (ObjectValue) StartUpHubService.startUpHubService(s, registration,
                "http://localhost:" + port + "/websub/hub", listener);
    }

    @Test
    void hubRegistersTopicsAndDeliversToSubscribers() throws Exception {
        int port = freePort();
        ObjectValue hub = startHub(true, port);
        List<String> received = Collections.synchronizedList(new ArrayList<>());
        // The subscriber server binds to an ephemeral loopback port. base holds its actual port.
        HttpServer subscriber = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        for (String path : new String[]{"/a", "/b"}) {
            subscriber.createContext(path, ex -> {
                // Verification GETs are answered by confirm and not recorded. Any other request is
                // a delivery, recorded as path, Content-Type and body, and answered 202 with no
                // body (length -1).
                if (confirm(ex)) {
                    return;
                }
                received.add(path + " " + ex.getRequestHeaders().getFirst("Content-Type") + " "
                        + new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
                ex.sendResponseHeaders(202, -1);
                ex.close();
            });
        }
        subscriber.start();
        String base = "http://127.0.0.1:" + subscriber.getAddress().getPort();
        try {
            // A second startUpHubService call with a different URL and no listener returns a map
            // whose startedUpHub is the hub already running.
            MapValue running = (MapValue) StartUpHubService.startUpHubService(s, true, "http://localhost:1/x", null);
            assertSame(hub, running.get("startedUpHub"));
            // registerTopic succeeds only because this hub was started with registration enabled.
            assertNull(hub.call(s, "registerTopic", "t1", true));
            assertEquals(List.of("t1"), List.of(((ArrayValue) hub.call(s, "getAvailableTopics")).getStringArray()));
            MapValue details = ValueCreator.getValueCreator("ballerina/websub").createRecordValue("SubscriptionDetails");
            details.put("topic", "t1");
            details.put("callback", base + "/a");
            details.put("leaseSeconds", 3600L);
            // Adds /a directly, with no verification round trip.
            AddSubscription.addSubscription(s, details);
            // the second subscribes through the hub's own HTTP endpoint and confirms the hub's challenge
            assertEquals(202, post(hub, "subscribe", "t1", base + "/b", "&hub.lease_seconds=3600"));
            awaitVerified();
            ArrayValue subscribers = (ArrayValue) hub.call(s, "getSubscribers", "t1", true);
            // /a comes first and /b second, and /b keeps the 3600-second lease it asked for.
            assertEquals(2, subscribers.size());
            assertEquals(base + "/b", ((MapValue) subscribers.get(1)).get("callback"));
            assertEquals(3600L, ((MapValue) subscribers.get(1)).get("leaseSeconds"));

            // Publishes a string and then a JSON map. received is sorted so the order of arrival
            // does not matter. Text arrives as text/plain and the map as application/json with the
            // body {"a":1}, once per subscriber.
            assertNull(hub.call(s, "publishUpdate", "t1", true, "hello", true, null, false));
            MapValue json = new MapValueImpl(new BMapType(BTypes.typeJSON));
            json.put("a", 1L);
            assertNull(hub.call(s, "publishUpdate", "t1", true, json, true, null, false));
            Collections.sort(received);
            assertEquals(List.of("/a application/json {\"a\":1}", "/a text/plain hello",
                    "/b application/json {\"a\":1}", "/b text/plain hello"), received);

            // The hub object is built with a different URL but the running hub's listener. Its
            // publishUpdate returns an error with the message below instead of delivering.
            ObjectValue wrong = ValueCreator.getValueCreator("ballerina/websub").createObjectValue("WebSubHub",
                    s.scheduler, s, null, new Object[]{"http://localhost:1/wrong", true, hub.get("hubHttpListener"), true});
            ErrorValue error = (ErrorValue) wrong.call(s, "publishUpdate", "t1", true, "x", true, null, false);
            assertEquals("Internal Ballerina Hub not initialized or incorrectly referenced",
                    ((Map<?, ?>) error.getDetails()).get("message"));

            // After unregistering, no topics are left.
            assertNull(hub.call(s, "unregisterTopic", "t1", true));
            assertEquals(0, ((ArrayValue) hub.call(s, "getAvailableTopics")).size());
        } finally {
            subscriber.stop(0);
            // The hub's stop returns true. The check after the finally block shows the hub's port
            // then refuses connections.
            assertEquals(true, hub.call(s, "stop"));
        }
        assertThrows(ConnectException.class, () -> new Socket("localhost", port).close());
    }

    /** Answers a verification GET by echoing hub.challenge; false for any other request. */
    static boolean confirm(HttpExchange ex) throws IOException {
        String query = ex.getRequestURI().getQuery();
        // Non-GET requests get false, so the caller treats them as deliveries.
        if (!"GET".equals(ex.getRequestMethod())) {
            return false;
        }
        // Takes the text after "hub.challenge=" (14 characters) up to the next '&' and echoes it
        // undecoded. For example, "hub.mode=subscribe&hub.challenge=abc&hub.topic=t" yields "abc".
        byte[] challenge = query.substring(query.indexOf("hub.challenge=") + 14).split("&")[0]
                .getBytes(StandardCharsets.UTF_8);
        ex.sendResponseHeaders(200, challenge.length);
        ex.getResponseBody().write(challenge);
        ex.close();
        return true;
    }

    /**
     * Sends a form POST to the hub's hubUrl and returns only the status code, discarding the body.
     * The callback is URL-encoded, null leaves it out, and more is appended raw.
     */
    static int post(ObjectValue hub, String mode, String topic, String callback, String more) throws Exception {
        String form = "hub.mode=" + mode + "&hub.topic=" + topic
                + (callback == null ? "" : "&hub.callback=" + URLEncoder.encode(callback, StandardCharsets.UTF_8));
        return HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI.create((String) hub.get("hubUrl")))
                .header("Content-Type", "application/x-www-form-urlencoded")
                .POST(HttpRequest.BodyPublishers.ofString(form + more)).build(),
                HttpResponse.BodyHandlers.discarding()).statusCode();
    }

    /**
     * Polls up to 200 times, 50 ms apart (about 10 s), until no verification is pending. It then
     * asserts the set is empty so a stuck request fails the test.
     */
    static void awaitVerified() throws InterruptedException {
        for (int i = 0; i < 200 && !___init.pendingRequests.isEmpty(); i++) {
            Thread.sleep(50);
        }
        assertTrue(___init.pendingRequests.isEmpty());
    }

    /**
     * Lists the callback of each subscriber to the topic, in the order getSubscribers returns
     * them.
     */
    static List<Object> callbacks(ObjectValue hub, String topic) {
        ArrayValue subscribers = (ArrayValue) hub.call(s, "getSubscribers", topic, true);
        List<Object> callbacks = new ArrayList<>();
        for (int i = 0; i < subscribers.size(); i++) {
            callbacks.add(((MapValue) subscribers.get(i)).get("callback"));
        }
        return callbacks;
    }

    @Test
    void hubVerifiesIntentBeforeChangingSubscriptions() throws Exception {
        // Registration is disabled here, yet subscriptions to t3 are accepted without
        // registerTopic.
        ObjectValue hub = startHub(false, freePort());
        List<String> received = Collections.synchronizedList(new ArrayList<>());
        // When false, /good stops confirming. Its GETs then fall through and get a plain 200 with
        // no body.
        AtomicBoolean goodConfirms = new AtomicBoolean(true);
        HttpServer subscriber = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        subscriber.createContext("/good", ex -> {
            if (goodConfirms.get() && confirm(ex)) {
                // Records the verification query without the challenge parameter so the varying
                // challenge does not reach the comparison. For example,
                // "hub.mode=subscribe&hub.topic=t3&hub.challenge=xyz&hub.lease_seconds=86400"
                // becomes "hub.mode=subscribe&hub.topic=t3&hub.lease_seconds=86400".
                received.add("verify " + ex.getRequestURI().getQuery().replaceAll("hub.challenge=[^&]*&?", ""));
                return;
            }
            received.add("/good " + ex.getRequestMethod());
            ex.sendResponseHeaders(200, -1);
            ex.close();
        });
        // /bad answers every request with 200 and the body "no", which does not echo the
        // challenge.
        subscriber.createContext("/bad", ex -> {
            received.add("/bad " + ex.getRequestMethod());
            byte[] other = "no".getBytes(StandardCharsets.UTF_8);
            ex.sendResponseHeaders(200, other.length);
            ex.getResponseBody().write(other);
            ex.close();
        });
        subscriber.start();
        String base = "http://127.0.0.1:" + subscriber.getAddress().getPort();
        try {
            // Well-formed requests get 202 before verification, including /bad and /missing, a
            // path with no handler. A missing callback, a non-numeric lease or a callback
            // containing a space gets 400 at once.
            assertEquals(202, post(hub, "subscribe", "t3", base + "/good", ""));
            assertEquals(202, post(hub, "subscribe", "t3", base + "/bad", ""));
            assertEquals(202, post(hub, "subscribe", "t3", base + "/missing", ""));
            assertEquals(400, post(hub, "subscribe", "t3", null, ""));
            assertEquals(400, post(hub, "subscribe", "t3", base + "/good", "&hub.lease_seconds=abc"));
            assertEquals(400, post(hub, "subscribe", "t3", base + "/a b", ""));
            awaitVerified();
            // Only /good passes verification, so it is the only subscriber.
            assertEquals(List.of(base + "/good"), callbacks(hub, "t3"));
            // /bad saw one GET. /good's verification shows the lease defaulted to 86400 when none
            // was sent.
            assertEquals(List.of("/bad GET", "verify hub.mode=subscribe&hub.topic=t3&hub.lease_seconds=86400"),
                    received.stream().sorted().toList());
            received.clear();
            // The update reaches only the verified subscriber, as a POST.
            assertNull(hub.call(s, "publishUpdate", "t3", true, "x", true, null, false));
            assertEquals(List.of("/good POST"), received);

            // With /good refusing to confirm, the unsubscribe request is accepted but the
            // subscription stays. After confirming is restored, the same request removes it.
            goodConfirms.set(false);
            assertEquals(202, post(hub, "unsubscribe", "t3", base + "/good", ""));
            awaitVerified();
            assertEquals(List.of(base + "/good"), callbacks(hub, "t3"));
            goodConfirms.set(true);
            assertEquals(202, post(hub, "unsubscribe", "t3", base + "/good", ""));
            awaitVerified();
            assertEquals(List.of(), callbacks(hub, "t3"));
        } finally {
            subscriber.stop(0);
            assertTrue((Boolean) hub.call(s, "stop"));
        }
    }

    @Test
    void registerTopicNeedsRegistrationEnabled() throws Exception {
        ObjectValue hub = startHub(false, freePort());
        try {
            ErrorValue error = (ErrorValue) hub.call(s, "registerTopic", "t2", true);
            assertEquals("{ballerina/websub}WebSubError", error.getReason());
            assertEquals("Topic registration not allowed/not required at the Hub",
                    ((Map<?, ?>) error.getDetails()).get("message"));
        } finally {
            assertTrue((Boolean) hub.call(s, "stop"));
        }
    }
}
