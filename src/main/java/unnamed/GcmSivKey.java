/** Stands for Tink's AesGcmSivKey. */
package unnamed;

public final class GcmSivKey extends KeyBase {
    public final GcmSivParameters parameters;

    public GcmSivKey(GcmSivParameters parameters) {
        this.parameters = parameters;
    }

    @Override
    public KeyParameters getParameters() {
        return parameters;
    }
}
