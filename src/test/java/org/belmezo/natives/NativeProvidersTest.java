/*
 * Checks the native-function registrations that providers found through ServiceLoader put into a
 * NativeElementRepository, then calls a few math and LDAP natives directly. The registration test
 * resolves each registered class and method by reflection through hasNative, so a registration
 * naming a missing class, a non-static method or the wrong arity is reported by name. The natives
 * are called with a null Strand, and the LDAP natives run against an in-memory directory server
 * listening on a free loopback port.
 */
package org.belmezo.natives;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.ServiceLoader;
import java.util.Set;
import java.util.TreeSet;

import com.unboundid.ldap.listener.InMemoryDirectoryServer;
import com.unboundid.ldap.listener.InMemoryDirectoryServerConfig;
import com.unboundid.ldap.listener.InMemoryListenerConfig;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.values.AbstractObjectValue;
import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.MapValueImpl;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.natives.NativeElementRepository.NativeFunctionDef;
import org.belmezo.spi.NativeElementProvider;
import org.belmezo.stdlib.ldap.nativeimpl.Authenticate;
import org.belmezo.stdlib.ldap.nativeimpl.GetGroups;
import org.belmezo.stdlib.ldap.nativeimpl.InitLdapConnectionContext;
import org.belmezo.stdlib.math.nativeimpl.Exponent;
import org.belmezo.stdlib.math.nativeimpl.Pow;
import org.belmezo.stdlib.math.nativeimpl.RandomInRange;
import org.belmezo.stdlib.math.nativeimpl.Round;
import org.junit.jupiter.api.Test;

class NativeProvidersTest {

    @Test
    void providersNameStaticNativesOfTheirArity() {
        NativeElementRepository repo = new NativeElementRepository();
        Set<String> providers = new TreeSet<>();
        // ServiceLoader finds the providers listed under META-INF/services on the test class path.
        // Each provider fills the same repository, and its class name goes into a set.
        for (NativeElementProvider provider : ServiceLoader.load(NativeElementProvider.class)) {
            providers.add(provider.getClass().getName());
            provider.populateNatives(repo);
        }
        // Exactly four provider classes must register 64 functions in all (3 + 3 + 41 + 17).
        assertEquals(4, providers.size());
        assertEquals(3 + 3 + 41 + 17, repo.getNativeFunctions().size());
        // Failures are collected rather than asserted one at a time, so a single failing run lists
        // every registration that has no matching method.
        List<String> missing = new ArrayList<>();
        for (NativeFunctionDef def : repo.getNativeFunctions()) {
            if (!hasNative(def)) {
                missing.add(def.getClassName() + "." + def.getMethodName());
            }
        }
        assertEquals(List.of(), missing);
    }

    // Method named like the function (after any "Object." prefix), first parameter the Strand, then the object
    // for "Object." functions, then one per registered kind; kinds all empty means undeclared, so any arity.
    private static boolean hasNative(NativeFunctionDef def) {
        boolean undeclared = def.getArgTypes().length == 0 && def.getRetTypes().length == 0;
        // For a function named "Object.f" with two arg types, the arity is 1 + 1 + 2 = 4: the
        // Strand, the object and two arguments.
        int arity = 1 + (def.getName().contains(".") ? 1 : 0) + def.getArgTypes().length;
        try {
            // getMethods returns only public methods, inherited ones included, so a method that is
            // not public does not count as a match.
            for (Method m : Class.forName(def.getClassName()).getMethods()) {
                if (m.getName().equals(def.getMethodName()) && Modifier.isStatic(m.getModifiers())
                        && m.getParameterCount() > 0 && m.getParameterTypes()[0] == Strand.class
                        && (undeclared || m.getParameterCount() == arity)) {
                    return true;
                }
            }
        } catch (ClassNotFoundException e) {
            // A class that cannot be loaded counts as missing instead of failing the test with an
            // exception.
            return false;
        }
        return false;
    }

    @Test
    void mathNatives() {
        // Halves round toward positive infinity: 2.5 gives 3, but -2.5 gives -2.
        assertEquals(3L, Round.round(null, 2.5));
        assertEquals(-2L, Round.round(null, -2.5));
        // The arguments are ints and the result a double: 2 to the 10th gives 1024.0.
        assertEquals(1024.0, Pow.pow(null, 2, 10));
        // The exponent of 8.5 is 3, since 8 <= 8.5 < 16.
        assertEquals(3L, Exponent.getExponent(null, 8.5));
        // The upper bound is exclusive, so 50 draws from [-3, 3) must stay within -3..2.
        for (int i = 0; i < 50; i++) {
            long r = RandomInRange.randomInRange(null, -3, 3);
            assertTrue(r >= -3 && r < 3, "out of range: " + r);
        }
        // The range [7, 8) can only give 7.
        assertEquals(7L, RandomInRange.randomInRange(null, 7, 8));
    }

