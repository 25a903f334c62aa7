package org.belmezo.jvm.types;

/**
 * A type descriptor. Types compare structurally in {@link org.belmezo.jvm.TypeChecker}.
 */
public abstract class BType {
    protected String typeName;
    protected BPackage pkg;
    protected int flags;
    private org.belmezo.jvm.values.MapValue annotations;

    protected BType(String typeName, BPackage pkg) {
        this.typeName = typeName;
        this.pkg = pkg;
    }

    public abstract int getTag();

    public String getName() {
        return typeName == null ? "" : typeName;
    }

    public BPackage getPackage() {
        return pkg;
    }

    public int getFlags() {
        return flags;
    }

    /** The value a variable of this type holds before it is assigned. */
    public Object getZeroValue() {
        return null;
    }

    public void setAnnotations(org.belmezo.jvm.values.MapValue annotations) {
        this.annotations = annotations;
    }

    /** The annotation value of the given key ("module:Name"), or null. */
    public Object getAnnotation(String key) {
        return annotations == null ? null : annotations.get(key);
    }

    public boolean isNilable() {
        return false;
    }

    @Override
    public String toString() {
        return pkg == null || pkg.name.isEmpty() ? getName() : pkg.org + "/" + pkg.name + ":" + getName();
    }
}
