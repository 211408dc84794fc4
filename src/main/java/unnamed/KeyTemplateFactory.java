/** Stands for Tink's ParametersParser entry: the type URL it parses. */
package unnamed;

public final class KeyTemplateFactory {
    public final TypeUrl typeUrl;

    public KeyTemplateFactory(TypeUrl typeUrl) {
        this.typeUrl = typeUrl;
    }
}
