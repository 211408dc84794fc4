/** Stands for Tink's KeySerializer entry: the key class it serializes. */
package unnamed;

public final class KeyParserFactory {
    public final Class keyClass;

    public KeyParserFactory(Class keyClass) {
        this.keyClass = keyClass;
    }
}
