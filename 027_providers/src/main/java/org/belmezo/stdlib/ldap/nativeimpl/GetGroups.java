/*
 * Resolves the user's DN through the connection context, then collects the names of the groups
 * that list that DN as a member.
 */
package org.belmezo.stdlib.ldap.nativeimpl;

import javax.naming.NamingException;

import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.ObjectValue;

/** The names of the groups the user is a member of, as a string array. */
public class GetGroups {

    public static Object getGroups(Strand strand, ObjectValue ldapConnection, String userName) {
        LdapConnectionContext ctx = LdapConnectionContext.of(ldapConnection);
        try {
            String userDn = ctx.findUserDn(userName);
            if (userDn == null) {
                // An unknown user yields an LdapError, while a known user with no groups yields an
                // empty array.
                return LdapConnectionContext.error("no ldap user '" + userName + "'");
            }
            return new ArrayValue(ctx.findGroupNames(userDn).toArray(new String[0]));
        } catch (NamingException e) {
            return LdapConnectionContext.error("cannot read the groups of '" + userName + "': " + e);
        }
    }
}
