/*
 * Pairs a key format with key data. The factory accepts them only when the format's key size
 * equals the byte length of the key material.
 */
package unnamed;

public final class KeyWrapper extends KeyBase {
    public final KeyFormat keyFormat;
    public final KeyData keyData;

    public KeyWrapper(KeyFormat keyFormat, KeyData keyData) {
        this.keyFormat = keyFormat;
        this.keyData = keyData;
    }

    @Override // unnamed.KeyBase
    public final KeyParameters getParameters() {
        return this.keyFormat;
    }

    public static KeyWrapper create(KeyFormat keyFormat, KeyData keyData) {
        // For example, keySize 32 with 16 bytes of material fails.
        if (keyFormat.keySize != ((ByteSequence) keyData.material).bytes.length) {
            ErrorHelper.fail("Key size mismatch");
            return null;
        }
        return new KeyWrapper(keyFormat, keyData);
    }
}
