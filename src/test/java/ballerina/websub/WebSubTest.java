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
    static Strand s;

    @BeforeAll
    static void start() {
        s = new Strand(new Scheduler(4, false));
        ___init.ballerina_websub__init_(s);
        ___init.ballerina_websub__start_(s);
    }

    static int freePort() throws IOException {
        try (ServerSocket socket = new ServerSocket(0, 0, InetAddress.getLoopbackAddress())) {
            return socket.getLocalPort();
        }
    }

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
        HttpServer subscriber = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        for (String path : new String[]{"/a", "/b"}) {
            subscriber.createContext(path, ex -> {
                received.add(path + " " + ex.getRequestHeaders().getFirst("Content-Type") + " "
                        + new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
                ex.sendResponseHeaders(202, -1);
                ex.close();
            });
        }
        subscriber.start();
        String base = "http://127.0.0.1:" + subscriber.getAddress().getPort();
        try {
            MapValue running = (MapValue) StartUpHubService.startUpHubService(s, true, "http://localhost:1/x", null);
            assertSame(hub, running.get("startedUpHub"));
            assertNull(hub.call(s, "registerTopic", "t1", true));
            assertEquals(List.of("t1"), List.of(((ArrayValue) hub.call(s, "getAvailableTopics")).getStringArray()));
            MapValue details = ValueCreator.getValueCreator("ballerina/websub").createRecordValue("SubscriptionDetails");
            details.put("topic", "t1");
            details.put("callback", base + "/a");
            details.put("leaseSeconds", 3600L);
            AddSubscription.addSubscription(s, details);
            // the second subscribes through the hub's own HTTP endpoint
            HttpResponse<String> answer = HttpClient.newHttpClient().send(HttpRequest.newBuilder(
                    URI.create((String) hub.get("hubUrl"))).header("Content-Type", "application/x-www-form-urlencoded")
                    .POST(HttpRequest.BodyPublishers.ofString("hub.mode=subscribe&hub.topic=t1&hub.lease_seconds=3600"
                            + "&hub.callback=" + URLEncoder.encode(base + "/b", StandardCharsets.UTF_8))).build(),
                    HttpResponse.BodyHandlers.ofString());
            assertEquals(202, answer.statusCode());
            ArrayValue subscribers = (ArrayValue) hub.call(s, "getSubscribers", "t1", true);
            assertEquals(2, subscribers.size());
            assertEquals(base + "/b", ((MapValue) subscribers.get(1)).get("callback"));
            assertEquals(3600L, ((MapValue) subscribers.get(1)).get("leaseSeconds"));

            assertNull(hub.call(s, "publishUpdate", "t1", true, "hello", true, null, false));
            MapValue json = new MapValueImpl(new BMapType(BTypes.typeJSON));
            json.put("a", 1L);
            assertNull(hub.call(s, "publishUpdate", "t1", true, json, true, null, false));
            Collections.sort(received);
            assertEquals(List.of("/a application/json {\"a\":1}", "/a text/plain hello",
                    "/b application/json {\"a\":1}", "/b text/plain hello"), received);

            ObjectValue wrong = ValueCreator.getValueCreator("ballerina/websub").createObjectValue("WebSubHub",
                    s.scheduler, s, null, new Object[]{"http://localhost:1/wrong", true, hub.get("hubHttpListener"), true});
            ErrorValue error = (ErrorValue) wrong.call(s, "publishUpdate", "t1", true, "x", true, null, false);
            assertEquals("Internal Ballerina Hub not initialized or incorrectly referenced",
                    ((Map<?, ?>) error.getDetails()).get("message"));

            assertNull(hub.call(s, "unregisterTopic", "t1", true));
            assertEquals(0, ((ArrayValue) hub.call(s, "getAvailableTopics")).size());
        } finally {
            subscriber.stop(0);
            assertEquals(true, hub.call(s, "stop"));
        }
        assertThrows(ConnectException.class, () -> new Socket("localhost", port).close());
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
