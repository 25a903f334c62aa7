package org.belmezo.natives.example;

import java.lang.reflect.Method;
import java.util.ServiceLoader;

import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.natives.NativeElementRepository;
import org.belmezo.natives.NativeElementRepository.NativeFunctionDef;
import org.belmezo.spi.NativeElementProvider;

/**
 * Stands in for the compiler's native loading: loads the providers through ServiceLoader, fills a repository,
 * looks ("ballerina", "math", "round") up and calls its class's static method on 2.5.
 */
public class LoadNatives {

    public static void main(String[] args) throws Exception {
        NativeElementRepository repo = new NativeElementRepository();
        for (NativeElementProvider provider : ServiceLoader.load(NativeElementProvider.class)) {
            provider.populateNatives(repo);
        }
        NativeFunctionDef def = repo.lookupNativeFunction("ballerina", "math", "round");
        Method method = Class.forName(def.getClassName())
                .getMethod(def.getMethodName(), Strand.class, double.class);
        System.out.println(def.getClassName() + "." + def.getMethodName() + "(2.5) = " + method.invoke(null, null, 2.5));
    }
}
