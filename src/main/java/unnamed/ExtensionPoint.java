package unnamed;

/** A point the app can be extended at (see ExtensionHook). */
public interface ExtensionPoint {
}
