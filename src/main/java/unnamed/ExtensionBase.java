package unnamed;

/** Base of typed extensions (see TypedExtension). */
public interface ExtensionBase {
}
