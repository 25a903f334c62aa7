/*
 * Registers three native functions of the ballerina config package with the repository it is
 * given, each tied to an implementing class by its fully qualified name.
 */
package org.belmezo.configapi.generated.providers;

import org.belmezo.model.types.TypeKind;
import org.belmezo.natives.NativeElementRepository;
import org.belmezo.spi.NativeElementProvider;

/**
 * Auto generated ballerina standard library native element provider.
 */

public class StandardNativeElementProvider implements NativeElementProvider {

    /**
     * Only adds entries to the repository passed in and keeps no state of its own.
     */
    @Override
    public void populateNatives(NativeElementRepository repo) {

        
        
        
        
        // Both type arrays are empty, so no parameter or return kinds are declared.
        repo.registerNativeFunction(new NativeElementRepository.NativeFunctionDef("ballerina", "config", "get", new TypeKind[] {}, new TypeKind[] {}, "org.belmezo.stdlib.config.GetConfig"));
        
        
        
        
        repo.registerNativeFunction(new NativeElementRepository.NativeFunctionDef("ballerina", "config", "setConfig", new TypeKind[] {}, new TypeKind[] {}, "org.belmezo.stdlib.config.SetConfig"));
        
        
        
        
        // Registered last.
        repo.registerNativeFunction(new NativeElementRepository.NativeFunctionDef("ballerina", "config", "contains", new TypeKind[] {}, new TypeKind[] {}, "org.belmezo.stdlib.config.Contains"));
        
        
        
        
        
    }


}
