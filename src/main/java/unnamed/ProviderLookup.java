package unnamed;

/** Stands for dagger's DoubleCheck.provider: a registered source, wrapped in a caching provider unless it is one. */
public final class ProviderLookup {
    public static ProviderEntry lookup(Object source) {
        return new ProviderEntry(source instanceof CachedProvider ? source : new CachedProvider((DependencySource) source));
    }
}
