/** Stands for Tink's ParametersParser: a type URL and its parse function. */
package unnamed;

public final class ParametersParser {
    public final String typeUrl;
    public final ParseParametersFunction function;

    public ParametersParser(String typeUrl, ParseParametersFunction function) {
        this.typeUrl = typeUrl;
        this.function = function;
    }
}
