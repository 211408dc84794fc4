/** Stands for Tink key parameters with a key size; kind tells the merged variants apart. */
package unnamed;

public final class KeyFormat extends KeyParameters {
    public final byte kind;
    public int keySize;

    public KeyFormat(byte kind) {
        this.kind = kind;
    }
}
