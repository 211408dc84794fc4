package unnamed;

import javax.inject.Provider;

/** javax.inject.Provider under the name the provider nodes use. */
public interface ProviderRef extends Provider {
}
