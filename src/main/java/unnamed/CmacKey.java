/** Stands for Tink's AesCmacKey. */
package unnamed;

public final class CmacKey extends KeyBase {
    public final CmacParameters parameters;

    public CmacKey(CmacParameters parameters) {
        this.parameters = parameters;
    }

    @Override
    public KeyParameters getParameters() {
        return parameters;
    }
}
