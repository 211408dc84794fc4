/** Stands for kotlin-reflect's KPackageImpl.Data: the lazily read binary class and member scope of a package facade. */
package unnamed;

public final class PackageData {
    /** The lazily computed properties, in the order of the slots: binaryClass, scope. */
    public static final PropertyRef[] PROPERTIES = {new PropertyRef("kotlinClass"), new PropertyRef("scope")};

    public final LazySlot binaryClass;
    public final LazySlot scope;

    public PackageData(LazySlot binaryClass, LazySlot scope) {
        this.binaryClass = binaryClass;
        this.scope = scope;
    }
}
