package unnamed;

/** Stands for the SDK's class loader used to read lists from binder replies. */
public final class ParcelLoaders {
    public static final ClassLoader CLASS_LOADER = ParcelLoaders.class.getClassLoader();
}
