package unnamed;

import java.util.function.Supplier;

/** Stands for the ads SDK's dagger-style provider that looks its dependency up in a registry. */
public class RegistryHolder implements DependencySource {
    public final Supplier registry;

    public RegistryHolder(Supplier registry) {
        this.registry = registry;
    }

    @Override
    public Object zzb() {
        return ((CachedProvider) ProviderLookup.lookup(registry.get()).provider).zzb();
    }
}
