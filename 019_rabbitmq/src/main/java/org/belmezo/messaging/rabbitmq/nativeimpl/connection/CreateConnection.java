/*
 * Builds a RabbitMQ ConnectionFactory from a connection configuration record, optionally adds TLS,
 * opens the connection and stores it as native data on the Connection object. The channel and
 * close natives later look it up under that same key. Host and port are always set, while the
 * other fields override the factory's defaults only when they are present.
 */
package org.belmezo.messaging.rabbitmq.nativeimpl.connection;

import java.io.FileInputStream;
import java.security.KeyStore;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

import com.rabbitmq.client.ConnectionFactory;

import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.messaging.rabbitmq.RabbitMQUtils;

/**
 * Opens the broker connection from a ConnectionConfiguration and keeps it on the Connection object.
 * Connection.__init cannot return an error, so a failure is thrown.
 */
public class CreateConnection {

    public static void createConnection(Strand strand, ObjectValue connection, MapValue config) {
        try {
            ConnectionFactory factory = new ConnectionFactory();
            factory.setHost((String) config.get("host"));
            // port must be present: a nil value throws NullPointerException here, which the catch
            // turns into the thrown error.
            factory.setPort(((Number) config.get("port")).intValue());
            if (config.get("username") != null) {
                factory.setUsername((String) config.get("username"));
            }
            if (config.get("password") != null) {
                factory.setPassword((String) config.get("password"));
            }
            // Each optional setting is applied only when the record has it; a missing one keeps
            // the factory default rather than being set to zero.
            if (config.get("connectionTimeoutInMillis") != null) {
                factory.setConnectionTimeout(((Number) config.get("connectionTimeoutInMillis")).intValue());
            }
            if (config.get("handshakeTimeoutMillis") != null) {
                factory.setHandshakeTimeout(((Number) config.get("handshakeTimeoutMillis")).intValue());
            }
            if (config.get("shutdownTimeoutInMillis") != null) {
                factory.setShutdownTimeout(((Number) config.get("shutdownTimeoutInMillis")).intValue());
            }
            if (config.get("heartbeatInSeconds") != null) {
                // The heartbeat is requested in seconds, unlike the millisecond timeouts above.
                factory.setRequestedHeartbeat(((Number) config.get("heartbeatInSeconds")).intValue());
            }
            MapValue secureSocket = (MapValue) config.get("secureSocket");
            if (secureSocket != null) {
                factory.useSslProtocol(sslContext(secureSocket));
                // Only an explicit true turns on hostname checking; nil or false leaves it off.
                if (Boolean.TRUE.equals(secureSocket.get("verifyHostname"))) {
                    factory.enableHostnameVerification();
                }
            }
            // The connection is stored only after newConnection succeeds, so a failed attempt
            // leaves no native connection behind for the other natives to find.
            connection.addNativeData(RabbitMQUtils.CONNECTION_NATIVE_OBJECT, factory.newConnection());
        } catch (Exception e) {
            // TLS setup errors from sslContext also reach this catch.
            throw RabbitMQUtils.createError("Error occurred while connecting to the broker", e);
        }
    }

    /** Key and trust stores are PKCS12 files; an empty path leaves the JDK default. */
    private static SSLContext sslContext(MapValue secureSocket) throws Exception {
        KeyManagerFactory kmf = null;
        TrustManagerFactory tmf = null;
        MapValue keyStore = (MapValue) secureSocket.get("keyStore");
        if (keyStore != null && !"".equals(keyStore.get("path"))) {
            // The same password unlocks the store file and, through kmf.init, the private keys
            // inside it, so both must match.
            char[] password = ((String) keyStore.get("password")).toCharArray();
            KeyStore ks = KeyStore.getInstance("PKCS12");
            try (FileInputStream in = new FileInputStream((String) keyStore.get("path"))) {
                ks.load(in, password);
            }
            kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            kmf.init(ks, password);
        }
        MapValue trustStore = (MapValue) secureSocket.get("trustStore");
        if (trustStore != null && !"".equals(trustStore.get("path"))) {
            KeyStore ts = KeyStore.getInstance("PKCS12");
            try (FileInputStream in = new FileInputStream((String) trustStore.get("path"))) {
                ts.load(in, ((String) trustStore.get("password")).toCharArray());
            }
            tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            tmf.init(ts);
        }
        // tlsVersion names the protocol for SSLContext.getInstance, for example "TLSv1.2"; an
        // unknown name throws NoSuchAlgorithmException.
        SSLContext context = SSLContext.getInstance((String) secureSocket.get("tlsVersion"));
        // Null key or trust managers make init fall back to the JDK's installed defaults, and a
        // null SecureRandom uses the default source.
        context.init(kmf == null ? null : kmf.getKeyManagers(), tmf == null ? null : tmf.getTrustManagers(), null);
        return context;
    }
}
