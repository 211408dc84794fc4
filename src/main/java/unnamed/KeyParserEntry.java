/** Stands for Tink's KeyParser: a type URL and its parse function. */
package unnamed;

public final class KeyParserEntry {
    public final String typeUrl;
    public final KeyParsers function;

    public KeyParserEntry(String typeUrl, KeyParsers function) {
        this.typeUrl = typeUrl;
        this.function = function;
    }
}
