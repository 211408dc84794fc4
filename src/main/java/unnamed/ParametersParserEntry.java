/** Stands for Tink's ParametersParser: a type URL and its parse function. */
package unnamed;

public final class ParametersParserEntry {
    public final String typeUrl;
    public final ParameterParsers function;

    public ParametersParserEntry(String typeUrl, ParameterParsers function) {
        this.typeUrl = typeUrl;
        this.function = function;
    }
}
