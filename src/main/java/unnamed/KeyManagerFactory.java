/** Stands for Tink's KeyParser entry: the type URL it parses and the parameters of its keys. */
package unnamed;

public final class KeyManagerFactory {
    public final TypeUrl typeUrl;
    public final KeyFormat keyFormat;

    public KeyManagerFactory(TypeUrl typeUrl, KeyFormat keyFormat) {
        this.typeUrl = typeUrl;
        this.keyFormat = keyFormat;
    }
}