    @Test
    void ldapAuthenticatesAndListsGroups() throws Exception {
        InMemoryDirectoryServerConfig config = new InMemoryDirectoryServerConfig("dc=example,dc=com");
        // cn=admin with adminpw exists only as a bind credential, not as a directory entry. The
        // settings below use it as bindDN and bindPassword.
        config.addAdditionalBindCredentials("cn=admin", "adminpw");
        // Port 0 lets the listener take any free port on the loopback address. The connection URL
        // below reads that port back through getListenPort.
        config.setListenerConfigs(InMemoryListenerConfig.createLDAPConfig("ldap", InetAddress.getLoopbackAddress(), 0, null));
        InMemoryDirectoryServer server = new InMemoryDirectoryServer(config);
        String alice = "uid=alice,ou=users,dc=example,dc=com";
        server.add("dn: dc=example,dc=com", "objectClass: domain", "dc: example");
        server.add("dn: ou=users,dc=example,dc=com", "objectClass: organizationalUnit", "ou: users");
        server.add("dn: ou=groups,dc=example,dc=com", "objectClass: organizationalUnit", "ou: groups");
        server.add("dn: " + alice, "objectClass: inetOrgPerson", "uid: alice", "cn: Alice", "sn: A", "userPassword: pw1");
        server.add("dn: uid=bob,ou=users,dc=example,dc=com", "objectClass: inetOrgPerson", "uid: bob", "cn: Bob", "sn: B",
                "userPassword: pw2");
        // alice belongs to admins and staff, bob to staff and ops, so alice's groups are exactly
        // admins and staff.
        server.add("dn: cn=admins,ou=groups,dc=example,dc=com", "objectClass: groupOfNames", "cn: admins", "member: " + alice);
        server.add("dn: cn=staff,ou=groups,dc=example,dc=com", "objectClass: groupOfNames", "cn: staff", "member: " + alice,
                "member: uid=bob,ou=users,dc=example,dc=com");
        server.add("dn: cn=ops,ou=groups,dc=example,dc=com", "objectClass: groupOfNames", "cn: ops",
                "member: uid=bob,ou=users,dc=example,dc=com");
        server.startListening();
        try {
            MapValueImpl<String, Object> settings = new MapValueImpl<>();
            settings.put("connectionURL", "ldap://localhost:" + server.getListenPort());
            settings.put("bindDN", "cn=admin");
            settings.put("bindPassword", "adminpw");
            settings.put("userSearchBase", "ou=users,dc=example,dc=com");
            settings.put("groupSearchBase", "ou=groups,dc=example,dc=com");
            // The connection object has no fields: call and get return null and set discards its
            // value.
            ObjectValue conn = new AbstractObjectValue(null) {
                public Object call(Strand s, String f, Object... a) { return null; }
                public Object get(String f) { return null; }
                public void set(String f, Object v) { }
            };
            // Initialising returns nil on success. The same conn is then passed to each later
            // native.
            assertNull(InitLdapConnectionContext.initLdapConnectionContext(null, conn, settings));
            assertEquals(true, Authenticate.doAuthenticate(null, conn, "alice", "pw1"));
            // A wrong password, an empty one and an unknown user must all fail. In LDAP, a simple
            // bind with an empty password is an unauthenticated bind that servers may accept, so
            // the empty case is checked on its own.
            assertEquals(false, Authenticate.doAuthenticate(null, conn, "alice", "pw2"));
            assertEquals(false, Authenticate.doAuthenticate(null, conn, "alice", ""));
            assertEquals(false, Authenticate.doAuthenticate(null, conn, "nobody", "pw1"));
            // The group names come back in no set order, so they are sorted before the comparison.
            String[] groups = ((ArrayValue) GetGroups.getGroups(null, conn, "alice")).getStringArray();
            Arrays.sort(groups);
            assertEquals(List.of("admins", "staff"), List.of(groups));
        } finally {
            // shutDown(true) also closes open client connections, so the server stops even when an
            // assertion above failed.
            server.shutDown(true);
        }
    }
}
