package unnamed;

/** The value SingletonProvider hands out; one instance is made with the provider. */
public final class ProvidedValue {
}
