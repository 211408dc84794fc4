package unnamed;

/** javax.inject.Provider under the name the provider nodes use. */
public interface ProviderRef extends InstanceProvider {
}
