package org.belmezo.stdlib.ldap.nativeimpl;

import javax.naming.AuthenticationException;
import javax.naming.NamingException;

import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.values.ObjectValue;

/** Whether the password is the user's: binds as the user's entry with it. */
public class Authenticate {

    public static Object doAuthenticate(Strand strand, ObjectValue ldapConnection, String userName, String password) {
        LdapConnectionContext ctx = LdapConnectionContext.of(ldapConnection);
        // An empty password would make an unauthenticated bind, which servers accept.
        if (password == null || password.isEmpty()) {
            return false;
        }
        try {
            String userDn = ctx.findUserDn(userName);
            if (userDn == null) {
                return false;
            }
            ctx.bind(userDn, password).close();
            return true;
        } catch (AuthenticationException e) {
            return false;
        } catch (NamingException e) {
            return LdapConnectionContext.error("cannot authenticate '" + userName + "': " + e);
        }
    }
}
