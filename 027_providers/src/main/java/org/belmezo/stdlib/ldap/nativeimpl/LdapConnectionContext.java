/*
 * Holds the directory settings and a bound DirContext for one ldap connection object. The context
 * is stored as native data under NATIVE_KEY and fetched back through of. Lookups run subtree
 * searches whose filter has a single {0} placeholder filled from the argument, so JNDI escapes the
 * value. findUserDn maps a user name to an entry DN, and findGroupNames finds the groups whose
 * membership attribute holds that DN. Both are synchronized because they share the one context,
 * while bind can also open separate connections for other credentials.
 */
package org.belmezo.stdlib.ldap.nativeimpl;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import javax.naming.Context;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.DirContext;
import javax.naming.directory.InitialDirContext;
import javax.naming.directory.SearchControls;
import javax.naming.directory.SearchResult;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.ObjectValue;

/**
 * A directory connection bound with the settings' bind DN, kept as native data of the ldap connection object.
 * Settings keys: connectionURL, bindDN, bindPassword, userSearchBase, groupSearchBase and the optional
 * userNameAttribute (default uid), groupNameAttribute (default cn), membershipAttribute (default member).
 */
public class LdapConnectionContext {
    static final String NATIVE_KEY = "LdapConnectionContext";

    private final String url;
    private final String userSearchBase;
    private final String groupSearchBase;
    private final String userNameAttribute;
    private final String groupNameAttribute;
    private final String membershipAttribute;
    /**
     * This is the connection bound with the settings' bind DN; every search runs through it.
     */
    private final DirContext context;

    /**
     * A missing required setting throws an LdapError. bindDN and bindPassword default to empty,
     * which makes bind connect anonymously. Binding comes last because bind reads url.
     */
    LdapConnectionContext(MapValue<String, Object> settings) throws NamingException {
        url = setting(settings, "connectionURL", null);
        userSearchBase = setting(settings, "userSearchBase", null);
        groupSearchBase = setting(settings, "groupSearchBase", null);
        userNameAttribute = setting(settings, "userNameAttribute", "uid");
        groupNameAttribute = setting(settings, "groupNameAttribute", "cn");
        membershipAttribute = setting(settings, "membershipAttribute", "member");
        context = bind(setting(settings, "bindDN", ""), setting(settings, "bindPassword", ""));
    }

    static LdapConnectionContext of(ObjectValue ldapConnection) {
        // A null entry means no context was stored on this object, so an LdapError is thrown
        // instead of returning null.
        LdapConnectionContext ctx = (LdapConnectionContext) ldapConnection.getNativeData(NATIVE_KEY);
        if (ctx == null) {
            throw error("ldap connection is not initialized");
        }
        return ctx;
    }

    static ErrorValue error(String message) {
        return BallerinaErrors.createError("{ballerina/ldap}LdapError", message);
    }

    /** A new connection bound as dn; an empty dn binds anonymously. */
    DirContext bind(String dn, String password) throws NamingException {
        Hashtable<String, Object> env = new Hashtable<>();
        env.put(Context.INITIAL_CONTEXT_FACTORY, "com.sun.jndi.ldap.LdapCtxFactory");
        env.put(Context.PROVIDER_URL, url);
        // For an empty dn the password is not used.
        if (dn.isEmpty()) {
            env.put(Context.SECURITY_AUTHENTICATION, "none");
        } else {
            env.put(Context.SECURITY_AUTHENTICATION, "simple");
            env.put(Context.SECURITY_PRINCIPAL, dn);
            env.put(Context.SECURITY_CREDENTIALS, password);
        }
        return new InitialDirContext(env);
    }

    /** The DN of the user's entry, or null when no entry has that user name. */
    synchronized String findUserDn(String userName) throws NamingException {
        List<SearchResult> found = search(userSearchBase, "(" + userNameAttribute + "={0})", userName);
        // When several entries match, the first one returned is used.
        return found.isEmpty() ? null : found.get(0).getNameInNamespace();
    }

    /** The names of the groups listing userDn as a member. */
    synchronized List<String> findGroupNames(String userDn) throws NamingException {
        List<String> names = new ArrayList<>();
        for (SearchResult group : search(groupSearchBase, "(" + membershipAttribute + "={0})", userDn)) {
            // Groups without the name attribute are skipped. Attribute.get gives only the first
            // value of a multi-valued name.
            Attribute name = group.getAttributes().get(groupNameAttribute);
            if (name != null) {
                names.add(String.valueOf(name.get()));
            }
        }
        return names;
    }

    private List<SearchResult> search(String base, String filter, String arg) throws NamingException {
        SearchControls controls = new SearchControls();
        controls.setSearchScope(SearchControls.SUBTREE_SCOPE);
        // Only the group name attribute is requested, because user lookups need just the entry
        // name, which comes with each result.
        controls.setReturningAttributes(new String[] {groupNameAttribute});
        List<SearchResult> results = new ArrayList<>();
        NamingEnumeration<SearchResult> found = context.search(base, filter, new Object[] {arg}, controls);
        // The enumeration is closed even if reading fails part way.
        try {
            while (found.hasMore()) {
                results.add(found.next());
            }
        } finally {
            found.close();
        }
        return results;
    }

    private static String setting(MapValue<String, Object> settings, String key, String def) {
        Object value = settings.get(key);
        // A null default marks a key as required: a missing connectionURL throws, while a missing
        // userNameAttribute yields uid.
        if (value == null && def == null) {
            throw error("ldap setting '" + key + "' is missing");
        }
        return value == null ? def : value.toString();
    }
}
