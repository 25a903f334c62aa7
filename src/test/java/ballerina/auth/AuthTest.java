/*
 * Exercises the auth module against settings read from files written to a temporary directory.
 * Each test points ConfigRegistry's file property at its file, reloads, and runs the module's init
 * and start on a fresh strand, so the module sees that file's users. The tests cover reading
 * passwords, hashes and scopes and setting the principal, outbound Basic tokens from a credential
 * or from the invocation context, and inbound Basic authentication against plain, SHA-256 and
 * SHA-512 passwords. The property is cleared once all tests end.
 */
package ballerina.auth;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.HexFormat;
import java.util.List;

import ballerina.runtime.invocation_context;
import org.belmezo.jvm.scheduling.Scheduler;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.ValueCreator;
import org.belmezo.stdlib.config.ConfigRegistry;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class AuthTest {

    /**
     * Static so the class-wide directory holds the files of every test.
     */
    @TempDir
    static Path dir;

    /**
     * alice has a password in hashed form and two scopes, and bob has a plain password and no
     * scopes; the property is set and reloaded before init so the module reads this file.
     */
    static Strand start() throws Exception {
        Path conf = Files.writeString(dir.resolve("auth.conf"), "[b7a.users.alice]\npassword = \"@sha256:{5e88}\"\n"
                + "scopes = \"read,write\"\n[b7a.users.bob]\npassword = \"pw\"\n");
        System.setProperty(ConfigRegistry.FILE_PROPERTY, conf.toString());
        ConfigRegistry.reload();
        Strand s = new Strand(new Scheduler(4, false));
        ___init.ballerina_auth__init_(s);
        ___init.ballerina_auth__start_(s);
        return s;
    }

    /**
     * Restores the global config so later test classes do not see these files.
     */
    @AfterAll
    static void reset() {
        System.clearProperty(ConfigRegistry.FILE_PROPERTY);
        ConfigRegistry.reload();
    }

    @Test
    void usersFromConfigAndPrincipal() throws Exception {
        Strand s = start();
        // The stored password comes back unchanged, and extractHash keeps only what sits between
        // the braces: @sha256:{5e88} gives 5e88.
        assertEquals("@sha256:{5e88}", inbound_basic_auth_provider.readPassword(s, "alice", true));
        assertEquals("5e88", inbound_basic_auth_provider.extractHash(s, "@sha256:{5e88}", true));
        // A comma-separated scopes entry becomes an array, and a user with no scopes entry gets an
        // empty one.
        assertEquals(List.of("read", "write"),
                List.of(inbound_basic_auth_provider.getScopes(s, "alice", true, "b7a.users", true).getStringArray()));
        assertEquals(0, inbound_basic_auth_provider.getScopes(s, "bob", true, "b7a.users", true).size());
        inbound_basic_auth_provider.setPrincipal(s, "alice", true, "b7a.users", true);
        MapValue context = invocation_context.getInvocationContext(s);
        // A child strand made from s sees the very same invocation context map.
        assertSame(context, invocation_context.getInvocationContext(new Strand(s.scheduler, s, null)));
        MapValue principal = (MapValue) context.get("principal");
        assertEquals("alice", principal.get("userId"));
        // The principal's userId and username are both the user name, and its scopes are alice's
        // two.
        assertEquals("alice", principal.get("username"));
        assertEquals(2, ((ArrayValue) principal.get("scopes")).size());
    }

    @Test
    void outboundBasicToken() throws Exception {
        Strand s = start();
        ValueCreator creator = ValueCreator.getValueCreator("ballerina/auth");
        MapValue credential = creator.createRecordValue("Credential");
        credential.put("username", "alice");
        credential.put("password", "123");
        // Constructor arguments go as value/flag pairs: the credential, then true.
        ObjectValue withCredential = creator.createObjectValue("OutboundBasicAuthProvider", s.scheduler, s, null,
                new Object[] {credential, true});
        // The expected token for the username and password set just above.
        assertEquals("YWxpY2U6MTIz", withCredential.call(s, "generateToken", new Object[0]));
        // An empty password makes generateToken return an error.
        credential.put("password", "");
        assertInstanceOf(ErrorValue.class, withCredential.call(s, "generateToken", new Object[0]));

        // With no credential, generateToken fails with the auth error reason until the invocation
        // context holds an authentication context with a token, which is then returned.
        ObjectValue none = creator.createObjectValue("OutboundBasicAuthProvider", s.scheduler, s, null,
                new Object[] {null, false});
        ErrorValue error = assertInstanceOf(ErrorValue.class, none.call(s, "generateToken", new Object[0]));
        assertEquals("{ballerina/auth}Error", error.getReason());
        MapValue authContext = ValueCreator.getValueCreator("ballerina/runtime").createRecordValue("AuthenticationContext");
        authContext.put("authToken", "abc");
        invocation_context.getInvocationContext(s).put("authenticationContext", authContext);
        assertEquals("abc", none.call(s, "generateToken", new Object[0]));
    }

    /**
     * Lower-case hex of the digest of the UTF-8 text, the form the settings store hashed passwords
     * in.
     */
    static String hex(String algorithm, String text) throws Exception {
        return HexFormat.of().formatHex(MessageDigest.getInstance(algorithm).digest(text.getBytes(StandardCharsets.UTF_8)));
    }

    /**
     * Base64 of user:password, the credential form that authenticate takes.
     */
    static String basic(String userAndPassword) {
        return Base64.getEncoder().encodeToString(userAndPassword.getBytes(StandardCharsets.UTF_8));
    }

    @Test
    void inboundBasicAuthenticatesAgainstTheSettings() throws Exception {
        // ann has a plain password and scope read, ben a SHA-256 hash of pw256 and no scopes, cy a
        // SHA-512 hash of pw512 and scopes a and b.
        Path conf = Files.writeString(dir.resolve("inbound.conf"), "[b7a.users.ann]\npassword = \"plain\"\n"
                + "scopes = \"read\"\n[b7a.users.ben]\npassword = \"@sha256:{" + hex("SHA-256", "pw256") + "}\"\n"
                + "[b7a.users.cy]\npassword = \"@sha512:{" + hex("SHA-512", "pw512") + "}\"\n"
                + "scopes = \"a,b\"\n");
        System.setProperty(ConfigRegistry.FILE_PROPERTY, conf.toString());
        ConfigRegistry.reload();
        Strand s = new Strand(new Scheduler(4, false));
        ___init.ballerina_auth__init_(s);
        ___init.ballerina_auth__start_(s);
        ObjectValue provider = ValueCreator.getValueCreator("ballerina/auth").createObjectValue(
                "InboundBasicAuthProvider", s.scheduler, s, null, new Object[] {null, false});
        String[][] users = {{"ann", "plain", "read"}, {"ben", "pw256", ""}, {"cy", "pw512", "a,b"}};
        // Each success replaces the principal; ben's empty scope array joins to an empty string.
        for (String[] user : users) {
            assertEquals(true, provider.call(s, "authenticate", basic(user[0] + ":" + user[1]), true));
            MapValue principal = (MapValue) invocation_context.getInvocationContext(s).get("principal");
            assertEquals(user[0], principal.get("userId"));
            assertEquals(user[2], String.join(",", ((ArrayValue) principal.get("scopes")).getStringArray()));
        }
        // ben with cy's password, a wrong password, and an unknown user with an empty password
        // each yield false rather than an error.
        assertEquals(false, provider.call(s, "authenticate", basic("ben:pw512"), true));
        assertEquals(false, provider.call(s, "authenticate", basic("ann:wrong"), true));
        assertEquals(false, provider.call(s, "authenticate", basic("nobody:"), true));
        // Input that is not Base64, and Base64 text with no colon, return an error with the auth
        // reason instead of false.
        for (String bad : new String[] {"%%%", basic("no-colon")}) {
            ErrorValue error = assertInstanceOf(ErrorValue.class, provider.call(s, "authenticate", bad, true));
            assertEquals("{ballerina/auth}Error", error.getReason());
        }
    }
}
