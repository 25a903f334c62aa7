package org.belmezo.stdlib.ldap.nativeimpl;

import javax.naming.NamingException;

import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.ObjectValue;

/** Opens the directory connection described by the settings record and keeps it on the ldap connection object. */
public class InitLdapConnectionContext {

    public static Object initLdapConnectionContext(Strand strand, ObjectValue ldapConnection,
                                                   MapValue<String, Object> settings) {
        try {
            ldapConnection.addNativeData(LdapConnectionContext.NATIVE_KEY, new LdapConnectionContext(settings));
            return null;
        } catch (NamingException e) {
            return LdapConnectionContext.error("cannot connect to the ldap server: " + e);
        }
    }
}
