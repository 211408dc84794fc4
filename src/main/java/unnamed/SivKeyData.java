/** Stands for Tink's AesGcmSivKey (legacy key manager). */
package unnamed;

public final class SivKeyData extends KeyBase {
    public final SivKeyParams parameters;

    public SivKeyData(SivKeyParams parameters) {
        this.parameters = parameters;
    }

    @Override
    public KeyParameters getParameters() {
        return parameters;
    }
}
