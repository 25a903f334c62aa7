/*
 * Builds Netty TLS contexts from the module's socket records. server takes its identity from a
 * keyStore or from certFile and keyFile, and reads client-auth mode from sslVerifyClient. client
 * chooses normal or trust-all verification and may add an identity of its own. Both route peer
 * trust through trust, restrict protocols and ciphers through limit, and read PKCS12 stores via
 * load and keyManager. Record fields are cast directly, so each must already have the type its
 * branch expects.
 */
package org.belmezo.net.grpc;

import java.io.File;
import java.io.FileInputStream;
import java.security.KeyStore;
import java.util.Arrays;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.TrustManagerFactory;

import io.grpc.netty.shaded.io.grpc.netty.GrpcSslContexts;
import io.grpc.netty.shaded.io.netty.handler.ssl.ClientAuth;
import io.grpc.netty.shaded.io.netty.handler.ssl.SslContext;
import io.grpc.netty.shaded.io.netty.handler.ssl.SslContextBuilder;
import io.grpc.netty.shaded.io.netty.handler.ssl.SupportedCipherSuiteFilter;
import io.grpc.netty.shaded.io.netty.handler.ssl.util.InsecureTrustManagerFactory;
import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.MapValue;

/**
 * TLS for a listener (ServiceSecureSocket) or a client (SecureSocket). Key and trust stores are
 * PKCS12 files; certFile, keyFile and trustedCertFile are PEM files.
 */
public class GrpcSsl {

    public static SslContext server(MapValue secureSocket) throws Exception {
        MapValue keyStore = (MapValue) secureSocket.get("keyStore");
        // Without a keyStore, certFile and keyFile must both be strings; the key password is null
        // when keyPassword is empty.
        SslContextBuilder builder = keyStore != null ? SslContextBuilder.forServer(keyManager(keyStore))
                : SslContextBuilder.forServer(new File((String) secureSocket.get("certFile")),
                        new File((String) secureSocket.get("keyFile")), keyPassword(secureSocket));
        // Any value other than require or optional, case-insensitive, disables client certificate
        // requests; an absent one is read as "null".
        String verify = String.valueOf(secureSocket.get("sslVerifyClient"));
        builder.clientAuth("require".equalsIgnoreCase(verify) ? ClientAuth.REQUIRE
                : "optional".equalsIgnoreCase(verify) ? ClientAuth.OPTIONAL : ClientAuth.NONE);
        // GrpcSslContexts.configure applies gRPC's ALPN and cipher defaults first, so the trust
        // and limit settings are layered over them and any ciphers given replace the defaults.
        return limit(trust(GrpcSslContexts.configure(builder), secureSocket), secureSocket).build();
    }

    /** With disable set, any server certificate is accepted. */
    public static SslContext client(MapValue secureSocket) throws Exception {
        SslContextBuilder builder = GrpcSslContexts.forClient();
        // Only a Boolean true disables verification; a missing or false field keeps normal trust.
        if (Boolean.TRUE.equals(secureSocket.get("disable"))) {
            builder.trustManager(InsecureTrustManagerFactory.INSTANCE);
        } else {
            trust(builder, secureSocket);
        }
        MapValue keyStore = (MapValue) secureSocket.get("keyStore");
        if (keyStore != null) {
            builder.keyManager(keyManager(keyStore));
        } else if (!"".equals(secureSocket.get("certFile"))) {
            builder.keyManager(new File((String) secureSocket.get("certFile")),
                    new File((String) secureSocket.get("keyFile")), keyPassword(secureSocket));
        }
        return limit(builder, secureSocket).build();
    }

    private static KeyStore load(MapValue store) throws Exception {
        // Both key and trust stores are opened as PKCS12, whatever the file extension.
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (FileInputStream in = new FileInputStream((String) store.get("path"))) {
            keyStore.load(in, ((String) store.get("password")).toCharArray());
        }
        return keyStore;
    }

    private static KeyManagerFactory keyManager(MapValue store) throws Exception {
        KeyManagerFactory factory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        // The store password also unlocks the keys, so every key in the store must share it.
        factory.init(load(store), ((String) store.get("password")).toCharArray());
        return factory;
    }

    private static String keyPassword(MapValue secureSocket) {
        Object password = secureSocket.get("keyPassword");
        // Empty maps to null, so an unencrypted key file is read without a password.
        return "".equals(password) ? null : (String) password;
    }

    /** The trustStore, else the trustedCertFile, else the JDK's trust. */
    private static SslContextBuilder trust(SslContextBuilder builder, MapValue secureSocket) throws Exception {
        MapValue trustStore = (MapValue) secureSocket.get("trustStore");
        // trustStore wins over trustedCertFile; with neither set, the builder keeps its default
        // trust.
        if (trustStore != null) {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            factory.init(load(trustStore));
            builder.trustManager(factory);
        } else if (!"".equals(secureSocket.get("trustedCertFile"))) {
            builder.trustManager(new File((String) secureSocket.get("trustedCertFile")));
        }
        return builder;
    }

    /** protocol.versions and ciphers, when given, limit what is offered. */
    private static SslContextBuilder limit(SslContextBuilder builder, MapValue secureSocket) {
        MapValue protocol = (MapValue) secureSocket.get("protocol");
        Object versions = protocol == null ? null : protocol.get("versions");
        // Empty arrays count as absent and leave the defaults in place.
        if (versions instanceof ArrayValue && ((ArrayValue) versions).size() > 0) {
            builder.protocols(((ArrayValue) versions).getStringArray());
        }
        Object ciphers = secureSocket.get("ciphers");
        if (ciphers instanceof ArrayValue && ((ArrayValue) ciphers).size() > 0) {
            // The filter drops cipher names the engine does not support instead of failing the
            // build.
            builder.ciphers(Arrays.asList(((ArrayValue) ciphers).getStringArray()), SupportedCipherSuiteFilter.INSTANCE);
        }
        return builder;
    }
}
