/** Stands for Tink's KeyParser: a type URL and its parse function. */
package unnamed;

public final class KeyParser {
    public final String typeUrl;
    public final ParseKeyFunction function;

    public KeyParser(String typeUrl, ParseKeyFunction function) {
        this.typeUrl = typeUrl;
        this.function = function;
    }
}
