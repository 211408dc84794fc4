package unnamed;

/** Stands for the ads SDK's registry entry: the caching provider found for a dependency. */
public final class ProviderEntry {
    public final Object provider;

    public ProviderEntry(Object provider) {
        this.provider = provider;
    }
}
