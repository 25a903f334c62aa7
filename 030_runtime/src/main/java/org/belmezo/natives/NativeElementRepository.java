package org.belmezo.natives;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import org.belmezo.model.types.TypeKind;

/** The native functions the providers register, by org, module and function name. */
public class NativeElementRepository {

    private final Map<String, NativeFunctionDef> nativeFuncs = new LinkedHashMap<>();

    public void registerNativeFunction(NativeFunctionDef def) {
        nativeFuncs.put(key(def.getOrg(), def.getPackageName(), def.getName()), def);
    }

    /** The registered function, or null when none has that name. */
    public NativeFunctionDef lookupNativeFunction(String org, String pkgName, String name) {
        return nativeFuncs.get(key(org, pkgName, name));
    }

    public Collection<NativeFunctionDef> getNativeFunctions() {
        return Collections.unmodifiableCollection(new ArrayList<>(nativeFuncs.values()));
    }

    private static String key(String org, String pkgName, String name) {
        return org + "/" + pkgName + ":" + name;
    }

    /** One native function: its name, parameter and return kinds, and the class implementing it. */
    public static class NativeFunctionDef {
        private final String org;
        private final String pkgName;
        private final String name;
        private final TypeKind[] argTypes;
        private final TypeKind[] retTypes;
        private final String className;

        public NativeFunctionDef(String org, String pkgName, String name, TypeKind[] argTypes,
                                 TypeKind[] retTypes, String className) {
            this.org = org;
            this.pkgName = pkgName;
            this.name = name;
            this.argTypes = argTypes;
            this.retTypes = retTypes;
            this.className = className;
        }

        public String getOrg() {
            return org;
        }

        public String getPackageName() {
            return pkgName;
        }

        public String getName() {
            return name;
        }

        public TypeKind[] getArgTypes() {
            return argTypes.clone();
        }

        public TypeKind[] getRetTypes() {
            return retTypes.clone();
        }

        public String getClassName() {
            return className;
        }

        /** The Java method's name: the function name after any "Object." prefix. */
        public String getMethodName() {
            return name.substring(name.lastIndexOf('.') + 1);
        }
    }
}
