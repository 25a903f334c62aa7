/*
 * Registers three native functions with a NativeElementRepository, binding each function name
 * under the same organization and package pair to the fully qualified name of its implementation
 * class.
 */
package org.belmezo.ldap.generated.providers;

import org.belmezo.model.types.TypeKind;
import org.belmezo.natives.NativeElementRepository;
import org.belmezo.spi.NativeElementProvider;

public class StandardNativeElementProvider implements NativeElementProvider {
    /**
     * Each definition passes empty TypeKind arrays for both parameter and return types, so none
     * are declared here.
     */
    public void populateNatives(NativeElementRepository repo){
        repo.registerNativeFunction(new NativeElementRepository.NativeFunctionDef("ballerina","ldap","doAuthenticate",new TypeKind[]{},new TypeKind[]{},"org.belmezo.stdlib.ldap.nativeimpl.Authenticate"));
        // The implementation class is given only as a string.
        repo.registerNativeFunction(new NativeElementRepository.NativeFunctionDef("ballerina","ldap","getGroups",new TypeKind[]{},new TypeKind[]{},"org.belmezo.stdlib.ldap.nativeimpl.GetGroups"));
        repo.registerNativeFunction(new NativeElementRepository.NativeFunctionDef("ballerina","ldap","initLdapConnectionContext",new TypeKind[]{},new TypeKind[]{},"org.belmezo.stdlib.ldap.nativeimpl.InitLdapConnectionContext"));
    }
}
