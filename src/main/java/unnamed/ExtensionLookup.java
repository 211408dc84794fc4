package unnamed;

/** Passed through to nested parsers; the messages parsed here declare no extensions. */
public final class ExtensionLookup {
}
