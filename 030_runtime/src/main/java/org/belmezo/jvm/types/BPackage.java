/*
 * Identifies the module a type belongs to by organisation, name and version. Its text form hides
 * an absent version.
 */
package org.belmezo.jvm.types;

/** The module a type belongs to. */
public class BPackage {
    public final String org;
    public final String name;
    public final String version;

    public BPackage(String org, String name, String version) {
        this.org = org;
        this.name = name;
        this.version = version;
    }

    public BPackage(String org, String name) {
        // The two-argument form uses an empty version, which toString leaves out.
        this(org, name, "");
    }

    public String getOrg() {
        return org;
    }

    public String getName() {
        return name;
    }

    public String getVersion() {
        return version;
    }

    @Override
    public String toString() {
        // The ":version" suffix is added only for a non-empty version. For example, ("o","m","v")
        // prints "o/m:v", while ("o","m") prints "o/m".
        return org + "/" + name + (version == null || version.isEmpty() ? "" : ":" + version);
    }
}
